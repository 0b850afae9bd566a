// Stand-in for part of the com.kwad ad SDK (an ad service, not rebuilt): it answers an interstitial request on the main thread with one ad
// for a positive position id, and with an error for any other.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);

        void onRequestResult(int count);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(40003, "no ad for position " + scene.getPosId());
                return;
            }
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(scene.getPosId())));
        });
    }
}
