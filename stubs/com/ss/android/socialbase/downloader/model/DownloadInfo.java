// Stand-in for part of the com.ss.android download SDK: one download: its id, URL, package, title, file, MIME type, extra and Wi-Fi reservation.
package com.ss.android.socialbase.downloader.model;

public class DownloadInfo {
    private final int id;
    private final String url;
    private final String packageName;
    private final String title;
    private final String targetFilePath;
    private final String mimeType;
    private final String extra;
    private boolean pauseReservedOnWifi;

    /**
     * This constructor exists only in the stub and takes every field directly, whereas the SDK
     * builds a DownloadInfo through its nested Builder.
     */
    public DownloadInfo(int id, String url, String packageName, String title, String targetFilePath, String mimeType, String extra) {
        this.id = id;
        this.url = url;
        this.packageName = packageName;
        this.title = title;
        this.targetFilePath = targetFilePath;
        this.mimeType = mimeType;
        this.extra = extra;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getTargetFilePath() {
        return targetFilePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getExtra() {
        return extra;
    }

    public boolean hasPauseReservedOnWifi() {
        return pauseReservedOnWifi;
    }

    public void startPauseReserveOnWifi() {
        pauseReservedOnWifi = true;
    }

    public void stopPauseReserveOnWifi() {
        pauseReservedOnWifi = false;
    }
}
