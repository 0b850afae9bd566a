// Stand-in for part of com.sigmob's common library (czhj): installed packages.
package com.czhj.sdk.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppPackageUtil {
    private AppPackageUtil() {
    }

    /** The installed version code of the package, or -1. */
    public static android.content.pm.PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }

    public static int getPackageVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return -1;
        }
    }
}
