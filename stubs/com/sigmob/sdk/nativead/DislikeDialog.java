// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the dislike dialog of an ad: prepare shows the reasons; a choice
// or a cancel reaches the callback.
package com.sigmob.sdk.nativead;

import android.app.Activity;
import android.app.AlertDialog;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.windad.natives.WindNativeAdData;

public class DislikeDialog {
    private static final String[] REASONS = {"Not interested", "Seen too often", "Misleading"};
    private final Activity activity;
    private AlertDialog dialog;
    private WindNativeAdData.DislikeInteractionCallback callback;

    public DislikeDialog(Activity activity, BaseAdUnit adUnit) {
        this.activity = activity;
    }

    public void prepare() {
        dialog = new AlertDialog.Builder(activity)
                .setItems(REASONS, (d, which) -> {
                    if (callback != null) {
                        callback.onSelected(which, REASONS[which], false);
                    }
                })
                .setOnCancelListener(d -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .create();
        dialog.setOnShowListener(d -> {
            if (callback != null) {
                callback.onShow();
            }
        });
        dialog.show();
    }

    public void setDislikeInteractionCallback(WindNativeAdData.DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void release() {
        dialog = null;
        callback = null;
    }
}
