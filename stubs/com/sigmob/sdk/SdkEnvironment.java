// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the SDK's environment: the app context, set by the SDK's init.
package com.sigmob.sdk;

import android.content.Context;

public final class SdkEnvironment {
    private static volatile Context context;
    private static volatile String extensionInfo;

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

    public static String getExtensionInfo() {
        return extensionInfo;
    }
}
