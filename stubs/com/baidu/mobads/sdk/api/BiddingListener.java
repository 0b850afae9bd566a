// Stand-in for part of the com.baidu.mobads ad SDK (an ad service, not rebuilt): the answer to a win or loss notice.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {
    void onBiddingResult(boolean result, String message, HashMap<String, Object> params);
}
