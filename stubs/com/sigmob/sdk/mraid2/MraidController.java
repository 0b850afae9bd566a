// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the MRAID bridge between a page and the ad's controllers: the
// page posts messages to it (window.sigmobBridge.postMessage(event, json)); it fires the MRAID events and callbacks in the page;
// it asks the ad's controller for "expand", "close", "backgroundColor" {red, green, blue, alpha} and "dislike", hands the other
// messages to its web view, and runs the motion components that the page starts ("motion" {uniqueId, type}, "motionStop").
package com.sigmob.sdk.mraid2;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import com.sigmob.sdk.base.common.AdSize;
import com.sigmob.sdk.mraid.MraidComponent;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class MraidController implements MotionListener {
    public interface SizeCallback {
        void onSizeChanged(MraidWebView webView, int type, int index);
    }

    private final MraidWebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, MraidComponent> components = new HashMap<>();
    private Mraid2Controller.ControllerListener controllerListener;

    public MraidController(MraidWebView webView) {
        this.webView = webView;
    }

    private void fire(String name, Object... args) {
        MraidWebView.getJsExecutor(webView).fire(name, args);
    }

    public void notifyPageChanged(int type, int index) {
        fire("pageChange", type, index);
    }

    public void notifyOrientationChange() {
        fire("orientationChange");
    }

    public void notifyAdSize(AdSize adSize) {
        fire("sizeChange", String.valueOf(adSize));
    }

    public void notifyViewable(boolean viewable) {
        fire("viewableChange", viewable);
    }

    public void setControllerListener(Mraid2Controller.ControllerListener listener) {
        this.controllerListener = listener;
    }

    public void sendEvent(String event, Object data) {
        fire(event, data);
    }

    /** An empty message is success; any other text is the error. */
    public void invokeCallback(String name, String message) {
        fire("callback", name, message);
    }

    public void notifyPageFinished(String callbackId) {
        fire("pageFinished", callbackId);
    }

    public void notifyPageError(String callbackId, int code, String description) {
        fire("pageError", callbackId, code, description);
    }

    @Override
    public void onMotionEvent(String uniqueId, String event, String type, Map<String, Object> data) {
        fire("motion", uniqueId, event, type, new JSONObject(data));
    }

    @JavascriptInterface
    public void postMessage(String event, String json) {
        mainHandler.post(() -> {
            try {
                onMessage(event, json == null || json.isEmpty() ? new JSONObject() : new JSONObject(json));
            } catch (JSONException e) {
                invokeCallback(event, e.getMessage());
            }
        });
    }

    private void onMessage(String event, JSONObject data) {
        Mraid2Controller.ControllerListener listener = controllerListener;
        switch (event) {
            case "expand":
                if (listener != null) {
                    listener.onExpandRequested();
                }
                break;
            case "close":
                if (listener != null) {
                    listener.onCloseRequested();
                }
                break;
            case "backgroundColor":
                if (listener != null) {
                    listener.onResizeRequested(data.optInt("red"), data.optInt("green"), data.optInt("blue"), data.optInt("alpha"));
                }
                break;
            case "dislike":
                if (listener != null) {
                    listener.onAdLoaded(MraidWebView.getAdUnit(webView));
                }
                break;
            case "motion":
                MotionController motion = new MotionController(data.optString("uniqueId"), data.optString("type"));
                components.put(data.optString("uniqueId"), motion);
                motion.setMotionListener(this);
                motion.start();
                break;
            case "motionStop":
                MraidComponent component = components.remove(data.optString("uniqueId"));
                if (component != null) {
                    component.stop();
                }
                break;
            default:
                webView.onMessage(event, data);
                break;
        }
    }

    void stopComponents() {
        for (MraidComponent component : components.values()) {
            component.stop();
        }
        components.clear();
    }

    WebChromeClient getChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return controllerListener != null && controllerListener.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return controllerListener != null && controllerListener.onJsAlert(message, result);
            }
        };
    }
}
