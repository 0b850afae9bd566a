// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the SDK's switches.
package com.sigmob.sdk.base.common;

public final class ConfigSwitch {
    private ConfigSwitch() {
    }

    public static boolean isInstallPackageEnabled() {
        return true;
    }
}
