/*
 * The base listener for one position's ad. Every event is a no-op except the two abstract methods.
 * The callback-style events inherited from AdCallback are routed to this class's own names, so a
 * subclass only needs to override those names.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One position's ad lifecycle. The loaders' event names arrive here too: onAdShowed is onAdShow, onAdFinished is
 * onAdComplete, and a missing ad is onAdFailed.
 */
public abstract class AdListener implements AdResultListener {
    public void onAdShow() {
    }

    public void onAdStarted() {
    }

    public abstract void onAdLoadError(AdError adError);

    public abstract void onAdInfo(AdLoadInfo adLoadInfo);

    public void onAdComplete() {
    }

    public void onAdExpired() {
    }

    /**
     * Empty, so errors forwarded here after the ad is shown are dropped unless a subclass
     * overrides this.
     */
    @Override
    public void onAdError(AdError adError) {
    }

    public void onAdTimeout() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    public void onAdFailed(String message) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void callback(JSONObject jsonObject) {
    }

    @Override
    public void onAdShowed() {
        onAdShow();
    }

    @Override
    public void onAdFinished() {
        onAdComplete();
    }

    @Override
    public void onAdFailed() {
        // Both failure and no-ad arrive as onAdFailed with a null message, so a subclass cannot
        // tell them apart.
        onAdFailed(null);
    }

    @Override
    public void onNoAd() {
        onAdFailed(null);
    }
}
