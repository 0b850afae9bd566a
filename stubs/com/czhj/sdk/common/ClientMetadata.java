// Stand-in for part of com.sigmob's common library (czhj): the device's metadata: the uid the ad server gave, the screen and view ids.
package com.czhj.sdk.common;

public class ClientMetadata {
    private static final ClientMetadata INSTANCE = new ClientMetadata();
    private volatile String uid;

    public static ClientMetadata getInstance() {
        return INSTANCE;
    }

    public static int generateViewId() {
        return android.view.View.generateViewId();
    }

    public int getScreenOrientation(android.content.Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public float getDeviceScreenRealWidthDip() {
        android.util.DisplayMetrics metrics = com.sigmob.sdk.SdkEnvironment.getContext().getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    public float getDeviceScreenRealHeightDip() {
        android.util.DisplayMetrics metrics = com.sigmob.sdk.SdkEnvironment.getContext().getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
