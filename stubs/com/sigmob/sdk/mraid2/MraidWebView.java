// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the MRAID web view. It loads the first unit's HTML, the main
// page's unit (a child page: its "url" and "adIndex"), installs its client, bridge and script runner, and routes the page's messages
// (see MraidController.postMessage):
// "open" a child page, "command" a click, "useCustomClose", "pager" (moves this page into the pager), "touchStart", "scroll",
// "touchEnd", "finish", "rendered" and "closing".
package com.sigmob.sdk.mraid2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.sigmob.sdk.base.common.AdSize;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.windad.WindAdError;
import java.util.List;
import org.json.JSONObject;

@SuppressLint({"SetJavaScriptEnabled", "ViewConstructor"})
public class MraidWebView extends WebView {
    public interface WebViewFactoryListener {
        MraidWebView onCreateWebView(MraidWebView webView, JSONObject data);

        void onAdShown(MraidWebView webView);

        void onMraidCommand(MraidWebView webView, BaseAdUnit adUnit, JSONObject data);

        void onOrientationLock(MraidWebView webView, JSONObject data);

        LinearLayout obtainPageContainer(MraidWebView webView, int orientation);

        void onAdClosed(MraidWebView webView);

        void onAdDismissed();
    }

    public interface ScrollTouchListener {
        void onScroll(MraidWebView webView, JSONObject params);

        void onTouchStart(JSONObject params);

        void onTouchEnd(JSONObject params);
    }

    public interface LoadListener {
        void onLoaded(MraidWebView webView);

        void onLoadFailed(WindAdError error);
    }

    private final List<BaseAdUnit> adUnits;
    private final MraidWebView parent;
    private final String uniqueId;
    private final String callbackId;
    private final BaseAdUnit adUnit;
    private final JsExecutor jsExecutor;
    private final MraidController bridge;
    private AdSize adSize;
    private WebViewFactoryListener nextWebViewListener;
    private ScrollTouchListener scrollTouchListener;
    private LoadListener loadListener;
    private boolean loadNotified;
    private boolean released;

    public MraidWebView(Context context, List<BaseAdUnit> adUnits, FrameLayout root) {
        this(context, adUnits, root, null, null);
    }

    public MraidWebView(Context context, List<BaseAdUnit> adUnits, FrameLayout root, MraidWebView parent, JSONObject params) {
        super(context);
        JSONObject data = params != null ? params : new JSONObject();
        this.adUnits = adUnits;
        this.parent = parent;
        this.uniqueId = data.optString("uniqueId", "main");
        this.callbackId = data.optString("callbackId");
        // the main page shows the first unit's material: that is its unit
        int index = data.optInt("adIndex", parent == null ? 0 : -1);
        this.adUnit = index >= 0 && index < adUnits.size() ? adUnits.get(index) : null;
        getSettings().setJavaScriptEnabled(true);
        jsExecutor = new JsExecutor(this);
        bridge = new MraidController(this);
        addJavascriptInterface(bridge, "sigmobBridge");
        setWebChromeClient(bridge.getChromeClient());
        setWebViewClient(new MraidWebViewClient(this));
        if (parent != null) {
            root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        String url = data.optString("url");
        if (!url.isEmpty()) {
            loadUrl(url);
        } else {
            String html = adUnits.isEmpty() ? null : adUnits.get(0).getMaterial().html_snippet;
            loadDataWithBaseURL(null, html != null ? html : "", "text/html", "UTF-8", null);
        }
    }

    /** A message of the page, on the main thread. */
    void onMessage(String event, JSONObject data) {
        WebViewFactoryListener listener = nextWebViewListener;
        ScrollTouchListener touch = scrollTouchListener;
        switch (event) {
            case "open":
                if (listener != null) {
                    listener.onCreateWebView(this, data);
                }
                break;
            case "command":
                if (listener != null) {
                    listener.onMraidCommand(this, adUnit, data);
                }
                break;
            case "useCustomClose":
                if (listener != null) {
                    listener.onOrientationLock(this, data);
                }
                break;
            case "pager":
                if (listener != null) {
                    LinearLayout container = listener.obtainPageContainer(this, data.optInt("orientation"));
                    if (getParent() instanceof ViewGroup) {
                        ((ViewGroup) getParent()).removeView(this);
                    }
                    container.addView(this, new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                            getResources().getDisplayMetrics().heightPixels));
                }
                break;
            case "touchStart":
                if (touch != null) {
                    touch.onTouchStart(data);
                }
                break;
            case "scroll":
                if (touch != null) {
                    touch.onScroll(this, data);
                }
                break;
            case "touchEnd":
                if (touch != null) {
                    touch.onTouchEnd(data);
                }
                break;
            case "finish":
                if (listener != null) {
                    listener.onAdShown(this);
                }
                break;
            case "rendered":
                if (listener != null) {
                    listener.onAdDismissed();
                }
                break;
            case "closing":
                if (listener != null) {
                    listener.onAdClosed(this);
                }
                break;
            default:
                break;
        }
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void applyAdSize() {
        bridge.notifyAdSize(adSize);
    }

    public void setNextWebViewListener(WebViewFactoryListener listener) {
        this.nextWebViewListener = listener;
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    public ScrollTouchListener getScrollTouchListener() {
        return scrollTouchListener;
    }

    public void setScrollTouchListener(ScrollTouchListener listener) {
        this.scrollTouchListener = listener;
    }

    public MraidController getMraidBridge() {
        return bridge;
    }

    public List<BaseAdUnit> getAdUnitList() {
        return adUnits;
    }

    public void onVisible() {
        onResume();
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        bridge.stopComponents();
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }

    static JsExecutor getJsExecutor(MraidWebView webView) {
        return webView.jsExecutor;
    }

    static String getUniqueId(MraidWebView webView) {
        return webView.uniqueId;
    }

    /** The page that opened this one: it hears when this page finishes or fails. */
    static MraidWebView getMraidController(MraidWebView webView) {
        return webView.parent;
    }

    static String getCallbackId(MraidWebView webView) {
        return webView.callbackId;
    }

    static boolean isLoadNotified(MraidWebView webView) {
        return webView.loadNotified;
    }

    static void setLoadNotified(MraidWebView webView, boolean notified) {
        webView.loadNotified = notified;
    }

    static LoadListener getLoadListener(MraidWebView webView) {
        return webView.loadListener;
    }

    static MraidWebView getLoadResult(MraidWebView webView) {
        return webView;
    }

    static String getLogTag() {
        return "MraidWebView";
    }

    static BaseAdUnit getAdUnit(MraidWebView webView) {
        return webView.adUnit;
    }
}
