// Stand-in for part of the com.ss.android download SDK: the download tracker.
package com.ss.android.downloadlib.tracker;

public class DownloadTracker {
    private static final DownloadTracker INSTANCE = new DownloadTracker();

    public static DownloadTracker getInstance() {
        return INSTANCE;
    }
}
