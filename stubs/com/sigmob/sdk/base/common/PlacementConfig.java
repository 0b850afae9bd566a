// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the request state of a placement, by placement id.
package com.sigmob.sdk.base.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlacementConfig {
    private static final Map<String, PlacementConfig> CONFIGS = new ConcurrentHashMap<>();
    public int mediaRequestCount;
    public int mediaReadyCount;
    public int requestIntervalTime;
    public int adPoolSize;
    public int mediaExpectedFloor;
    public long preRequestTime;
    public long lastRequestTime;

    public static PlacementConfig get(String placementId) {
        return placementId == null ? null : CONFIGS.get(placementId);
    }

    public static void put(String placementId, PlacementConfig config) {
        if (placementId != null && config != null) {
            CONFIGS.put(placementId, config);
        }
    }
}
