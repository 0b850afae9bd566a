package unnamed;

import android.content.Context;
import com.blankj.utilcode.util.Utils;

/** The app's context, debug switch and price key. */
public final class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    /** The key that the bid prices sent to this device are encrypted with. */
    public String getSecretKey() {
        // Null when the settings file has no secretKey entry.
        return ConfigManager2.getInstance().getSecretKey();
    }

    public static Context getContext() {
        // The Application from the utility library, so it outlives any Activity.
        return Utils.getApp();
    }

    /** An analytics event of the device, sent through the event reporter. */
    public static void reportEvent(String event, org.json.JSONObject props) {
        EventReporter.getInstance().report(event, props);
    }

    public static boolean isDebug() {
        return Logger.isDebugMode();
    }

    public static boolean isDebugEnabled() {
        // Same as isDebug; both follow the app's debuggable flag.
        return Logger.isDebugMode();
    }
}
