// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): a request for ads of a placement.
package com.sigmob.sdk.base.models;

import java.util.Map;

public class LoadAdRequest {
    private final String placementId;
    private final int adType;
    private final int adCount;
    private String bidToken;
    private String userId;
    private String requestId;
    private String adxId;

    public LoadAdRequest(String placementId, int adType, int adCount) {
        this.placementId = placementId;
        this.adType = adType;
        this.adCount = adCount;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return adType;
    }

    public Integer getAdCount() {
        return adCount;
    }

    public String getBidToken() {
        return bidToken;
    }

    public void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLastCrid() {
        return null;
    }

    public String getLastCampid() {
        return null;
    }

    public Integer getBidFloor() {
        return null;
    }

    public Map<String, String> getOptions() {
        return null;
    }

    public boolean isExpired() {
        return false;
    }

    public Integer getRequest_scene_type() {
        return 0;
    }

    public String getCurrency() {
        return "CNY";
    }

    public String getLoadId() {
        return null;
    }

    public boolean isHalfInterstitial() {
        return false;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getAdx_id() {
        return adxId;
    }

    public void setAdx_id(String adxId) {
        this.adxId = adxId;
    }
}
