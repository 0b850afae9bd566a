// Stand-in for the com.sensorsdata analytics SDK's web view hook: it does nothing, since the caller loads the page itself next.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

public final class JSHookAop {
    private JSHookAop() {
    }

    public static void loadUrl(WebView webView, String url) {
    }
}
