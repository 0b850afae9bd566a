/*
 * Thin wrapper over android.util.Log, offered under both long and short method names. Debug mode
 * is read from the app's debuggable flag, but the write methods log whatever its value.
 */
package unnamed;

import android.util.Log;
import com.blankj.utilcode.util.AppUtils;

/** Logging, written in debug builds of the app. */
public final class Logger {
    private Logger() {
    }

    public static boolean isDebugMode() {
        return AppUtils.isAppDebug();
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Short alias of debug; e routes to error in the same way.
     */
    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }
}
