// Stand-in for part of the com.baidu.mobads ad SDK (an ad service, not rebuilt): a splash ad. It loads at once for any ad place id, shows a
// plain placeholder with a skip button, and dismisses itself after the display time.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class SplashAd {
    public static final long DISPLAY_MILLIS = 5000;
    private final Context context;
    private final String adPlaceId;
    private final SplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LinkedHashMap<String, Object> biddingResult;

    public interface SplashAdListener {
        void onADLoaded();

        void onAdFailed(String message);

        void onAdPresent();

        void onAdClick();

        void onAdDismissed();

        void onAdSkip();
    }

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        // Only a null or empty id fails here, and both outcomes are simply posted to the main
        // looper. The SDK itself requests an ad over the network, so there a valid id can also
        // fail.
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            handler.post(() -> listener.onAdFailed("no ad place id"));
        } else {
            handler.post(listener::onADLoaded);
        }
    }

    /** The price level in fen; this stand-in quotes none. */
    public String getECPMLevel() {
        return "";
    }

    public void show(ViewGroup container) {
        FrameLayout ad = new FrameLayout(context);
        ad.setBackgroundColor(Color.rgb(33, 150, 243));
        ad.setOnClickListener(v -> listener.onAdClick());
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.rgb(13, 71, 161));
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            listener.onAdSkip();
        });
        ad.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdPresent();
        handler.postDelayed(listener::onAdDismissed, DISPLAY_MILLIS);
    }

    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener biddingListener) {
        biddingResult = params;
        biddingListener.onBiddingResult(true, "", new HashMap<>(params));
    }

    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener biddingListener) {
        biddingResult = params;
        biddingListener.onBiddingResult(true, "", new HashMap<>(params));
    }

    /** The last win or loss notice this ad received. */
    public LinkedHashMap<String, Object> getBiddingResult() {
        return biddingResult;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
