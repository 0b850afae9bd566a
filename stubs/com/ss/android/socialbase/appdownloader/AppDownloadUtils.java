// Stand-in for part of the com.ss.android download SDK: it installs a downloaded APK; it keeps the download ids it installed.
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppDownloadUtils {
    private static final List<Integer> INSTALLED = new CopyOnWriteArrayList<>();

    private AppDownloadUtils() {
    }

    public static boolean installApp(Context context, int downloadId) {
        return INSTALLED.add(downloadId);
    }

    public static List<Integer> getInstalled() {
        return INSTALLED;
    }
}
