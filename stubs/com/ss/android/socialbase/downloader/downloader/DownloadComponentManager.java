// Stand-in for part of the com.ss.android download SDK: the downloader's components: its event listener.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.downloadlib.impl.DownloadEventListenerImpl;

public final class DownloadComponentManager {
    private static volatile DownloadEventListenerImpl eventListener;

    private DownloadComponentManager() {
    }

    public static void setDownloadEventListener(DownloadEventListenerImpl listener) {
        eventListener = listener;
    }
}
