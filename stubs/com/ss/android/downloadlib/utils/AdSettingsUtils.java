// Stand-in for part of the com.ss.android download SDK: the per-ad settings of the install check and the Wi-Fi reservation.
package com.ss.android.downloadlib.utils;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdModel;

public final class AdSettingsUtils {
    public static volatile boolean installCheckEnabled;
    public static volatile boolean installCheckSupported;
    public static volatile int installCheckTimes = 3;
    public static volatile int installCheckGap = 20000;
    public static volatile int maxInstallWaitSeconds = 600;
    public static volatile long extendedInstallWaitMillis;
    public static volatile boolean reserveWifi;

    private AdSettingsUtils() {
    }

    public static int getInstallCheckTimes(AdDownloadModel ad) {
        return installCheckTimes;
    }

    public static int getInstallCheckGap(AdDownloadModel ad) {
        return installCheckGap;
    }

    public static boolean isInstallCheckEnabled(AdDownloadModel ad) {
        return installCheckEnabled;
    }

    public static boolean isInstallCheckSupported(AdDownloadModel ad) {
        return installCheckSupported;
    }

    public static int getMaxInstallWaitSeconds(AdDownloadModel ad) {
        return maxInstallWaitSeconds;
    }

    public static long getExtendedInstallWaitMillis(AdDownloadModel ad) {
        return extendedInstallWaitMillis;
    }

    public static boolean canReserveWifi(AdModel ad) {
        return reserveWifi;
    }

    public static boolean canReserveWifiWithSpKey(AdModel ad) {
        return reserveWifi;
    }
}
