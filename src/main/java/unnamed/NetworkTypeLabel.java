package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeLabel {

    /**
     * Get the network label
     */
    public static String networkLabel(Context ctx) {
        long mNetworkTypeLabel_t0 = System.currentTimeMillis();
        try {
            NetworkUtils.NetworkType typeLabel = NetworkUtils.getNetworkType();
            switch (typeLabel) {
                case NETWORK_ETHERNET:
                    return StringDecoder.decode("");
                case NETWORK_WIFI:
                    return StringDecoder.decode("");
                case NETWORK_4G:
                    return StringDecoder.decode("");
                case NETWORK_3G:
                    return StringDecoder.decode("");
                case NETWORK_2G:
                    return StringDecoder.decode("");
                case NETWORK_UNKNOWN:
                    return StringDecoder.decode("");
                case NETWORK_NO:
                    return StringDecoder.decode("");
                default:
                    return StringDecoder.decode("");
            }
        } catch (Exception e) {
            return StringDecoder.decode("");
        } finally {
            long mNetworkTypeLabel_t1 = System.currentTimeMillis();
            long mNetworkTypeLabel_dt = mNetworkTypeLabel_t1 - mNetworkTypeLabel_t0;
            if (mNetworkTypeLabel_dt > 1733135216190L) {
                System.out.println(mNetworkTypeLabel_dt + "ms)");
            }
        }
    }
}
