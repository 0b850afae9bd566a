package com.sigmob.sdk.downloader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;

import com.czhj.sdk.common.utils.ImageManager;
import com.czhj.sdk.common.utils.ResourceUtil;
import com.czhj.sdk.logger.SigmobLog;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sigmob.sdk.base.common.AdCacheManager;
import com.sigmob.sdk.downloader.core.cause.DownloadCause;
import com.sigmob.sdk.downloader.core.listener.DownloadListener;

import unnamed.StringDecoder;

public class DownloadNotificationListener extends DownloadListener {
    private Context context;
    private final RemoteViews remoteViews;
    private Notification.Builder builder;
    private NotificationManager notificationManager;

    public DownloadNotificationListener(Context context) {
        this.context = context.getApplicationContext();
        this.remoteViews = new RemoteViews(context.getPackageName(), ResourceUtil.getLayoutId(context, StringDecoder.decode("")));
    }

    public void setClickPendingIntent(PendingIntent pendingIntent) {
        remoteViews.setOnClickPendingIntent(ResourceUtil.getId(context, StringDecoder.decode("")), pendingIntent);
    }


    @Override
    public void onDownloadComplete(DownloadTask task) {

        boolean success = task.getTempFile().renameTo(task.getTargetFile());
        if (!success) {
            SigmobLog.e(StringDecoder.decode(""));
        }
        SigmobLog.d(StringDecoder.decode(""));

        remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), StringDecoder.decode(""));
        remoteViews.setViewVisibility(ResourceUtil.getId(context, StringDecoder.decode("")), View.INVISIBLE);
        remoteViews.setViewVisibility(ResourceUtil.getId(context, StringDecoder.decode("")), ProgressBar.GONE);
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        Notification nf = builder.build();
        notificationManager.notify(task.getId(), nf);
        PushAutoTrackHelper.onNotify(notificationManager, task.getId(), nf);
    }

    @Override
    public void onDownloadBlockProgress(DownloadTask task, int blockIndex, long readByteLength, long contentLength) {
        //第blockIndex进度更新
        if (readByteLength > 1024 * 1024) {
            remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), readByteLength / 1024 / 1024 + StringDecoder.decode("") + contentLength / 1024 / 1024 + StringDecoder.decode(""));
        } else {
            remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), readByteLength / 1024 + StringDecoder.decode("") + contentLength / 1024 / 1024 + StringDecoder.decode(""));
        }
        remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), StringDecoder.decode(""));
        remoteViews.setViewVisibility(ResourceUtil.getId(context, StringDecoder.decode("")), ProgressBar.VISIBLE);

        Notification nf = builder.build();
        notificationManager.notify(task.getId(), nf);
        PushAutoTrackHelper.onNotify(notificationManager, task.getId(), nf);
    }

    @Override
    public void onDownloadProgress(DownloadTask task, long readByteLength, long contentLength) {

        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + readByteLength);
        if (readByteLength > 1024 * 1024) {
            remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), readByteLength / 1024 / 1024 + StringDecoder.decode("") + contentLength / 1024 / 1024 + StringDecoder.decode(""));
        } else {
            remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), readByteLength / 1024 + StringDecoder.decode("") + contentLength / 1024 / 1024 + StringDecoder.decode(""));
        }

        if (contentLength > 0) {
            int progress = (int) (readByteLength * 100 / contentLength);
            remoteViews.setProgressBar(ResourceUtil.getId(context, StringDecoder.decode("")), 100, progress, false);
        }
        remoteViews.setViewVisibility(ResourceUtil.getId(context, StringDecoder.decode("")), ProgressBar.VISIBLE);
        Notification nf = builder.build();
        notificationManager.notify(task.getId(), nf);
        PushAutoTrackHelper.onNotify(notificationManager, task.getId(), nf);
    }

    @Override
    public void onDownloadCause(DownloadTask task, DownloadCause cause) {
    }

    @Override
    public void onDownloadError(DownloadTask task, Exception e) {

        remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), StringDecoder.decode(""));
        remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), StringDecoder.decode(""));
        remoteViews.setViewVisibility(ResourceUtil.getId(context, StringDecoder.decode("")), ProgressBar.VISIBLE);

        Notification nf = builder.build();
        notificationManager.notify(task.getId(), nf);
        PushAutoTrackHelper.onNotify(notificationManager, task.getId(), nf);

    }



    /**
     * 代码全部自定义需要自己生成notication
     */
    public void showNotification(String iconUrl, String title, String text) {
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));

        StringDecoder.decode("");
        int imp = android.app.NotificationManager.IMPORTANCE_MIN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationChannel mChannel = new android.app.NotificationChannel(StringDecoder.decode(""), StringDecoder.decode(""), imp);
            notificationManager.createNotificationChannel(mChannel);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, StringDecoder.decode(""));
        } else {
            builder = new Notification.Builder(context);
        }

        remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), title);
        if (!TextUtils.isEmpty(iconUrl)) {
            try {
                AdCacheManager.getImageManager().getBitmap(iconUrl, new ImageManager.BitmapLoadedListener() {

                    @Override
                    public void onBitmapLoadFailed() {

                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        getRemoteViews(DownloadNotificationListener.this).setImageViewBitmap(ResourceUtil.getId(getContext(DownloadNotificationListener.this), StringDecoder.decode("")), bitmap);
                    }
                });
            } catch (Throwable ex) {

            }
        }

        remoteViews.setProgressBar(ResourceUtil.getId(context, StringDecoder.decode("")), 100, 0, false);
        remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), StringDecoder.decode(""));
        remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), StringDecoder.decode(""));
        remoteViews.setViewVisibility(ResourceUtil.getId(context, StringDecoder.decode("")), ProgressBar.VISIBLE);

        builder.setDefaults(Notification.DEFAULT_LIGHTS)
                .setOngoing(true)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setPriority(Notification.PRIORITY_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setCustomContentView(remoteViews);
        } else {
            builder.setContent(remoteViews);
        }
    }


    public void setContentPendingIntent(PendingIntent contentPendingIntent) {
        builder.setContentIntent(contentPendingIntent);

    }


    public static Context getContext(DownloadNotificationListener listener) {
        return listener.context;
    }

    public static RemoteViews getRemoteViews(DownloadNotificationListener listener) {
        return listener.remoteViews;
    }

    @Override
    public void onTaskConnected(DownloadTask task) {
        remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), StringDecoder.decode(""));
        remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), StringDecoder.decode(""));
        remoteViews.setViewVisibility(ResourceUtil.getId(context, StringDecoder.decode("")), ProgressBar.VISIBLE);

        Notification nf = builder.build();
        notificationManager.notify(task.getId(), nf);
        PushAutoTrackHelper.onNotify(notificationManager, task.getId(), nf);
    }

    @Override
    public void onTaskStopped(DownloadTask task) {
        remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), StringDecoder.decode(""));
        remoteViews.setTextViewText(ResourceUtil.getId(context, StringDecoder.decode("")), StringDecoder.decode(""));
        remoteViews.setViewVisibility(ResourceUtil.getId(context, StringDecoder.decode("")), ProgressBar.VISIBLE);

        Notification nf = builder.build();
        notificationManager.notify(task.getId(), nf);
        PushAutoTrackHelper.onNotify(notificationManager, task.getId(), nf);
    }

    @Override
    public void onTaskEnd(DownloadTask task) {

    }

}
