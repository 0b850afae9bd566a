// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): one ad unit of a bid response.
package com.sigmob.sdk.base.models;

import com.sigmob.sdk.base.models.rtb.Ad;

public class BaseAdUnit {
    private final Ad ad;

    public BaseAdUnit(Ad ad) {
        this.ad = ad;
    }

    public Ad getAd() {
        return ad;
    }
}
