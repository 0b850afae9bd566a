// Stand-in for part of the com.ss.android download SDK: it tells the SDK's parts that an ad's app got installed; it keeps the download ids.
package com.ss.android.downloadlib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppInstallDispatcher {
    private static final AppInstallDispatcher INSTANCE = new AppInstallDispatcher();
    private final List<Long> installed = new CopyOnWriteArrayList<>();

    public static AppInstallDispatcher getInstance() {
        return INSTANCE;
    }

    public void onAppInstalled(long downloadId) {
        installed.add(downloadId);
    }

    public List<Long> getInstalled() {
        return installed;
    }
}
