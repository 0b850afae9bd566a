// Stand-in for part of the com.ss.android download SDK: the gates of the pre-download and install checks, read from the SDK's settings.
package com.ss.android.downloadlib.utils;

import com.ss.android.downloadad.api.model.AdDownloadModel;

public final class CheckUtils {
    public static volatile boolean checkEnabled = true;
    public static volatile boolean downloadCheckEnabled = true;
    public static volatile boolean installCheckEnabled = true;

    private CheckUtils() {
    }

    public static boolean isCheckEnabled(AdDownloadModel model) {
        return checkEnabled;
    }

    public static boolean isDownloadCheckEnabled(AdDownloadModel model) {
        return downloadCheckEnabled;
    }

    public static boolean isInstallCheckEnabled(AdDownloadModel model) {
        return installCheckEnabled;
    }
}
