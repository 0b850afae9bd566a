package com.sigmob.sdk.mraid2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.czhj.sdk.common.ClientMetadata;
import com.czhj.sdk.common.utils.Dips;
import com.czhj.sdk.common.utils.IntentUtil;
import com.czhj.sdk.common.utils.Preconditions;
import com.czhj.sdk.logger.SigmobLog;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sigmob.sdk.base.common.AdSize;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.windad.WindAdError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class Mraid2Controller {

    private MraidListener mraidListener;
    private final FrameLayout rootLayout;
    private AdSize adSize;

    private boolean lockOrientation = false;

    private List<MraidWebView> webViews = new ArrayList<MraidWebView>();

    private OrientationReceiver receiver;

    public class OrientationReceiver extends BroadcastReceiver {
        private Context context;
        private int lastOrientation = -1;

        public void unregister() {
            if (context != null) {
                context.unregisterReceiver(this);
                context = null;
            }
        }

        public void register(final Context context) {
            Preconditions.checkNotNull(context);
            this.context = context.getApplicationContext();
            if (this.context != null) {
                IntentUtil.registerReceiver(this.context, this, new IntentFilter(StringDecoder.decode("")));
            }
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (this.context == null) {
                return;
            }
            if (StringDecoder.decode("").equals(intent.getAction())) {
                int orientation = ClientMetadata.getInstance().getScreenOrientation(getContext());

                if (orientation != lastOrientation) {
                    lastOrientation = orientation;
                    onOrientationChanged(lastOrientation);
                }
            }
        }
    }

    private MraidWebView.WebViewFactoryListener webViewListener = new MraidWebView.WebViewFactoryListener() {

        @Override
        public MraidWebView onCreateWebView(MraidWebView mraidWebView, JSONObject data) {
            MraidWebView mraidWebview1 = createWebView(getContext(), mraidWebView, data);
            webViews.add(mraidWebview1);
            return mraidWebview1;
        }

        @Override
        public void onAdShown(MraidWebView mraidWebView) {

            if (mraidListener != null) {
                mraidListener.onAdShown();
            }

            if (webViews != null && webViews.size() > 0) {
                for (int i = 0; i < webViews.size(); i++) {
                    MraidWebView webView = webViews.get(i);
                    webView.release();
                }
            }
        }

        @Override
        public void onMraidCommand(MraidWebView mraidWebView, BaseAdUnit baseAdUnit, JSONObject data) {

            if (mraidListener != null) {
                mraidListener.onMraidCommand(mraidWebView, baseAdUnit, data);
            }
        }


        @Override
        public void onOrientationLock(MraidWebView mraidWebView, JSONObject data) {
            lockOrientation = data.optBoolean(StringDecoder.decode(""));
            if (mraidListener != null) {
                mraidListener.onOrientationLockChanged(lockOrientation);
            }
        }

        @Override
        public LinearLayout obtainPageContainer(MraidWebView mraidWebView, int orientation) {
            if (container == null) {
                container = new LinearLayout(getContext());
            }

            if (pagerLayout == null) {

                if (orientation == 1) {
                    pagerLayout = new HorizontalPagerLayout(getContext());
                    container.setOrientation(LinearLayout.HORIZONTAL);
                } else {
                    pagerLayout = new VerticalPagerLayout(getContext());
                    container.setOrientation(LinearLayout.VERTICAL);
                }

                pagerLayout.setPageChangedListener(new MraidController.SizeCallback() {
                    @Override
                    public void onSizeChanged(MraidWebView webView, int type, int index) {
                        if (webView != null && webView.getMraidBridge() != null) {
                            webView.getMraidBridge().notifyPageChanged(type, index);
                        }

                    }
                });

                pagerLayout.getView().addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                rootLayout.addView(pagerLayout.getView(), 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }


            if (mraidWebView != null && mraidWebView.getScrollTouchListener() == null) {

                mraidWebView.setScrollTouchListener(new MraidWebView.ScrollTouchListener() {
                    @Override
                    public void onScroll(MraidWebView webView, JSONObject params) {
                        int clientX = params.optInt(StringDecoder.decode(""));
                        int clientY = params.optInt(StringDecoder.decode(""));
                        if (pagerLayout != null) {
                            pagerLayout.scrollWebView(webView, Dips.asIntPixels(clientX, getContext()), Dips.asIntPixels(clientY, getContext()));
                        }
                    }

                    @Override
                    public void onTouchStart(JSONObject params) {
                        int clientX = params.optInt(StringDecoder.decode(""));
                        int clientY = params.optInt(StringDecoder.decode(""));
                        if (pagerLayout != null) {
                            pagerLayout.touchStart(Dips.asIntPixels(clientX, getContext()), Dips.asIntPixels(clientY, getContext()));
                        }
                    }

                    @Override
                    public void onTouchEnd(JSONObject params) {
                        int clientX = params.optInt(StringDecoder.decode(""));
                        int clientY = params.optInt(StringDecoder.decode(""));
                        if (pagerLayout != null) {
                            pagerLayout.touchEnd(Dips.asIntPixels(clientX, getContext()), Dips.asIntPixels(clientY, getContext()));
                        }
                    }
                });
            }

            return container;
        }

        @Override
        public void onAdClosed(MraidWebView webView) {
            if (mraidListener != null) {
                mraidListener.onAdClosed();
            }
        }

        @Override
        public void onAdDismissed() {
            if (mraidListener != null) {
                mraidListener.onAdDismissed();
            }
        }

    };

    private List<BaseAdUnit> adUnits;
    private LinearLayout container;
    private PagerLayout pagerLayout;
    private MraidWebView mainWebView;
    private Mraid2Controller parentController;

    public void onOrientationChanged(int orientation) {
        SigmobLog.i(StringDecoder.decode("") + orientation);
        if (webViews != null && webViews.size() > 0) {
            for (int i = 0; i < webViews.size(); i++) {
                MraidWebView webView = webViews.get(i);
                if (webView.getMraidBridge() != null) {
                    webView.getMraidBridge().notifyOrientationChange();
                    webView.getMraidBridge().notifyAdSize(adSize);
                }
            }

        }

    }

    private MraidWebView createWebView(Context context, MraidWebView parent, JSONObject params) {
        MraidWebView mraidWebView = new MraidWebView(context, adUnits, rootLayout, parent, params);
        mraidWebView.setAdSize(adSize);
        mraidWebView.setNextWebViewListener(webViewListener);
        return mraidWebView;
    }

    private Context getContext() {
        if (rootLayout != null)
            return rootLayout.getContext();
        return null;
    }

    public Mraid2Controller(Context context, List<BaseAdUnit> adUnits) {
        Preconditions.checkNotNull(context);
        this.adUnits = adUnits;

        rootLayout = new FrameLayout(context);
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        receiver = new OrientationReceiver();
        receiver.register(context);


        mainWebView = new MraidWebView(context, adUnits, rootLayout);

        mainWebView.setLoadListener(new MraidWebView.LoadListener() {
            @Override
            public void onLoaded(MraidWebView mraidWebView) {
                try {
                    if (mraidListener != null) {
                        mraidListener.onContentView(mainWebView);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(WindAdError error) {
                try {
                    if (mraidListener != null) {
                        mraidListener.onAdError(error);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

        mainWebView.setNextWebViewListener(webViewListener);

        webViews.clear();
        webViews.add(mainWebView);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        rootLayout.addView(mainWebView, layoutParams);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        mainWebView.setAdSize(adSize);
        mainWebView.applyAdSize();
    }

    public void hideAll() {
        if (webViews != null && webViews.size() > 0) {
            for (int i = 0; i < webViews.size(); i++) {
                MraidWebView webView = webViews.get(i);
                if (webView.getMraidBridge() != null) {
                    webView.getMraidBridge().notifyViewable(false);
                }
            }

        }
    }

    public void showAll() {
        if (webViews != null && webViews.size() > 0) {
            for (int i = 0; i < webViews.size(); i++) {
                MraidWebView webView = webViews.get(i);
                webView.onVisible();
                if (webView.getMraidBridge() != null) {
                    webView.getMraidBridge().notifyViewable(true);
                }
            }
        }
    }

    public void destroy() {

        if (receiver != null) {
            receiver.unregister();
            receiver = null;
        }

        try {
            for (MraidWebView webView : webViews) {
                webView.release();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {

            webViews.clear();
            mainWebView = null;
            mraidListener = null;
        } catch (Throwable localThrowable2) {
        }
    }

    // Reports the current orientation lock state once five seconds have passed.
    public void startTimeoutTimer(final BaseAdUnit adUnit) {
        SigmobLog.e(StringDecoder.decode(""));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                SigmobLog.e(StringDecoder.decode(""));
                if (mraidListener != null) {
                    mraidListener.onOrientationLockChanged(lockOrientation);
                }
            }
        }, 1000 * 5);
    }

    public void setControllerListener(ControllerListener listener) {
        mainWebView.getMraidBridge().setControllerListener(listener);
    }

    public void setMraidListener(MraidListener listener) {
        this.mraidListener = listener;
    }

    public MraidWebView getMainWebView() {
        return this.mainWebView;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public interface MraidListener {
        void onAdReady();
        void onOrientationLockChanged(boolean lock);
        void onAdError(final WindAdError error);
        void onContentView(final View view);
        void onMraidCommand(final MraidWebView webView, final BaseAdUnit adUnit, JSONObject data);
        void onAdShown();
        void onAdClosed();
        void onAdDismissed();
    }

    public interface ControllerListener {

        void onExpandRequested();

        void onCloseRequested();

        void onResizeRequested(int x, int y, int width, int height);

        boolean onConsoleMessage(final ConsoleMessage consoleMessage);

        boolean onJsAlert(String url, JsResult result);

        void onAdLoaded(BaseAdUnit unit);
    }

}
