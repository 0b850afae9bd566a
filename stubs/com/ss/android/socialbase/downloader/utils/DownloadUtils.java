// Stand-in for part of the com.ss.android download SDK: the network the device is on.
package com.ss.android.socialbase.downloader.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class DownloadUtils {
    private DownloadUtils() {
    }

    public static boolean isWifi(Context context) {
        NetworkInfo active = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return active != null && active.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
