package unnamed;

import org.json.JSONObject;

/**
 * A result callback: the bridge and the splash hand each result to callback(JSONObject). The loaders report their ad
 * events through the other methods, which do nothing unless a listener overrides them.
 */
public interface AdCallback {
    /**
     * This is the only abstract method, so a lambda can serve as an AdCallback.
     */
    void callback(JSONObject jsonObject);

    default void onAdLoaded() {
    }

    default void onAdShowed() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdFinished() {
    }

    default void onSkippedVideo() {
    }

    default void onAdFailed() {
    }

    /**
     * onNoAd and onAdFailed are separate events, but AdListener maps both to onAdFailed(null).
     */
    default void onNoAd() {
    }
}
