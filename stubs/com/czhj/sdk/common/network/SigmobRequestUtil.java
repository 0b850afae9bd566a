// Stand-in for part of com.sigmob's common library (czhj): whether the network can reach a host.
package com.czhj.sdk.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.sigmob.sdk.SdkEnvironment;

public final class SigmobRequestUtil {
    private SigmobRequestUtil() {
    }

    /** A loopback host is always reachable; any other needs a connected network. */
    public static boolean isConnection(String host) {
        if ("127.0.0.1".equals(host) || "localhost".equals(host)) {
            return true;
        }
        NetworkInfo active = ((ConnectivityManager) SdkEnvironment.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return active != null && active.isConnected();
    }
}
