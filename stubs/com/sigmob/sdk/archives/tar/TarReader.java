// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): a tar archive read entry by entry, through Apache commons-compress;
// read() gives the current entry's bytes.
package com.sigmob.sdk.archives.tar;

import java.io.IOException;
import java.io.InputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

public class TarReader extends InputStream {
    private final TarArchiveInputStream tar;

    public TarReader(InputStream in) {
        tar = new TarArchiveInputStream(in);
    }

    public Object getNextEntry() throws IOException {
        TarArchiveEntry entry = tar.getNextEntry();
        return entry == null ? null : new TarFileEntry(entry.getName(), entry.isDirectory());
    }

    @Override
    public int read() throws IOException {
        return tar.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return tar.read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        tar.close();
    }
}
