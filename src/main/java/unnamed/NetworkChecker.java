/*
 * Reports whether the device has a network connection by asking blankj's NetworkUtils; the context
 * argument is not used.
 */
package unnamed;

import android.content.Context;
import com.blankj.utilcode.util.NetworkUtils;

public final class NetworkChecker {
    private NetworkChecker() {
    }

    public static boolean isConnected(Context context) {
        return NetworkUtils.isConnected();
    }
}
