// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): tells a web URL (opened as a page) from a deeplink.
package com.sigmob.sdk.base.common;

import android.net.Uri;

public final class AdUrlUtil {
    public interface UrlChecker {
        boolean check(Uri uri, int mode);
    }

    public static UrlChecker urlChecker = (uri, mode) -> "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());

    private AdUrlUtil() {
    }
}
