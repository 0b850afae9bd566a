// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the callbacks of a download.
package com.sigmob.sdk.downloader.core.listener;

import com.sigmob.sdk.downloader.DownloadTask;
import com.sigmob.sdk.downloader.core.cause.DownloadCause;

public abstract class DownloadListener {
    public abstract void onTaskConnected(DownloadTask task);

    public abstract void onDownloadProgress(DownloadTask task, long read, long total);

    public abstract void onDownloadBlockProgress(DownloadTask task, int blockIndex, long read, long total);

    public abstract void onDownloadComplete(DownloadTask task);

    public abstract void onDownloadError(DownloadTask task, Exception e);

    public abstract void onDownloadCause(DownloadTask task, DownloadCause cause);

    public abstract void onTaskStopped(DownloadTask task);

    public abstract void onTaskEnd(DownloadTask task);
}
