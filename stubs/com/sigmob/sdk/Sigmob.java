// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the SDK's entry: init sets the environment and the cache folders,
// and keeps the global macros (the time of each request).
package com.sigmob.sdk;

import android.content.Context;
import com.sigmob.sdk.base.utils.FileCache;

public final class Sigmob {
    private static final Sigmob INSTANCE = new Sigmob();
    private final MacroCommon macroCommon = new MacroCommon() {
        @Override
        public java.util.Map<String, String> getMacroMap() {
            addMarcoKey("_TIMESTAMP_", String.valueOf(System.currentTimeMillis()));
            return super.getMacroMap();
        }
    };

    public static Sigmob getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        SdkEnvironment.setContext(context);
        FileCache.initDirs(context.getApplicationContext(), "sigmob");
    }

    public MacroCommon getMacroCommon() {
        return macroCommon;
    }
}
