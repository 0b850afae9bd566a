package com.ss.android.downloadlib.addownload;

import android.os.SystemClock;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadlib.AppInstallDispatcher;
import com.ss.android.downloadlib.TaskExecutor;
import com.ss.android.downloadlib.utils.AdSettingsUtils;
import com.ss.android.downloadlib.utils.AppUtils;
import com.ss.android.downloadlib.utils.TraceLogger;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class InstallChecker {
    private static final String TAG = "l";

    private void handleInstallCheck(AdDownloadModel ad) {
        JSONObject params = new JSONObject();
        int checkInstallTime = AdSettingsUtils.getInstallCheckTimes(ad);
        int checkInstallGap = AdSettingsUtils.getInstallCheckGap(ad);
        if (AdSettingsUtils.isInstallCheckEnabled(ad) && AdSettingsUtils.isInstallCheckSupported(ad)) {
            TraceLogger.getInstance().log(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
            waitForInstall(ad, checkInstallTime, checkInstallGap, params);
        } else {
            TraceLogger.getInstance().log(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
            pollInstallStatus(ad, 15, 20000, params);
        }
    }

    private InstallChecker() {
    }

    public static InstallChecker getInstance() {
        return InstanceHolder.get();
    }

    public void scheduleInstallCheck(AdDownloadModel ad) {
        TraceLogger.getInstance().log(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
        TaskExecutor.getInstance().executeInBackground(new CheckTask(ad));
    }

    private void waitForInstall(AdDownloadModel ad, int maxCheckInstallTime, int checkInstallGap, JSONObject params) {
        int maxWaitSeconds = ad.getModelType() == 4 ? GlobalInfo.getDownloadSettings().optInt(StringDecoder.decode(""), 600) : AdSettingsUtils.getMaxInstallWaitSeconds(ad);
        // Number of polls that fit into the wait time at a 20 second interval
        int pollingTimes = (maxWaitSeconds * 1000) / 20000 + 1;
        TraceLogger.getInstance().log(TAG, StringDecoder.decode(""), StringDecoder.decode("") + pollingTimes);
        if (!pollInstallStatus(ad, pollingTimes, 20000, params)) {
            if (maxWaitSeconds * 1000L < AdSettingsUtils.getExtendedInstallWaitMillis(ad)) {
                TraceLogger.getInstance().log(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
                if (!pollInstallStatus(ad, maxCheckInstallTime, checkInstallGap, params)) {
                    TraceLogger.getInstance().log(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } else {
                TraceLogger.getInstance().log(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }

    private boolean pollInstallStatus(AdDownloadModel ad, int maxCheckInstallTime, int checkInstallGap, JSONObject params) {
        int times = maxCheckInstallTime;
        TraceLogger.getInstance().log(TAG, StringDecoder.decode(""), StringDecoder.decode("") + checkInstallGap + StringDecoder.decode("") + times);
        SystemClock.sleep(checkInstallGap);
        while (times > 0) {
            if (AppUtils.isAppInstalled(ad)) {
                AppInstallDispatcher.getInstance().onAppInstalled(ad.getDownloadId());
                TraceLogger.getInstance().log(TAG, StringDecoder.decode(""), StringDecoder.decode("") + times);
                return true;
            } else if (--times == 0) break;
            else {
                SystemClock.sleep(checkInstallGap);
            }
        }
        return false;
    }

    public static class InstanceHolder {

        private static InstallChecker instance = new InstallChecker();

        public static InstallChecker get() {
            return instance;
        }
    }

    public class CheckTask implements Runnable {

        private final AdDownloadModel ad;

        public CheckTask(AdDownloadModel ad) {
            this.ad = ad;
        }

        @Override
        public void run() {
            try {
                ad.setInstallChecking(true);

                handleInstallCheck(ad);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ad.setInstallChecking(false);
            }
        }
    }
}
