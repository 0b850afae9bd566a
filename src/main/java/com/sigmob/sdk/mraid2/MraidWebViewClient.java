package com.sigmob.sdk.mraid2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.czhj.sdk.logger.SigmobLog;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.sigmob.sdk.base.common.EventReporter;
import com.sigmob.sdk.base.common.IntentLauncher;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.windad.WindAdError;

import java.util.List;

import unnamed.StringDecoder;

public class MraidWebViewClient extends MraidRequestInterceptor {

    private final MraidWebView mraidWebView;

    public MraidWebViewClient(MraidWebView mraidWebView) {
        this.mraidWebView = mraidWebView;
    }

    private void buildResponse() {
        if (MraidWebView.getJsExecutor(mraidWebView) != null) {
            if (MraidWebView.getUniqueId(mraidWebView) != null) {
                MraidWebView.getJsExecutor(mraidWebView).setUniqueId(MraidWebView.getUniqueId(mraidWebView));
            }
            MraidWebView.getJsExecutor(mraidWebView).onPageReady();
        }
        if (MraidWebView.getMraidController(mraidWebView) != null && MraidWebView.getMraidController(mraidWebView).getMraidBridge() != null && !TextUtils.isEmpty(MraidWebView.getCallbackId(mraidWebView))) {
            MraidWebView.getMraidController(mraidWebView).getMraidBridge().notifyPageFinished(MraidWebView.getCallbackId(mraidWebView));
        }

        // The load listener is only notified once per page.
        if (MraidWebView.isLoadNotified(mraidWebView)) {
            return;
        }
        MraidWebView.setLoadNotified(mraidWebView, true);
        if (MraidWebView.getLoadListener(mraidWebView) != null) {
            MraidWebView.getLoadListener(mraidWebView).onLoaded(MraidWebView.getLoadResult(mraidWebView));
        }
    }

    @Override
    public void onPageFinished(final WebView webview, String url) {
        super.onPageFinished(webview, url);
        Log.d(MraidWebView.getLogTag(), MraidWebView.getUniqueId(mraidWebView) + StringDecoder.decode("") + url);
        if (!MraidWebView.getJsExecutor(mraidWebView).isScriptInjected()) {
            MraidWebView.getJsExecutor(mraidWebView).executeJs(StringDecoder.decode(""), new JsExecuteCallback() {
                @Override
                public void onJsExecuted(String content) {
                    MraidWebViewClient.this.buildResponse();
                }
            });
        } else {
            MraidWebViewClient.this.buildResponse();
        }

    }

    @Override
    public void onPageStarted(WebView webview, String url, Bitmap bitmap) {
        super.onPageStarted(webview, url, bitmap);
    }

    @Override
    public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
        EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), errorCode, failingUrl + StringDecoder.decode("") + description, null, null, mraidWebView.getAdUnitList().get(0), null);

        if (MraidWebView.getMraidController(mraidWebView) != null && MraidWebView.getMraidController(mraidWebView).getMraidBridge() != null && !TextUtils.isEmpty(MraidWebView.getCallbackId(mraidWebView))) {
            MraidWebView.getMraidController(mraidWebView).getMraidBridge().notifyPageError(MraidWebView.getCallbackId(mraidWebView), errorCode, description);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onReceivedError(WebView webview, WebResourceRequest request, WebResourceError error) {

        SigmobLog.i(StringDecoder.decode("") + error.toString());

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && request.isForMainFrame()) {
                EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), 0, request.getUrl() + StringDecoder.decode("") + error.getDescription(), null, null, mraidWebView.getAdUnitList().get(0), null);

                if (MraidWebView.getMraidController(mraidWebView) != null && MraidWebView.getMraidController(mraidWebView).getMraidBridge() != null && !TextUtils.isEmpty(MraidWebView.getCallbackId(mraidWebView))) {
                    MraidWebView.getMraidController(mraidWebView).getMraidBridge().notifyPageError(MraidWebView.getCallbackId(mraidWebView), error.getErrorCode(), error.getDescription() + "");
                }
            }
        }

    }

    @SuppressLint("NewApi")
    @Override
    public void onReceivedHttpError(WebView webview, WebResourceRequest request, WebResourceResponse errorResponse) {

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), errorResponse.getStatusCode(), request.getUrl().toString(), null, null, mraidWebView.getAdUnitList().get(0), null);
        }
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        Log.d(MraidWebView.getLogTag(), StringDecoder.decode("") + detail);
        WindAdError adError = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (detail != null && detail.didCrash()) {
                adError = WindAdError.RENDER_PROCESS_GONE_WITH_CRASH;
            } else {
                adError = WindAdError.RENDER_PROCESS_GONE_UNSPECIFIED;
            }
        }
        SigmobLog.e(StringDecoder.decode("") + adError);
        if (MraidWebView.getLoadListener(mraidWebView) != null) {
            MraidWebView.getLoadListener(mraidWebView).onLoadFailed(adError);
        }
        mraidWebView.release();
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        try {

            if (url == null)
                return false;

            if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
                JSHookAop.loadUrl(view, url);
                view.loadUrl(url);
                return true;
            } else {
                // Other schemes are only opened externally when they match the ad's scheme whitelist.
                List<String> schemeWhiteList = null;
                if (MraidWebView.getAdUnit(mraidWebView) != null) {
                    if (MraidWebView.getAdUnit(mraidWebView).getAdSetting() != null) {
                        schemeWhiteList = MraidWebView.getAdUnit(mraidWebView).getAdSetting().scheme_white_list;
                    }
                    if (schemeWhiteList != null && schemeWhiteList.size() > 0) {
                        for (int i = 0; i < schemeWhiteList.size(); i++) {
                            String scheme = schemeWhiteList.get(i);
                            if (url.startsWith(scheme) || scheme.equals(StringDecoder.decode(""))) {
                                IntentLauncher.launch(mraidWebView.getContext(), Uri.parse(url));
                                return true;
                            }
                        }
                    }
                } else {
                    for (int j = 0; j < mraidWebView.getAdUnitList().size(); j++) {
                        BaseAdUnit adUnit = mraidWebView.getAdUnitList().get(j);
                        if (adUnit.getAdSetting() != null) {
                            schemeWhiteList = adUnit.getAdSetting().scheme_white_list;
                        } else {
                            schemeWhiteList = null;
                        }
                        if (schemeWhiteList != null && schemeWhiteList.size() > 0) {
                            for (int i = 0; i < schemeWhiteList.size(); i++) {
                                String scheme = schemeWhiteList.get(i);
                                if (url.startsWith(scheme) || scheme.equals(StringDecoder.decode(""))) {
                                    IntentLauncher.launch(mraidWebView.getContext(), Uri.parse(url));
                                    return true;
                                }
                            }
                        }
                    }
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

}
