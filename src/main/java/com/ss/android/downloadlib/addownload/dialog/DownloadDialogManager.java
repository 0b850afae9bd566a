package com.ss.android.downloadlib.addownload.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ss.android.download.api.model.AlertDialogInfo;
import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadlib.DownloadEngine;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.GlobalInfo;
import com.ss.android.downloadlib.addownload.model.AdModelManager;
import com.ss.android.downloadlib.addownload.model.DownloadRecord;
import com.ss.android.downloadlib.event.AdEventHandler;
import com.ss.android.downloadlib.monitor.ErrorMonitor;
import com.ss.android.downloadlib.utils.AppUtils;
import com.ss.android.downloadlib.utils.LogUtils;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class DownloadDialogManager {
    private static final String TAG = "a";
    private static DownloadDialogManager instance;

    private String currentUrl;

    private boolean dialogShown = false;
    private RecordListStore listStore;
    @NonNull
    private CopyOnWriteArrayList<DownloadRecord> downloadRecords;

    private DownloadDialogManager() {
        listStore = new RecordListStore();
        downloadRecords = listStore.load(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static DownloadDialogManager getInstance() {
        if (instance == null) {
            instance = new DownloadDialogManager();
        }
        return instance;
    }

    public void resetCurrentUrl(String currentUrl) {
        if (TextUtils.isEmpty(currentUrl)) {
            this.currentUrl = "";
        } else {
            if (TextUtils.equals(this.currentUrl, currentUrl)) {
                this.currentUrl = "";
            }
        }
    }

    private boolean showPendingDialog(Activity activity, DownloadInfo downloadInfo, boolean retryDownload, DialogCallback callback) {
        try {
            if (downloadInfo == null && downloadRecords.isEmpty()) {
                return false;
            }
            if (activity == null || activity.isFinishing()) {
                return false;
            }
            boolean result = true;
            if (downloadInfo != null && downloadRecords.isEmpty()) {
                startDialogFlow(activity, recordOf(downloadInfo), retryDownload, callback);
            } else {
                long infoFileLastModify = 0L;
                if (downloadInfo != null) {
                    File infoFile = new File(downloadInfo.getTargetFilePath());
                    infoFileLastModify = infoFile.lastModified();
                }
                // Newest records first; the first one with a present, not yet installed package wins
                ListIterator<DownloadRecord> iterator = downloadRecords.listIterator(downloadRecords.size());
                boolean isDownloadMatched = false;
                while (iterator.hasPrevious()) {
                    DownloadRecord record = iterator.previous();
                    if (record != null && !AppUtils.isInstalled(GlobalInfo.getContext(), record.packageName)) {
                        if (AppUtils.fileExists(record.filePath)) {
                            File recordFile = new File(record.filePath);
                            long recordFileLastModified = recordFile.lastModified();
                            if (recordFileLastModified < infoFileLastModify) {
                                startDialogFlow(activity, recordOf(downloadInfo), retryDownload, callback);
                            } else {
                                startDialogFlow(activity, record, retryDownload, callback);
                            }
                            isDownloadMatched = true;
                            break;
                        }
                    }
                }
                if (!isDownloadMatched) {
                    result = false;
                }
                LogUtils.log(TAG, StringDecoder.decode("") + result, null);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** The record of a finished download: its ad (when one is known) and its download id. */
    private static DownloadRecord recordOf(DownloadInfo downloadInfo) {
        AdDownloadModel ad = AdModelManager.getInstance().getModel(downloadInfo);
        return new DownloadRecord(ad != null ? ad.getAdId() : 0L, downloadInfo.getId(), 0L, downloadInfo.getPackageName(),
                downloadInfo.getTitle(), null, downloadInfo.getTargetFilePath());
    }

    @MainThread
    public boolean showDialogIfNeeded(Activity activity, boolean retryDownload, DialogCallback callback) {
        if (GlobalInfo.getDownloadSettings().optInt(StringDecoder.decode("")) == 1) return false;
        if (dialogShown) return false;
        DownloadInfo infoToQuery = findLatestSuccessfulDownload(activity);
        return showPendingDialog(activity, infoToQuery, retryDownload, callback);
    }

    public void startDialogFlow(Context context, DownloadRecord record, boolean retryDownload, DialogCallback callback) {
        downloadRecords.clear();
        showConfirmDialog(context, record, callback, retryDownload);
        dialogShown = true;
        DownloadEngine.getInstance(context).updateStartTime();
        listStore.clear(StringDecoder.decode(""), StringDecoder.decode(""));
        LogUtils.log(TAG, StringDecoder.decode(""), null);
    }


    public DownloadInfo findLatestSuccessfulDownload(Context context) {
        DownloadInfo targetDownloadInfo = null;
        try {
            long now = DownloadEngine.getInstance(context).getStartTime();
            int settingsValue = GlobalInfo.getDownloadSettings().optInt(StringDecoder.decode(""), 0);
            if (settingsValue == 0) return null;
            Downloader downloader = Downloader.getInstance(context);
            List<DownloadInfo> downloadInfos = downloader.getSuccessedDownloadInfosWithMimeType(StringDecoder.decode(""));
            if (downloadInfos == null) return null;
            if (downloadInfos.isEmpty()) return null;
            long lastModify = 0L;
            for (DownloadInfo downloadInfo : downloadInfos) {
                if (downloadInfo == null) {
                    continue;
                }
                if (AppUtils.isInstalled(context, downloadInfo.getPackageName())) {
                    continue;
                }
                if (!AppUtils.fileExists(downloadInfo.getTargetFilePath())) {
                    continue;
                }
                File file = new File(downloadInfo.getTargetFilePath());
                long fileLastModify = file.lastModified();
                if (fileLastModify < now) {
                    continue;
                }
                if (downloadInfo.getExtra() == null) {
                    continue;
                }
                try {
                    JSONObject jsonObject = new JSONObject(downloadInfo.getExtra());
                    if (!jsonObject.has(StringDecoder.decode(""))) {
                        continue;
                    }
                    if (fileLastModify > lastModify || lastModify == 0L) {
                        targetDownloadInfo = downloadInfo;
                        lastModify = fileLastModify;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetDownloadInfo;
    }

    public void saveRecord(long adId, long downloadInfoId, long updateTimestamp, String pkg, String appName, String cause, String fileUrl) {
        boolean isOverlapped = false;
        for (int index = 0; index < downloadRecords.size(); ++index) {
            DownloadRecord record = downloadRecords.get(index);
            if (record == null) {
                continue;
            }
            if (record.adId == adId) {
                downloadRecords.set(index, new DownloadRecord(adId, downloadInfoId, updateTimestamp, pkg, appName, cause, fileUrl));
                isOverlapped = true;
                break;
            }
        }
        if (!isOverlapped) {
            downloadRecords.add(new DownloadRecord(adId, downloadInfoId, updateTimestamp, pkg, appName, cause, fileUrl));
        }
        listStore.save(StringDecoder.decode(""), StringDecoder.decode(""), downloadRecords);
    }

    private void showConfirmDialog(Context context, DownloadRecord downloadRecord, DialogCallback callback, boolean retryDownload) {
        AdDownloadModel ad = AdModelManager.getInstance().getModelById(downloadRecord.adId);
        if (ad == null) {
            ErrorMonitor.getInstance().report(StringDecoder.decode(""));
            return;
        }
        GlobalInfo.getDownloadUiFactory().showAlertDialog(new AlertDialogInfo.Builder(context).setTitle(StringDecoder.decode(retryDownload ? "" : "")).setMessage(String.format(StringDecoder.decode(""), TextUtils.isEmpty(downloadRecord.appName) ? StringDecoder.decode("") : downloadRecord.appName)).setPositiveText(StringDecoder.decode("")).setNegativeText(retryDownload ? StringDecoder.decode("") : String.format(StringDecoder.decode(""), context.getResources().getString(context.getApplicationContext().getApplicationInfo().labelRes))).setCancelable(false).setIcon(AppUtils.getApkIcon(context, downloadRecord.filePath)).setClickListener(new AlertDialogInfo.OnClickListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                AdEventHandler.getInstance().sendUserEvent(StringDecoder.decode(""), ad);
                AppDownloadUtils.installApp(context, (int) downloadRecord.downloadId);
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {
                AdEventHandler.getInstance().sendUserEvent(StringDecoder.decode(""), ad);
                if (callback != null) {
                    callback.onContinue();
                }
                resetCurrentUrl("");
                dialog.dismiss();
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                resetCurrentUrl("");
            }
        }).setType(1).build());
        AdEventHandler.getInstance().sendUserEvent(StringDecoder.decode(""), ad);
        currentUrl = downloadRecord.packageName;
    }

    public boolean isCurrentUrl(String url) {
        return TextUtils.equals(currentUrl, url);
    }

    public void launchDelegateIfNeeded(AdDownloadModel ad) {
        if (GlobalInfo.getDownloadSettings().optInt(StringDecoder.decode(""), 0) != 1) {
            return;
        }
        if (ad.isDelegateShown()) {
            return;
        }
        if (!ad.isDelegateEnabled() || Build.VERSION.SDK_INT >= 34) {
            return;
        }
        ad.setDelegateShown(true);
        TTDelegateActivity.launch(ad);
    }

    public interface DialogCallback {
        void onContinue();
    }
}
