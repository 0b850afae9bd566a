// Stand-in for part of com.sigmob's common library (czhj): its log.
package com.czhj.sdk.logger;

import android.util.Log;

public final class SigmobLog {
    private static final String TAG = "sigmob";

    private SigmobLog() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, String.valueOf(msg), e);
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg, Throwable e) {
        Log.d(TAG, String.valueOf(msg), e);
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
