// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): a stream copy, through Apache commons-compress.
package com.sigmob.sdk.archives.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.apache.commons.compress.utils.IOUtils;

public final class StreamUtil {
    private StreamUtil() {
    }

    public static long copy(InputStream in, OutputStream out) throws IOException {
        return IOUtils.copy(in, out);
    }
}
