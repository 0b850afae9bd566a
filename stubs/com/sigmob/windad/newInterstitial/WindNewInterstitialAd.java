// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): an interstitial. It loads on the main thread for any placement
// (with a bid token, the bid's ad) and is ready once loaded, and asks the ad server for the placement's units through AdLoader2;
// show opens the ad activity with the placement's units when the SDK has them, and reports the show.
package com.sigmob.windad.newInterstitial;

import android.os.Handler;
import android.os.Looper;
import com.sigmob.sdk.SdkEnvironment;
import com.sigmob.sdk.base.common.AdActivity;
import com.sigmob.sdk.base.common.AdCacheManager;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.sdk.base.network.AdLoader2;
import com.sigmob.sdk.videoAd.BaseAdActivity;
import com.sigmob.windad.WindAdError;
import java.util.List;
import java.util.Map;

public class WindNewInterstitialAd {
    private static final int INTERSTITIAL = 4;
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
        // the units the server answers are kept by placement (BidRequestTask); readiness stays this stand-in's
        AdLoader2.load(new LoadAdRequest(request.getPlacementId(), INTERSTITIAL, 1), new AdLoader2.AdLoadListener() {
            @Override
            public void onLoadSuccess(List<BaseAdUnit> adUnits, LoadAdRequest info) {
            }

            @Override
            public void onLoadFailed(int code, String error, String response, LoadAdRequest info) {
            }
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
        List<BaseAdUnit> units = AdCacheManager.getCachedAdUnits(request.getPlacementId());
        if (units != null && !units.isEmpty() && SdkEnvironment.getContext() != null) {
            BaseAdActivity.startAdActivity(SdkEnvironment.getContext(), AdActivity.class, units.get(0));
        }
        listener.onInterstitialAdShow(request.getPlacementId());
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        ready = false;
    }
}
