// Stand-in for part of the com.baidu.mobads ad SDK (an ad service, not rebuilt): one of its ad objects, which takes the win and loss notices of client bidding.
package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

public interface FullScreenVideoAd {
    void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener);

    void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener);
}
