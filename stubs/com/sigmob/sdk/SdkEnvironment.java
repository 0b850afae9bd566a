// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the SDK's environment: the app context, set by the SDK's init, and its activities.
package com.sigmob.sdk;

import android.content.Context;

public final class SdkEnvironment {
    private static volatile Context context;
    private static volatile String extensionInfo;
    private static volatile android.app.Activity resumedActivity;
    private static volatile android.app.Activity lastActivity;

    private SdkEnvironment() {
    }

    public static void setContext(Context context) {
        SdkEnvironment.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Context getApplicationContext() {
        return context;
    }

    /** Set by the SDK's activities as they resume and pause. */
    public static void setResumedActivity(android.app.Activity activity) {
        resumedActivity = activity;
        if (activity != null) {
            lastActivity = activity;
        }
    }

    public static android.app.Activity getResumedActivity() {
        return resumedActivity;
    }

    public static android.app.Activity getLastActivity() {
        return lastActivity;
    }

    /** The package that market clicks go to; the host configures none here. */
    public static String getTargetPackageName() {
        return null;
    }

    public static String getExtensionInfo() {
        return extensionInfo;
    }
}
