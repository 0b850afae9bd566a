// Stand-in for part of the com.kwad ad SDK (an ad service, not rebuilt): an interstitial ad. It shows a plain placeholder over the
// activity: a tap on it is a click, its close button dismisses the page.
package com.kwad.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.Collections;
import java.util.Map;

public class KsInterstitialAd {
    private final long posId;
    private AdInteractionListener listener;
    private KsVideoPlayConfig playConfig;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    KsInterstitialAd(long posId) {
        this.posId = posId;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return Collections.singletonMap("posId", posId);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The play config of the last show. */
    public KsVideoPlayConfig getPlayConfig() {
        return playConfig;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        playConfig = config;
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout ad = new FrameLayout(activity);
        ad.setBackgroundColor(Color.rgb(255, 112, 67));
        ad.setOnClickListener(v -> listener.onAdClicked());
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.rgb(191, 54, 12));
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> {
            content.removeView(ad);
            listener.onAdClosed();
            listener.onPageDismiss();
        });
        ad.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        content.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // No video plays in this stub: onVideoPlayStart follows onAdShow at once, and
        // onVideoPlayEnd, onVideoPlayError and onSkippedAd are never called, while the SDK reports
        // these from a video ad's playback.
        listener.onAdShow();
        listener.onVideoPlayStart();
    }
}
