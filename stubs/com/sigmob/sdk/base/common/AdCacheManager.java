// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the ads and bid responses kept in memory, and the image loader.
package com.sigmob.sdk.base.common;

import com.czhj.sdk.common.models.AdCache;
import com.czhj.sdk.common.utils.ImageManager;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.BidResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();
    private static final Map<String, List<BaseAdUnit>> UNITS = new ConcurrentHashMap<>();
    private static final Map<String, List<BaseAdUnit>> UNITS_BY_UUID = new ConcurrentHashMap<>();
    private static final Map<String, BidResponse> RESPONSES = new ConcurrentHashMap<>();
    private static final ImageManager IMAGES = new ImageManager();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public static List<BaseAdUnit> getCachedAdUnits(String placementId) {
        return placementId == null ? null : UNITS.get(placementId);
    }

    /** The newest units of the placement, at most poolSize of them. */
    public static void putAdUnits(String placementId, List<BaseAdUnit> units, int poolSize) {
        List<BaseAdUnit> kept = new ArrayList<>(units);
        UNITS.put(placementId, new ArrayList<>(kept.subList(Math.max(0, kept.size() - Math.max(poolSize, 0)), kept.size())));
        for (BaseAdUnit unit : units) {
            UNITS_BY_UUID.put(unit.getUuid(), units);
        }
    }

    /** The units that came with the unit of this uuid, or the unit alone as it was cached. */
    public static List<BaseAdUnit> getAdUnits(String uuid) {
        return uuid == null ? null : UNITS_BY_UUID.get(uuid);
    }

    public static void cache(BaseAdUnit unit) {
        UNITS_BY_UUID.putIfAbsent(unit.getUuid(), java.util.Collections.singletonList(unit));
    }

    public static void putBidResponse(String requestId, BidResponse response) {
        if (requestId != null) {
            RESPONSES.put(requestId, response);
        }
    }

    public static ImageManager getImageManager() {
        return IMAGES;
    }

    /** The cached ads of an ad type, by creative id. */
    public Map<String, AdCache> getAdCaches(int adType) {
        Map<String, AdCache> caches = new HashMap<>();
        for (List<BaseAdUnit> units : UNITS.values()) {
            for (BaseAdUnit unit : units) {
                if (unit.getAd_type() == adType && unit.getAd().crid != null) {
                    caches.put(unit.getAd().crid, new AdCache.Builder().crid(unit.getAd().crid).build());
                }
            }
        }
        return caches;
    }
}
