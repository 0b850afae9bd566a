// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): runs scripts in an MRAID web view; the first script run is
// the bridge, so the script counts as injected once it has answered.
package com.sigmob.sdk.mraid2;

import android.webkit.WebView;

public class JsExecutor {
    private final WebView webView;
    private String uniqueId;
    private boolean scriptInjected;

    public JsExecutor(WebView webView) {
        this.webView = webView;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /** Tells the page that the bridge is ready. */
    public void onPageReady() {
        fire("ready", uniqueId);
    }

    public boolean isScriptInjected() {
        return scriptInjected;
    }

    public void executeJs(String script, JsExecuteCallback callback) {
        webView.evaluateJavascript(script, value -> {
            scriptInjected = true;
            if (callback != null) {
                callback.onJsExecuted(value);
            }
        });
    }

    /** Fires an event of the bridge in the page. */
    public void fire(String name, Object... args) {
        StringBuilder script = new StringBuilder("window.mraidbridge && mraidbridge.fire(").append(org.json.JSONObject.quote(name));
        for (Object arg : args) {
            script.append(',').append(arg instanceof String ? org.json.JSONObject.quote((String) arg) : String.valueOf(arg));
        }
        webView.evaluateJavascript(script.append(')').toString(), null);
    }
}
