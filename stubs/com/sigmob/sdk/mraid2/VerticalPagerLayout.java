// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the vertical pager: the creative's drag scrolls it, the end of a touch
// snaps to the nearest page and tells the page's index.
package com.sigmob.sdk.mraid2;

import android.content.Context;
import android.view.ViewGroup;

public class VerticalPagerLayout extends android.widget.ScrollView implements PagerLayout {
    private MraidController.SizeCallback listener;
    private MraidWebView webView;
    private int startTouch;
    private int startScroll;

    public VerticalPagerLayout(Context context) {
        super(context);
    }

    @Override
    public void setPageChangedListener(MraidController.SizeCallback listener) {
        this.listener = listener;
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public void touchStart(int x, int y) {
        startTouch = y;
        startScroll = getScrollY();
    }

    @Override
    public void scrollWebView(MraidWebView webView, int x, int y) {
        this.webView = webView;
        scrollTo(0, startScroll + startTouch - y);
    }

    @Override
    public void touchEnd(int x, int y) {
        int page = Math.round(getScrollY() / (float) Math.max(1, getHeight()));
        smoothScrollTo(0, page * getHeight());
        if (listener != null) {
            listener.onSizeChanged(webView, 2, page);
        }
    }
}
