package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadlib.addownload.model.AdModelManager;
import com.ss.android.downloadlib.event.AdEventHandler;
import com.ss.android.socialbase.downloader.downloader.IReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class ReserveWifiStatusListener implements IReserveWifiStatusListener {
    @Override
    public void onStatusChanged(DownloadInfo info, int status, int cause) {
        AdDownloadModel ad = AdModelManager.getInstance().getModel(info);

        JSONObject extra = new JSONObject();
        try {
            extra.putOpt(StringDecoder.decode(""), cause);
            extra.putOpt(StringDecoder.decode(""), status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdEventHandler.getInstance().sendEventWithExtra(StringDecoder.decode(""), extra, ad);
    }
}
