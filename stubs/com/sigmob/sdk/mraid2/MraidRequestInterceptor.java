// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the web view client base that would serve an ad's cached
// resources; nothing is cached here, so every load goes to the network.
package com.sigmob.sdk.mraid2;

import android.webkit.WebViewClient;

public class MraidRequestInterceptor extends WebViewClient {
}
