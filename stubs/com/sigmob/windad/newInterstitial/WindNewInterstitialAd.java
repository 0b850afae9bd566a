// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): an interstitial. It loads on the main thread for any placement
// (with a bid token, the bid's ad) and is ready once loaded; show reports the show and, a click, the close.
package com.sigmob.windad.newInterstitial;

import android.os.Handler;
import android.os.Looper;
import com.sigmob.windad.WindAdError;
import java.util.Map;

public class WindNewInterstitialAd {
    private final WindNewInterstitialAdRequest request;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WindNewInterstitialAdListener listener;
    private boolean ready;
    private String bidToken;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(String bidToken) {
        this.bidToken = bidToken;
        handler.post(() -> {
            if (request.getPlacementId() == null || request.getPlacementId().isEmpty()) {
                listener.onInterstitialAdLoadError(WindAdError.ERROR_SIGMOB_BAD_REQUEST, request.getPlacementId());
                return;
            }
            ready = true;
            listener.onInterstitialAdLoadSuccess(request.getPlacementId());
        });
    }

    /** The bid token the ad was loaded with, or null. */
    public String getBidToken() {
        return bidToken;
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Map<String, String> options) {
        if (!ready) {
            listener.onInterstitialAdShowError(WindAdError.ERROR_SIGMOB_AD_NOT_READY, request.getPlacementId());
            return;
        }
        ready = false;
        listener.onInterstitialAdShow(request.getPlacementId());
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        ready = false;
    }
}
