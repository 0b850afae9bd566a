package com.ss.android.downloadlib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.listener.DownloadListener;
import com.ss.android.downloadad.api.AdConfig;
import com.ss.android.downloadlib.addownload.model.AdModelStore;
import com.ss.android.downloadlib.addownload.GlobalInfo;
import com.ss.android.downloadlib.addownload.ReserveWifiStatusListener;
import com.ss.android.downloadlib.exception.SafeExecutor;
import com.ss.android.downloadlib.impl.CacheSyncListenerImpl;
import com.ss.android.downloadlib.impl.ContextDepend;
import com.ss.android.downloadlib.impl.DownloadDepend;
import com.ss.android.downloadlib.impl.DownloadEventListenerImpl;
import com.ss.android.downloadlib.tracker.DownloadTracker;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import unnamed.StringDecoder;

public class DownloadEngine {
    private static volatile DownloadEngine instance;
    private final DownloadEventHandler eventHandler;
    private final com.ss.android.downloadad.api.AdService adService;
    private final com.ss.android.download.api.DownloadHandler defaultDownloadHandler;
    private long startTime;
    private AdConfig cachedAdConfig;

    public static DownloadEngine setInstance(DownloadEngine instance) {
        DownloadEngine.instance = instance;
        return instance;
    }

    /**
     * 获取事件处理器
     */
    public static DownloadEventHandler getHandler(DownloadEngine engine) {
        return engine.getEventHandler();
    }

    private DownloadEventHandler getEventHandler() {
        return eventHandler;
    }

    public void updateStartTime() {
        startTime = System.currentTimeMillis();
    }

    public com.ss.android.downloadad.api.AdService getAdService() {
        return adService;
    }

    public AdConfig getAdConfig() {
        if (cachedAdConfig == null) {
            cachedAdConfig = AdConfigImpl.getInstance();
        }
        return cachedAdConfig;
    }

    public String getAppName() {
        return GlobalInfo.getAppName();
    }

    public void release() {
        ResourceManager.getInstance().release();
    }

    private DownloadEngine(Context context) {
        eventHandler = DownloadEventHandler.getInstance();
        defaultDownloadHandler = new DownloadHandlerImpl();
        startTime = System.currentTimeMillis();
        initDownloader(context);
        adService = AdServiceImpl.getInstance();
    }

    /**
     * 获取DownloadEngine的实例
     */
    public static DownloadEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadEngine.class) {
                if (instance == null) {
                    SafeExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            DownloadEngine.setInstance(new DownloadEngine(context));
                        }
                    });
                }
            }
        }
        return instance;
    }

    /**
     * 初始化下载器
     */
    private void initDownloader(Context context) {
        GlobalInfo.setContext(context);
        Downloader.getInstance(GlobalInfo.getContext());
        AdModelStore.getInstance().init();
        com.ss.android.socialbase.appdownloader.AppDownloader.getInstance().init(GlobalInfo.getContext(),
                StringDecoder.decode(""),
                new DownloadDepend(),
                new ContextDepend(context),
                new DownloadMonitorDepend());

        CacheSyncListenerImpl cacheSyncListener = new CacheSyncListenerImpl();
        com.ss.android.socialbase.appdownloader.AppDownloader.getInstance().setCacheSyncListener(cacheSyncListener);
        Downloader.getInstance(context).registerDownloadCacheSyncListener(cacheSyncListener);
        com.ss.android.socialbase.appdownloader.AppDownloader.getInstance().setWifiStatusListener(new ReserveWifiStatusListener());
        DownloadComponentManager.setDownloadEventListener(new DownloadEventListenerImpl());
        com.ss.android.socialbase.appdownloader.AppDownloader.getInstance().setDownloadTracker(DownloadTracker.getInstance());
    }

    /**
     * 获取默认的下载处理器
     */
    public com.ss.android.download.api.DownloadHandler getDefaultDownloadHandler() {
        return defaultDownloadHandler;
    }

    /**
     * 获取指定的下载处理器
     */
    public com.ss.android.download.api.DownloadHandler getDownloadHandlerFor(String url) {
        com.ss.android.download.api.config.DownloadHandlerProvider config = ConfigManager.getInstance().getHandlerProvider();
        if ((config != null) && config.canHandle(url)) {
            return  config.getHandler(url);
        }
        return defaultDownloadHandler;
    }

    public long getStartTime() {
        return startTime;
    }

    @MainThread
    public void startDownload(final Context context, final int id, final DownloadStatusChangeListener clickListener, final DownloadModel model) {
        SafeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                getHandler(DownloadEngine.this).startDownload(context, id, clickListener, model);
            }
        });
    }

    public DownloadInfo getDownloadInfo2(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return null;
        }
        return com.ss.android.socialbase.appdownloader.AppDownloader.getInstance().getDownloadInfo(GlobalInfo.getContext(), downloadUrl);
    }

    @MainThread
    public void startDownloadFull(final String url, final long id, final int delayTime, final DownloadEventConfig eventConfig, final DownloadController controller, final OnItemClickListener itemListener, final IDownloadButtonClickListener buttonListener) {
        SafeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                getHandler(DownloadEngine.this).startDownloadFull(url, id, delayTime, eventConfig, controller, itemListener, buttonListener);
            }
        });
    }

    @MainThread
    public void startDownloadWithController(final String url, final long id, final int delayTime, final DownloadEventConfig eventConfig, final DownloadController controller) {
        SafeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                getHandler(DownloadEngine.this).startDownloadWithController(url, id, delayTime, eventConfig, controller);
            }
        });
    }

    @MainThread
    public void startDownloadWithButtonListener(final String url, final long id, final int delayTime, final DownloadEventConfig eventConfig, final DownloadController controller, final IDownloadButtonClickListener buttonListener) {
        SafeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                getHandler(DownloadEngine.this).startDownloadWithButtonListener(url, id, delayTime, eventConfig, controller, buttonListener);
            }
        });
    }

    @MainThread
    public void updateDownloadStatus(final String downloadId, final int action) {
        SafeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                getHandler(DownloadEngine.this).updateDownloadStatus(downloadId, action);
            }
        });
    }

    @MainThread
    public void setDownloadEnabled(final String url, final boolean useCtrl) {
        SafeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                getHandler(DownloadEngine.this).setDownloadEnabled(url, useCtrl);
            }
        });
    }

    public void registerListener(DownloadListener listener) {
        getEventHandler().registerListener(listener);
    }

    public DownloadInfo queryDownloadInfo(String downloadUrl, String pkgName, boolean isDecompressionType) {
        if (TextUtils.isEmpty(pkgName) && isDecompressionType) {
            return getDownloadInfo2(downloadUrl);
        }
        return Downloader.getInstance(GlobalInfo.getContext()).getDownloadInfo(downloadUrl, pkgName);
    }
}
