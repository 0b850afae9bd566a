// Stand-in for part of the com.ss.android download SDK: the downloader's finished downloads, by id; the host app adds them.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.text.TextUtils;
import com.ss.android.downloadlib.impl.CacheSyncListenerImpl;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Downloader {
    private static final Downloader INSTANCE = new Downloader();
    private final Map<Integer, DownloadInfo> downloads = new ConcurrentHashMap<>();
    private CacheSyncListenerImpl cacheSyncListener;

    public static Downloader getInstance(Context context) {
        return INSTANCE;
    }

    public void add(DownloadInfo info) {
        downloads.put(info.getId(), info);
    }

    /**
     * Only stores the listener, which this stub never calls, whereas the SDK's downloader notifies
     * its registered cache-sync listener once the download cache has been synced.
     */
    public void registerDownloadCacheSyncListener(CacheSyncListenerImpl listener) {
        cacheSyncListener = listener;
    }

    public DownloadInfo getDownloadInfo(int id) {
        return downloads.get(id);
    }

    public DownloadInfo getDownloadInfo(String url, String pkg) {
        for (DownloadInfo info : downloads.values()) {
            if (TextUtils.equals(url, info.getUrl()) && (TextUtils.isEmpty(pkg) || TextUtils.equals(pkg, info.getPackageName()))) {
                return info;
            }
        }
        return null;
    }

    public List<DownloadInfo> getSuccessedDownloadInfosWithMimeType(String mimeType) {
        List<DownloadInfo> found = new ArrayList<>();
        for (DownloadInfo info : downloads.values()) {
            if (TextUtils.equals(mimeType, info.getMimeType())) {
                found.add(info);
            }
        }
        return found;
    }
}
