// Stand-in for part of the com.ss.android download SDK: the ads' download models of this process, by ad id.
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdModelStore {
    private static final AdModelStore INSTANCE = new AdModelStore();
    final Map<Long, AdDownloadModel> models = new ConcurrentHashMap<>();

    public static AdModelStore getInstance() {
        return INSTANCE;
    }

    /** Models live in memory for the process: there is nothing to load. */
    public void init() {
    }

    public void save(AdDownloadModel model) {
        models.put(model.getAdId(), model);
    }
}
