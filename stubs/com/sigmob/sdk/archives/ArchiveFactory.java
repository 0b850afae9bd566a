// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): it makes the reader of an archive stream; only tar is known,
// whatever type name is asked for, read through Apache commons-compress.
package com.sigmob.sdk.archives;

import java.io.InputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

public class ArchiveFactory {
    public Object createReader(String archiveType, InputStream in) {
        return new TarArchiveInputStream(in);
    }
}
