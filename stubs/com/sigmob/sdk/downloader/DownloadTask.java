// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): a download: its id and its temp and target files.
package com.sigmob.sdk.downloader;

import java.io.File;

public class DownloadTask {
    private final int id;
    private final File targetFile;

    public DownloadTask(int id, File targetFile) {
        this.id = id;
        this.targetFile = targetFile;
    }

    public int getId() {
        return id;
    }

    public File getTargetFile() {
        return targetFile;
    }

    public File getTempFile() {
        return new File(targetFile.getPath() + ".temp");
    }
}
