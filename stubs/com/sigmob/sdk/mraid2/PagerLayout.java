// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): a pager that holds an ad's pages side by side and follows the creative's touches.
package com.sigmob.sdk.mraid2;

import android.view.ViewGroup;

public interface PagerLayout {
    void setPageChangedListener(MraidController.SizeCallback listener);

    ViewGroup getView();

    void scrollWebView(MraidWebView webView, int x, int y);

    void touchStart(int x, int y);

    void touchEnd(int x, int y);
}
