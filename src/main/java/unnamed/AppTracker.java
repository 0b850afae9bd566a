package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import com.blankj.utilcode.util.AppUtils;
import com.yao.guang.meteor.bean.TrackBean;

/**
 * Watches the app an ad advertised: it polls whether the package got installed (a report when it did) and checks
 * again when the user comes back to this app.
 */
public final class AppTracker {
    /** The polls: first after 5 s, then every 5 s, 60 times in all. */
    public static final long CHECK_DELAY_MILLIS = 5000;
    public static final long CHECK_INTERVAL_MILLIS = 5000;
    /**
     * The last poll comes 5 s + 59 × 5 s = 300 s, five minutes, after the watch starts.
     */
    public static final int CHECK_COUNT = 60;

    private AppTracker() {
    }

    public static Context getContext() {
        return DeviceInfo.getContext();
    }

    public static boolean isInstalled(Context context, String pkg) {
        // A null or empty package counts as not installed. The context argument does not change
        // the answer.
        return !TextUtils.isEmpty(pkg) && AppUtils.isAppInstalled(pkg);
    }

    /** Whether this system lets the app see other packages being installed. */
    public static boolean isTrackingSupported() {
        // Before Android 11 (R) no permission is needed to see other packages. From R on, the app
        // must hold QUERY_ALL_PACKAGES.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                || getContext().checkSelfPermission(Manifest.permission.QUERY_ALL_PACKAGES) == PackageManager.PERMISSION_GRANTED;
    }

    /** Watches the package from now: the polls, and the reminder when the user comes back. */
    public static void watchPackage(Context context, String pkg, TrackBean bean, int source) {
        // The start is now on the elapsedRealtime clock, which keeps counting through deep sleep.
        track(pkg, bean, SystemClock.elapsedRealtime(), source, true, true);
    }

    /** Tracks the bean's app from the given start: the polls when poll is set, the reminder when remind is set. */
    public static void startTracking(TrackBean bean, long start, boolean poll, int type, boolean remind) {
        // A null bean, ad bean or app gives no package, and track then does nothing.
        String pkg = bean != null && bean.getAdBean() != null && bean.getAdBean().getApp() != null
                ? bean.getAdBean().getApp().getPackageName() : null;
        // track takes type before poll and remind, unlike this method's own parameter order.
        track(pkg, bean, start, type, poll, remind);
    }

    private static void track(String pkg, TrackBean bean, long start, int type, boolean poll, boolean remind) {
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        if (poll) {
            // The package's hashCode is the id both for these polls and for the resume check
            // below.
            TrackReminder.scheduleCheck(pkg.hashCode(), CHECK_DELAY_MILLIS, CHECK_INTERVAL_MILLIS, CHECK_COUNT, pkg, bean, start, type);
        }
        if (remind) {
            TrackReminder.registerResumeCheck(pkg.hashCode(), pkg, bean, type, true);
        }
    }

    public static boolean isDebug() {
        return Logger.isDebugMode();
    }

    /** What every tracking event says of the app: its package and version. */
    public static String getEventMessage() {
        // Example: package com.example.app at version 1.2.0 gives "com.example.app/1.2.0".
        return AppEnvironment.getAppId() + "/" + AppEnvironment.getVersionName();
    }
}
