package com.ss.android.downloadlib;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadlib.addownload.GlobalInfo;
import com.ss.android.downloadlib.addownload.InstallChecker;
import com.ss.android.downloadlib.addownload.model.AdModelStore;
import com.ss.android.downloadlib.addownload.model.DownloadContext;
import com.ss.android.downloadlib.addownload.model.ModelSyncManager;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.utils.LogHelper;
import com.ss.android.downloadlib.utils.ToolUtils;
import com.ss.android.socialbase.appdownloader.callback.ScheduleCallback;

import unnamed.StringDecoder;

public class DownloadDispatcher {
    private static final String TAG = "h";

    private DownloadDispatcher() {
    }

    public static DownloadDispatcher getInstance() {
        return DownloadDispatcher.SingletonHolder.getInstance();
    }


    public static class SingletonHolder {
        private static DownloadDispatcher instance = new DownloadDispatcher();

        public static DownloadDispatcher getInstance() {
            return instance;
        }
    }

    public void handleDownload(DownloadContext downloadContext, AdDownloadModel model) {
        if(!com.ss.android.downloadlib.utils.CheckUtils.isCheckEnabled(model)) {
            LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        if(model == null) {
            LogHelper.getInstance().error(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        if (model.isInvalid()) {
            LogHelper.getInstance().error(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        try {
            LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
            if (com.ss.android.downloadlib.utils.CheckUtils.isDownloadCheckEnabled(model)) {
                LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
                int time = GlobalInfo.getSettings().optInt(StringDecoder.decode(""), 600);

                if ((model.getLastCheckTime() == 0) || (System.currentTimeMillis() - model.getLastCheckTime() > time * 1000L)) {
                    model.setLastCheckTime(System.currentTimeMillis());
                    scheduleDownloadCheck(time, new ScheduleCallback() {
                        @Override
                        public void onSuccess() {
                            LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode("") + (System.currentTimeMillis() - model.getLastCheckTime()));
                            model.setCheckResult(true);
                            AdModelStore.getInstance().save(model);
                        }

                        @Override
                        public void onFailure() {
                            LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
                            if (!ToolUtils.checkDownloadState(model)) {
                                LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
                            }
                            model.setCheckResult(false);
                            AdModelStore.getInstance().save(model);
                        }
                    });
                } else {
                    LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }
            if (com.ss.android.downloadlib.utils.CheckUtils.isInstallCheckEnabled(model)) {
                LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
                InstallChecker.getInstance().scheduleInstallCheck(model);
            }

            ModelSyncManager.getInstance().sync(model);

        } catch (Exception ex) {
            ExceptionMonitor.getInstance().report(false, StringDecoder.decode(""));
        }


    }

    /**
     * 根据上次检查时间，为剩余的等待时间安排下载检查
     */

    public void scheduleDownload(AdDownloadModel model) {
        if(!com.ss.android.downloadlib.utils.CheckUtils.isCheckEnabled(model)) {
            LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        if(model == null) {
            LogHelper.getInstance().error(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        if (model.checkPassed.get() && System.currentTimeMillis() - model.getLastCheckTime() > 30000L) {
            LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        if (com.ss.android.downloadlib.utils.CheckUtils.isDownloadCheckEnabled(model)) {

            long time = GlobalInfo.getSettings().optInt(StringDecoder.decode(""), 600) * 1000L;

            if (System.currentTimeMillis() - model.getLastCheckTime() >= time) {
                LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }

            scheduleDownloadCheck((int) ((time + model.getLastCheckTime() - System.currentTimeMillis()) / 1000L), new ScheduleCallback() {
                @Override
                public void onSuccess() {
                    LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
                    model.checkPassed.compareAndSet(false, true);
                    ModelSyncManager.getInstance().sync(model);
                }

                @Override
                public void onFailure() {
                    LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
                    if (!ToolUtils.checkDownloadState(model)) {
                        LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode(""));
                    }

                    model.checkPassed.compareAndSet(true, false);
                    model.setCheckResult(false);
                    ModelSyncManager.getInstance().sync(model);
                }
            });
        }
    }

    public void scheduleDownloadCheck(int delaySeconds, ScheduleCallback listener) {
        LogHelper.getInstance().info(TAG, StringDecoder.decode(""), StringDecoder.decode("") + delaySeconds);
        com.ss.android.socialbase.appdownloader.AppDownloader.getInstance().setScheduleCallback(listener);
        com.ss.android.socialbase.appdownloader.AppDownloader.getInstance().scheduleCheck(delaySeconds);
    }

}
