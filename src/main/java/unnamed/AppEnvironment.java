/*
 * Reads the host app's version code, version name and package name through AppUtils, and treats
 * debug logging as on whenever Logger is in debug mode.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** The host app's version and id, and its debug switch. */
public final class AppEnvironment {
    private AppEnvironment() {
    }

    public static int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static String getAppId() {
        return AppUtils.getAppPackageName();
    }

    public static boolean isDebugLogEnabled() {
        return Logger.isDebugMode();
    }
}
