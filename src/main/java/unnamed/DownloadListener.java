/*
 * Callbacks for a download's progress and end states. Subclasses must handle every event except
 * start and retry, whose hooks default to doing nothing.
 */
package unnamed;

/** The events of a download task. */
public abstract class DownloadListener {
    public abstract void onPending(DownloadTask task, int soFarBytes, int totalBytes);

    public void onStarted(DownloadTask task) {
    }

    public abstract void onProgress(DownloadTask task, int soFarBytes, int totalBytes);

    /**
     * Left empty so that listeners that ignore retries need not override it.
     */
    public void onRetry(DownloadTask task, Throwable ex, int retryCount, int soFarBytes) {
    }

    public abstract void onBlockCompleted(DownloadTask task);

    public abstract void onCompleted(DownloadTask task);

    public abstract void onPaused(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onError(DownloadTask task, Throwable ex);

    public abstract void onWarning(DownloadTask task);
}
