// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the preloaded MRAID controllers by ad unit uuid;
// the stand-in preloads none, so every screen builds its own.
package com.sigmob.sdk.mraid2;

public final class MraidViewCache {
    private static final MraidViewCache INSTANCE = new MraidViewCache();

    public static MraidViewCache getInstance() {
        return INSTANCE;
    }

    public Mraid2Controller getController(String uuid) {
        return null;
    }
}
