// Stand-in for part of the com.ss.android download SDK: a logger.
package com.ss.android.downloadlib.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
