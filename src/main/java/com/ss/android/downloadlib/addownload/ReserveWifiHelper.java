package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.dialog.DialogActionCallback;
import com.ss.android.downloadlib.addownload.dialog.DialogResultCallback;
import com.ss.android.downloadlib.addownload.handler.DownloadHandler;
import com.ss.android.downloadlib.event.AdEventHandler;
import com.ss.android.downloadlib.monitor.ErrorMonitor;
import com.ss.android.downloadlib.utils.AdSettingsUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.RetryScheduler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class ReserveWifiHelper {

    private static DialogActionCallback startCallback = null;

    private static DialogResultCallback pauseCallback = null;

    public static DialogResultCallback getPauseCallback() {
        return pauseCallback;
    }

    public static DialogActionCallback getStartCallback() {
        return startCallback;
    }

    public static void setPauseCallback(DialogResultCallback pauseCallback) {
        ReserveWifiHelper.pauseCallback = pauseCallback;
    }

    public static void setStartCallback(DialogActionCallback startCallback) {
        ReserveWifiHelper.startCallback = startCallback;
    }

    public static boolean reserveWifi(AdDownloadModel ad, DownloadInfo downloadInfo, int reserveStatus, DownloadHandler handler, boolean passSPKey, DialogActionCallback callback) {
        if (ad == null) {
            ErrorMonitor.getInstance().report(StringDecoder.decode(""));
            return false;
        }
        if (downloadInfo == null) {
            ErrorMonitor.getInstance().report(StringDecoder.decode(""));
            return false;
        }
        int id = downloadInfo.getId();
        boolean canReserveWifi = passSPKey ? AdSettingsUtils.canReserveWifiWithSpKey((AdModel) ad) : AdSettingsUtils.canReserveWifi((AdModel) ad);
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt(StringDecoder.decode(""), canReserveWifi ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (passSPKey) {
            AdEventHandler.getInstance().sendEventWithExtra(StringDecoder.decode(""), extra, ad);
        } else {
            AdEventHandler.getInstance().sendEventWithExtra(StringDecoder.decode(""), extra, ad);
        }
        if (!canReserveWifi) {
            return false;
        }
        if (!isReservableStatus(reserveStatus)) return false;
        if (DownloadUtils.isWifi(GlobalInfo.getContext())) return false;
        if (!passSPKey && downloadInfo.hasPauseReservedOnWifi()) return false;

        setPauseCallback(new DialogResultCallback() {
            @Override
            public void onConfirm() {
                setPauseCallback(null);
                DownloadInfo downloadInfo = Downloader.getInstance(GlobalInfo.getContext()).getDownloadInfo(id);
                if (downloadInfo != null) {
                    downloadInfo.startPauseReserveOnWifi();
                    RetryScheduler.getInstance().tryStartScheduleRetry(downloadInfo);
                    if (passSPKey) {
                        AdEventHandler.getInstance().sendEvent(StringDecoder.decode(""), ad);
                    } else {
                        AdEventHandler.getInstance().sendUserEvent(StringDecoder.decode(""), ad);
                    }
                }
                handler.onDialogDismissed(ad);
            }

            @Override
            public void onCancel() {
                setPauseCallback(null);
                DownloadInfo downloadInfo = Downloader.getInstance(GlobalInfo.getContext()).getDownloadInfo(id);
                if (downloadInfo != null) {
                    downloadInfo.stopPauseReserveOnWifi();
                }
                if (passSPKey) {
                    AdEventHandler.getInstance().sendEvent(StringDecoder.decode(""), ad);
                } else {
                    AdEventHandler.getInstance().sendUserEvent(StringDecoder.decode(""), ad);
                }
                handler.onDialogDismissed(ad);
            }
        });
        if (passSPKey && callback != null) {
            setStartCallback(new DialogActionCallback() {
                @Override
                public void onAction() {
                    AdEventHandler.getInstance().sendEvent(StringDecoder.decode(""), ad);
                    callback.onAction();
                }
            });
        }
        if (passSPKey) {
            TTDelegateActivity.launchReserveWifiDialog(ad, StringDecoder.decode(""));
        } else {
            TTDelegateActivity.launchPauseReserveDialog(ad);
        }
        return true;
    }

    public static boolean isReservableStatus(int status) {
        if (status == 1 || status == 2 || status == 3 || status == 4 || status == 5 || status == 7 || status == 8) {
            return true;
        }
        return false;
    }

}
