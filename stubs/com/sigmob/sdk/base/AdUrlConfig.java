// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the ad server's URLs; the host app sets them (its start: the settings' sigmobAdUrl).
package com.sigmob.sdk.base;

public final class AdUrlConfig {
    private static final AdUrlConfig INSTANCE = new AdUrlConfig();
    private volatile String adUrl;

    public static AdUrlConfig getInstance() {
        return INSTANCE;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAdTypeFiveUrl() {
        return adUrl;
    }

    public String getBidTokenAdUrl() {
        return adUrl;
    }
}
