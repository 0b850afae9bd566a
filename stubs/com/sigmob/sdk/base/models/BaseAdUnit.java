// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): one ad of a bid response, as the SDK shows it: the ad, its request,
// its macros and its trackers by event.
package com.sigmob.sdk.base.models;

import com.sigmob.sdk.MacroCommon;
import com.sigmob.sdk.base.common.EventTracker;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.sdk.base.models.rtb.SlotAdSetting;
import com.sigmob.sdk.base.models.rtb.Tracking;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseAdUnit {
    private final Ad ad;
    private final String requestId;
    private final MacroCommon macroCommon = new MacroCommon();
    private final Map<String, List<EventTracker>> trackers = new ConcurrentHashMap<>();
    private int adType;
    private String adxId;
    private String adslotId;
    private boolean halfInterstitial;
    private String rvCallBackUrl;
    private final String uuid = java.util.UUID.randomUUID().toString();
    private final ClickCommon clickCommon = new ClickCommon();
    private SlotAdSetting adSetting;
    private boolean record = true;
    private String url;

    public BaseAdUnit(Ad ad) {
        this(ad, null);
    }

    private BaseAdUnit(Ad ad, String requestId) {
        this.ad = ad;
        this.requestId = requestId;
        for (Tracking tracking : ad.ad_tracking) {
            List<EventTracker> list = trackers.computeIfAbsent(tracking.tracking_event_type, e -> new ArrayList<>());
            for (String url : tracking.tracking_url) {
                list.add(new EventTracker(url));
            }
        }
    }

    public static BaseAdUnit adUnit(Ad ad, String requestId, LoadAdRequest request, SlotAdSetting setting, Integer scene,
                                    String uid, Long expirationTime, String biddingResponse) {
        BaseAdUnit unit = new BaseAdUnit(ad, requestId);
        unit.adSetting = setting;
        return unit;
    }

    public String getUuid() {
        return uuid;
    }

    /** Whether this unit's clicks are reported; a click that falls back to another unit is not. */
    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    /** The page the unit's landing activity opens. */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        clickCommon.clickUrl = url;
    }

    public ClickCommon getClickCommon() {
        return clickCommon;
    }

    public SlotAdSetting getAdSetting() {
        return adSetting;
    }

    public MaterialMeta getMaterial() {
        return ad.materials.isEmpty() ? new MaterialMeta.Builder().build() : ad.materials.get(0);
    }

    // The stand-in's ads carry no landing page, market, scene or template of their own.
    public boolean getEnableDeeplinkAndLandingPage() {
        return false;
    }

    public int getInteractionType() {
        return 0;
    }

    public String getLanding_page() {
        return null;
    }

    public Object getAndroidMarket() {
        return null;
    }

    public String getAd_scene_id() {
        return null;
    }

    public String getAd_scene_desc() {
        return null;
    }

    public int getTemplateType() {
        return 0;
    }

    public void destroy() {
        trackers.clear();
        macroCommon.clearMacro();
    }

    public Ad getAd() {
        return ad;
    }

    public String getRequestId() {
        return requestId;
    }

    public MacroCommon getMacroCommon() {
        return macroCommon;
    }

    public List<EventTracker> getAdTracker(String eventName) {
        return trackers.get(eventName);
    }

    public int getAd_type() {
        return adType;
    }

    public void setAd_type(int adType) {
        this.adType = adType;
    }

    public String getAdx_id() {
        return adxId;
    }

    public void setAdx_id(String adxId) {
        this.adxId = adxId;
    }

    public String getAdslot_id() {
        return adslotId;
    }

    public void setAdslot_id(String adslotId) {
        this.adslotId = adslotId;
    }

    public void setHalfInterstitial(boolean halfInterstitial) {
        this.halfInterstitial = halfInterstitial;
    }

    public void setRvCallBackUrl(String rvCallBackUrl) {
        this.rvCallBackUrl = rvCallBackUrl;
    }
}
