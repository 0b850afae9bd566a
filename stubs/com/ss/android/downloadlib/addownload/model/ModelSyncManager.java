// Stand-in for part of the com.ss.android download SDK: it writes a model's state to the model store.
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.AdDownloadModel;

public class ModelSyncManager {
    private static final ModelSyncManager INSTANCE = new ModelSyncManager();

    public static ModelSyncManager getInstance() {
        return INSTANCE;
    }

    public void sync(AdDownloadModel model) {
        AdModelStore.getInstance().save(model);
    }
}
