// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): an interstitial. On the main thread it asks the ad server for
// the placement's units through AdLoader2 (with the bid's token when given), keeps the units it answers and reports loaded, or reports
// the server's error; show opens the ad activity with the kept units and reports the show, then the screen's clicks and close.
package com.sigmob.windad.newInterstitial;

import android.os.Handler;
import android.os.Looper;
import com.sigmob.sdk.SdkEnvironment;
import com.sigmob.sdk.base.common.AdActivity;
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
    private List<BaseAdUnit> adUnits;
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
        LoadAdRequest loadAdRequest = new LoadAdRequest(request.getPlacementId(), INTERSTITIAL, 1);
        loadAdRequest.setBidToken(bidToken);
        handler.post(() -> AdLoader2.load(loadAdRequest, new AdLoader2.AdLoadListener() {
            @Override
            public void onLoadSuccess(List<BaseAdUnit> units, LoadAdRequest info) {
                adUnits = units;
                listener.onInterstitialAdLoadSuccess(request.getPlacementId());
            }

            @Override
            public void onLoadFailed(int code, String error, String response, LoadAdRequest info) {
                listener.onInterstitialAdLoadError(new WindAdError(code, error), request.getPlacementId());
            }
        }));
    }

    /** The bid token the ad was loaded with, or null. */
    public String getBidToken() {
        return bidToken;
    }

    public boolean isReady() {
        return adUnits != null && !adUnits.isEmpty();
    }

    public void show(Map<String, String> options) {
        if (!isReady()) {
            listener.onInterstitialAdShowError(WindAdError.ERROR_SIGMOB_AD_NOT_READY, request.getPlacementId());
            return;
        }
        BaseAdUnit unit = adUnits.get(0);
        adUnits = null;
        BaseAdActivity.startAdActivity(SdkEnvironment.getContext(), AdActivity.class, unit, new BaseAdActivity.AdScreenListener() {
            @Override
            public void onAdClicked() {
                listener.onInterstitialAdClicked(request.getPlacementId());
            }

            @Override
            public void onAdClosed() {
                listener.onInterstitialAdClosed(request.getPlacementId());
            }
        });
        listener.onInterstitialAdShow(request.getPlacementId());
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        adUnits = null;
    }
}
