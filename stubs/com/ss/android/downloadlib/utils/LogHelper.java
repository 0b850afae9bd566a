// Stand-in for part of the com.ss.android download SDK: a logger.
package com.ss.android.downloadlib.utils;

import android.util.Log;

public class LogHelper {
    private static final LogHelper INSTANCE = new LogHelper();

    public static LogHelper getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String method, String message) {
        Log.d(tag, method + ": " + message);
    }

    public void error(String tag, String method, String message) {
        Log.e(tag, method + ": " + message);
    }
}
