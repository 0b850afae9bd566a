// Stand-in for part of the com.ss.android download SDK: a logger.
package com.ss.android.downloadlib.utils;

import android.util.Log;

public class TraceLogger {
    private static final TraceLogger INSTANCE = new TraceLogger();

    public static TraceLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String method, String message) {
        Log.d(tag, method + ": " + message);
    }
}
