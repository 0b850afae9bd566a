// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): it makes the reader of an archive stream; only tar is known,
// whatever type name is asked for.
package com.sigmob.sdk.archives;

import com.sigmob.sdk.archives.tar.TarReader;
import java.io.InputStream;

public class ArchiveFactory {
    public Object createReader(String archiveType, InputStream in) {
        return new TarReader(in);
    }
}
