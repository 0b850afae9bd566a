/*
 * Static access, through the utility library, to the application and the current top activity.
 * shouldLog simply follows Logger's debug mode.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/** The app and its resumed activity. */
public final class AdEnvironment {
    private AdEnvironment() {
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static boolean shouldLog() {
        return Logger.isDebugMode();
    }
}
