// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the compression of its payloads, gzip.
package com.sigmob.sdk.base.network;

import com.sigmob.sdk.base.utils.ArchiveUtil;
import java.io.IOException;

public final class CompressUtil {
    private CompressUtil() {
    }

    public static byte[] compress(byte[] data) throws IOException {
        return ArchiveUtil.gzipBytes(data);
    }

    public static byte[] decompress(byte[] data) throws IOException {
        return ArchiveUtil.gunzipBytes(data);
    }
}
