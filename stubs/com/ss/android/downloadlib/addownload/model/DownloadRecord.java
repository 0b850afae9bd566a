// Stand-in for part of the com.ss.android download SDK: a downloaded APK that may still be offered for install.
package com.ss.android.downloadlib.addownload.model;

public class DownloadRecord {
    public long adId;
    public long downloadId;
    public long updateTimestamp;
    public String packageName;
    public String appName;
    public String cause;
    public String filePath;

    public DownloadRecord(long adId, long downloadId, long updateTimestamp, String packageName, String appName,
                          String cause, String filePath) {
        this.adId = adId;
        this.downloadId = downloadId;
        this.updateTimestamp = updateTimestamp;
        this.packageName = packageName;
        this.appName = appName;
        this.cause = cause;
        this.filePath = filePath;
    }
}
