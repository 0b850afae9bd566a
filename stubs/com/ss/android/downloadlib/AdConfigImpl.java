// Stand-in for part of the com.ss.android download SDK: the ad download config.
package com.ss.android.downloadlib;

import com.ss.android.downloadad.api.AdConfig;

public class AdConfigImpl implements AdConfig {
    private static final AdConfigImpl INSTANCE = new AdConfigImpl();

    public static AdConfigImpl getInstance() {
        return INSTANCE;
    }
}
