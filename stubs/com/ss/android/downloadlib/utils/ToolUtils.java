// Stand-in for part of the com.ss.android download SDK: whether a download is in a state to check.
package com.ss.android.downloadlib.utils;

import com.ss.android.downloadad.api.model.AdDownloadModel;

public final class ToolUtils {
    private ToolUtils() {
    }

    public static boolean checkDownloadState(AdDownloadModel model) {
        return model != null && !model.isInvalid();
    }
}
