// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the standard click of an ad: it opens the click URL.
package com.sigmob.sdk.base.common;

import android.net.Uri;
import android.text.TextUtils;
import com.sigmob.sdk.SdkEnvironment;
import com.sigmob.sdk.base.models.BaseAdUnit;

public final class ClickHandler {
    private ClickHandler() {
    }

    public static void handleClick(BaseAdUnit unit, String url, boolean resolveUrl) {
        if (!TextUtils.isEmpty(url)) {
            IntentLauncher.launch(SdkEnvironment.getContext(), Uri.parse(url));
        }
    }
}
