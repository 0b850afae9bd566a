// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the horizontal pager: the creative's drag scrolls it, the end of a touch
// snaps to the nearest page and tells the page's index.
package com.sigmob.sdk.mraid2;

import android.content.Context;
import android.view.ViewGroup;

public class HorizontalPagerLayout extends android.widget.HorizontalScrollView implements PagerLayout {
    private MraidController.SizeCallback listener;
    private MraidWebView webView;
    private int startTouch;
    private int startScroll;

    public HorizontalPagerLayout(Context context) {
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
        startTouch = x;
        startScroll = getScrollX();
    }

    @Override
    public void scrollWebView(MraidWebView webView, int x, int y) {
        this.webView = webView;
        scrollTo(startScroll + startTouch - x, 0);
    }

    @Override
    public void touchEnd(int x, int y) {
        int page = Math.round(getScrollX() / (float) Math.max(1, getWidth()));
        smoothScrollTo(page * getWidth(), 0);
        if (listener != null) {
            listener.onSizeChanged(webView, 1, page);
        }
    }
}
