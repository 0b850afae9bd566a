// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the preloaded MRAID controllers by ad unit uuid (none are preloaded here).
package com.sigmob.sdk.mraid2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MraidViewCache {
    private static final MraidViewCache INSTANCE = new MraidViewCache();
    private final Map<String, Mraid2Controller> controllers = new ConcurrentHashMap<>();

    public static MraidViewCache getInstance() {
        return INSTANCE;
    }

    public Mraid2Controller getController(String uuid) {
        return uuid == null ? null : controllers.get(uuid);
    }
}
