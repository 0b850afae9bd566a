// Stand-in for part of the com.ss.android download SDK: it looks models up in the model store, by ad id or by their download.
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class AdModelManager {
    private static final AdModelManager INSTANCE = new AdModelManager();

    public static AdModelManager getInstance() {
        return INSTANCE;
    }

    public AdDownloadModel getModelById(long adId) {
        return AdModelStore.getInstance().models.get(adId);
    }

    public AdDownloadModel getModel(DownloadInfo info) {
        if (info == null) {
            return null;
        }
        for (AdDownloadModel model : AdModelStore.getInstance().models.values()) {
            if (model.getDownloadId() == info.getId()) {
                return model;
            }
        }
        return null;
    }
}
