// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): an entry of a tar archive.
package com.sigmob.sdk.archives.tar;

public class TarFileEntry {
    private final String name;
    private final boolean directory;

    public TarFileEntry(String name, boolean directory) {
        this.name = name;
        this.directory = directory;
    }

    public String getName() {
        return name;
    }

    public boolean isDirectory() {
        return directory;
    }
}
