// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): a native ad's dislike callback.
package com.sigmob.windad.natives;

public interface WindNativeAdData {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
