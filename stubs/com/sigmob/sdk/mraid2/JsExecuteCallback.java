// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the answer of a script run in an MRAID web view.
package com.sigmob.sdk.mraid2;

public interface JsExecuteCallback {
    void onJsExecuted(String content);
}
