// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the SDK's app registration.
package com.sigmob.windad;

public final class WindAds {
    private static final WindAds SHARED = new WindAds();
    private final String appId = "";

    public static WindAds sharedAds() {
        return SHARED;
    }

    public static String getVersion() {
        return "4.0.0";
    }

    public String getAppId() {
        return appId;
    }

    /** The token that server-to-server bids identify this SDK with. */
    public String getSDKToken() {
        return appId + ":" + getVersion();
    }
}
