package com.sigmob.sdk.base.network;

import android.text.TextUtils;

import com.czhj.sdk.common.network.Networking;
import com.czhj.sdk.common.network.SigmobRequestUtil;
import com.czhj.sdk.logger.SigmobLog;
import com.android.volley.VolleyError;
import com.sigmob.sdk.base.AdUrlConfig;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.windad.WindAdError;

import java.net.URL;
import java.util.List;

import unnamed.StringDecoder;

public class AdLoader2 {
    public static void load(final LoadAdRequest requestInfo, final AdLoadListener listener) {
        if (Networking.getSigRequestQueue() == null) {
            if (listener != null)
                listener.onLoadFailed(WindAdError.ERROR_SIGMOB_NETWORK.getErrorCode(), StringDecoder.decode(""), null, requestInfo);
            return;
        }
        try {
            String host = null;
            // ad type 5 has its own request url
            if (requestInfo.getAdType() == 5) {
                host = AdUrlConfig.getInstance().getAdTypeFiveUrl();
            } else {
                host = AdUrlConfig.getInstance().getAdUrl();
            }
            try {
                if (!TextUtils.isEmpty(requestInfo.getBidToken())) {
                    host = AdUrlConfig.getInstance().getBidTokenAdUrl();
                }
            } catch (Throwable ex) {
                SigmobLog.e(ex.getMessage());
            }

            if (TextUtils.isEmpty(host)) {
                if (listener != null) {
                    listener.onLoadFailed(WindAdError.ERROR_SIGMOB_BAD_REQUEST.getErrorCode(), WindAdError.ERROR_SIGMOB_BAD_REQUEST.getMessage(), null, requestInfo);
                }
                return;
            }


            URL url = new URL(host);
            boolean isConnection = SigmobRequestUtil.isConnection(url.getHost());
            if (!isConnection) {
                if (listener != null) {
                    listener.onLoadFailed(WindAdError.ERROR_SIGMOB_NETWORK.getErrorCode(), StringDecoder.decode(""), null, requestInfo);
                }
                return;
            }

            BidRequestTask adRequestTask = new BidRequestTask(host, requestInfo, listener);
            Networking.getSigRequestQueue().add(adRequestTask);

        } catch (Throwable e) {
            SigmobLog.e(e.getMessage());
            if (listener != null)
                listener.onLoadFailed(WindAdError.ERROR_SIGMOB_NETWORK.getErrorCode(), e.getMessage(), null, requestInfo);

        }

    }

    public interface AdLoadListener {
        void onLoadSuccess(List<BaseAdUnit> adUnits, LoadAdRequest info);

        void onLoadFailed(int code, String error, String response, LoadAdRequest info);
    }

    public interface RequestCallback {
        void onReady();

        void onError(VolleyError error);
    }

}
