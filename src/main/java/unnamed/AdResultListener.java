package unnamed;

/** An ad-event listener that also receives typed errors. */
public interface AdResultListener extends AdCallback {
    void onAdError(AdError error);

    default void onError(AdError error) {
        // onError is only a second name for onAdError.
        onAdError(error);
    }
}
