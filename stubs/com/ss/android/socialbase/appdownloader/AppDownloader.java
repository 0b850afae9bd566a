// Stand-in for part of the com.ss.android download SDK: the app downloader. A scheduled check passes after its delay (in seconds); it reports to the
// schedule callback, and Wi-Fi reservation changes go to the status listener.
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ss.android.downloadlib.DownloadMonitorDepend;
import com.ss.android.downloadlib.impl.CacheSyncListenerImpl;
import com.ss.android.downloadlib.impl.ContextDepend;
import com.ss.android.downloadlib.impl.DownloadDepend;
import com.ss.android.downloadlib.tracker.DownloadTracker;
import com.ss.android.socialbase.appdownloader.callback.ScheduleCallback;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.IReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class AppDownloader {
    private static final AppDownloader INSTANCE = new AppDownloader();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IReserveWifiStatusListener wifiStatusListener;
    private ScheduleCallback scheduleCallback;
    private CacheSyncListenerImpl cacheSyncListener;
    private DownloadTracker tracker;

    public static AppDownloader getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String name, DownloadDepend depend, ContextDepend contextDepend, DownloadMonitorDepend monitor) {
    }

    public void setCacheSyncListener(CacheSyncListenerImpl listener) {
        cacheSyncListener = listener;
    }

    public void setWifiStatusListener(IReserveWifiStatusListener listener) {
        wifiStatusListener = listener;
    }

    public IReserveWifiStatusListener getWifiStatusListener() {
        return wifiStatusListener;
    }

    public void setDownloadTracker(DownloadTracker tracker) {
        this.tracker = tracker;
    }

    public DownloadInfo getDownloadInfo(Context context, String url) {
        return Downloader.getInstance(context).getDownloadInfo(url, null);
    }

    public void setScheduleCallback(ScheduleCallback callback) {
        scheduleCallback = callback;
    }

    public void scheduleCheck(int delaySeconds) {
        handler.postDelayed(() -> {
            if (scheduleCallback != null) {
                scheduleCallback.onSuccess();
            }
        }, delaySeconds * 1000L);
    }
}
