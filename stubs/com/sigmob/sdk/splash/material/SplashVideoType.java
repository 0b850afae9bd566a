// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): a splash material kind.
package com.sigmob.sdk.splash.material;

public final class SplashVideoType {
    private SplashVideoType() {
    }

    public static int getValue() {
        return 2;
    }
}
