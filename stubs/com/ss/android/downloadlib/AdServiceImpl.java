// Stand-in for part of the com.ss.android download SDK: the ad download service.
package com.ss.android.downloadlib;

import com.ss.android.downloadad.api.AdService;

public class AdServiceImpl implements AdService {
    private static final AdServiceImpl INSTANCE = new AdServiceImpl();

    public static AdServiceImpl getInstance() {
        return INSTANCE;
    }
}
