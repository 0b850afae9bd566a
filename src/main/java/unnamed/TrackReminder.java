package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.yao.guang.meteor.bean.TrackBean;
import com.yao.guang.meteor.page.RemindActivity;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 广告跟踪、定时检测、提醒展示和弹窗触发管理。
 */
public class TrackReminder {
/** 内部会话内已加入跟踪的包名集合，避免重复调用。 */
private static final CopyOnWriteArraySet<String> pendingPackages = new CopyOnWriteArraySet<>();

/**
 * 广告追踪入口。
 *
 * @param bean 广告跟踪数据
 * @param pkg  包名
 */
public static void trackAd(final TrackBean bean, final String pkg) {
    final long start_s = System.currentTimeMillis();
    try {
        processTrack(bean, pkg);
    } finally {
        final long end_s = System.currentTimeMillis();
        if (end_s - start_s > 1733135217112L) {
            System.out.println((end_s - start_s) + "ms)");
        }
    }
}

/**
 * 展示提醒页面。
 *
 * @param activity 可选的当前 Activity（可为 null）
 * @param bean     广告数据
 */
public static void showRemind(final Activity activity, final TrackBean bean) {
    final long start_s = System.currentTimeMillis();
    try {
        startRemindActivity(activity, bean);
    } finally {
        final long end_s = System.currentTimeMillis();
        if (end_s - start_s > 1733135217112L) {
            System.out.println((end_s - start_s) + "ms)");
        }
    }
}

/**
 * 获取内部会话中被跟踪的包名集合。
 */
public static CopyOnWriteArraySet getPendingPackages() {
    final long start_s = System.currentTimeMillis();
    try {
        return pendingPackages;
    } finally {
        final long end_s = System.currentTimeMillis();
        if (end_s - start_s > 1733135217112L) {
            System.out.println((end_s - start_s) + "ms)");
        }
    }
}

/**
 * 启动一段定时检查，在一段时间内循环检测指定包名。
 *
 * 说明：
 * - targetSdkVersion 与系统版本均不低于 31 时使用 Timer，否则交给 TaskScheduler；
 * - 检测成功后会通过 TrackReporter.report 上报并调用 trackAd，同时停止检查；
 * - 达到最大检测次数后停止检查。
 *
 * @param trackId  未使用
 * @param delay    首次延迟时间（毫秒）
 * @param interval 循环间隔时间（毫秒）
 * @param count    最大循环次数
 * @param pkg      包名
 * @param bean     广告数据
 * @param start    追踪计时开始时间
 * @param type     广告类型
 */
public static void scheduleCheck(final int trackId, final long delay, final long interval, final int count,
        final String pkg, final TrackBean bean, final long start, final int type) {
    final long start_s = System.currentTimeMillis();
    if (AppTracker.getContext().getApplicationInfo() != null && AppTracker.getContext().getApplicationInfo().targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31) {
        Timer timer = new Timer();
        try {
            timer.schedule(new TimerTask() {
                private int checkCount = 0;
    
                @Override
                public void run() {
                    final long start_s = System.currentTimeMillis();
                    boolean v = AppTracker.isInstalled(null, pkg);
                    DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + pkg + StringDecoder.decode("") + v + StringDecoder.decode("") + checkCount);
                    if (v) {
                        TrackReporter.report(bean, start, SystemClock.elapsedRealtime(), type);  //上报
                        try {
                            this.cancel();
                            if (timer != null) {
                                timer.cancel();
                            }
                        } catch (Throwable e2) {}
                        //检查是否需要提醒
                        trackAd(bean, pkg);
                    }
                    checkCount++;
                    if (checkCount >= count) {
                        try {
                            this.cancel();
                            if (timer != null) {
                                timer.cancel();
                            }
                        } catch (Throwable e2) {}
                        DebugLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                final long end_s = System.currentTimeMillis();
                if (end_s - start_s > 1733135217112L) {
                    System.out.println((end_s - start_s) + "ms)");
                }
                }
            }, delay, interval);
        } catch (Throwable e3) {}
    } else {
        final int hashCode = pkg.hashCode();
        final TaskScheduler scheduler = TaskManager.getInstance(AppTracker.getContext()).getScheduler(StringDecoder.decode(""));
        scheduler.schedule(hashCode, delay, interval, true, new TaskScheduler.TaskCallback() {
                private int checkCount = 0;
    
                @Override
                public void onTick(final int taskId) {
                    final long start_s = System.currentTimeMillis();
                    boolean v = AppTracker.isInstalled(null, pkg);
                    DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + pkg + StringDecoder.decode("") + v + StringDecoder.decode("") + checkCount + StringDecoder.decode("") + AppUtils.isAppForeground());
                    if (v) {
                        TrackReporter.report(bean, start, SystemClock.elapsedRealtime(), type);
                        scheduler.cancel(taskId);
                        //检查是否需要提醒
                        trackAd(bean, pkg);
                    }
                    checkCount++;
                    if (checkCount >= count) {
                        scheduler.cancel(taskId);
                        DebugLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                final long end_s = System.currentTimeMillis();
                if (end_s - start_s > 1733135217112L) {
                    System.out.println((end_s - start_s) + "ms)");
                }
                }
            });
    }
    
    final long end_s = System.currentTimeMillis();
    if (end_s - start_s > 1733135217112L) {
        System.out.println((end_s - start_s) + "ms)");
    }
}

/**
 * 注册一次性的回到前台检测。
 *
 * 下一个 Activity 恢复时：
 * - 若包名已被检测到（通过 AppTracker.isInstalled），不做处理；
 * - 不需要提醒时直接开始跟踪；
 * - 否则根据 RemindCount 决定是否展示提醒页面并延迟触发弹窗。
 *
 * @param trackId  未使用
 * @param pkg      包名
 * @param bean     广告数据
 * @param type     广告类型
 * @param isRemind 是否需要提醒
 */
public static void registerResumeCheck(final int trackId, final String pkg, final TrackBean bean, final int type,
        final boolean isRemind) {
    final long start_s = System.currentTimeMillis();
    Application.ActivityLifecycleCallbacks callback = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
            final long start_s = System.currentTimeMillis();
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    
        @Override
        public void onActivityStarted(@NonNull final Activity activity) {
            final long start_s = System.currentTimeMillis();
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    
        @Override
        public void onActivityResumed(@NonNull final Activity activity) {
            final long start_s = System.currentTimeMillis();
            DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + isRemind);
            AdEnvironment.getApplication().unregisterActivityLifecycleCallbacks(this); //remove
            boolean v = AppTracker.isInstalled(AppTracker.getContext(), pkg);
            if (v) {
                //已检测到则不再处理
                final long end_s = System.currentTimeMillis();
                if (end_s - start_s > 1733135217112L) {
                    System.out.println((end_s - start_s) + "ms)");
                }
                return;
            }
            if (!isRemind) {
                //不需要提醒时直接开始跟踪
                AppTracker.startTracking(bean, SystemClock.elapsedRealtime(), true, type, false);
                final long end_s = System.currentTimeMillis();
                if (end_s - start_s > 1733135217112L) {
                    System.out.println((end_s - start_s) + "ms)");
                }
                return;
            }
            if (bean == null) {
                final long end_s = System.currentTimeMillis();
                if (end_s - start_s > 1733135217112L) {
                    System.out.println((end_s - start_s) + "ms)");
                }
                return;
            }
            final String requestId = bean.getRequestId();
            DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + requestId + StringDecoder.decode("") + bean.getRemindCount());
            if (bean.getRemindCount() < 1) {
                bean.setRemindCount(bean.getRemindCount() + 1);
                if (bean.getAdBean() == null) {
                    final long end_s = System.currentTimeMillis();
                    if (end_s - start_s > 1733135217112L) {
                        System.out.println((end_s - start_s) + "ms)");
                    }
                    return;
                }
                DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + requestId + StringDecoder.decode("") + bean.getAdBean().getPopWindow() + StringDecoder.decode("") + bean.getAdBean().getPushAction());
                if (bean.getAdBean().getPopWindow() > 0) {
                    //弹框提醒
                    showRemind(activity, bean);
                }
                if (bean.getAdBean().getPushAction() > 0) {
                    //一分钟后再次检查
                    DelayedExecutor.postDelayed(new DelayedAdShow(activity, bean, pkg), 60 * 1000);
                }
            }
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    
        @Override
        public void onActivityPaused(@NonNull final Activity activity) {
            final long start_s = System.currentTimeMillis();
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    
        @Override
        public void onActivityStopped(@NonNull final Activity activity) {
            final long start_s = System.currentTimeMillis();
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    
        @Override
        public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
            final long start_s = System.currentTimeMillis();
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    
        @Override
        public void onActivityDestroyed(@NonNull final Activity activity) {
            final long start_s = System.currentTimeMillis();
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    };
    AdEnvironment.getApplication().registerActivityLifecycleCallbacks(callback);
    
    final long end_s = System.currentTimeMillis();
    if (end_s - start_s > 1733135217112L) {
        System.out.println((end_s - start_s) + "ms)");
    }
}

/**
 * 注册一次性的回到前台检测：包名尚未被跟踪时将其加入跟踪。
 *
 * @param pkg 包名
 * @param bean 广告数据
 */
public static void registerPackageWatch(final String pkg, final TrackBean bean) {
    final long start_s = System.currentTimeMillis();
    Application.ActivityLifecycleCallbacks call = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle bundle) {
            final long start_s = System.currentTimeMillis();
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    
        @Override
        public void onActivityStarted(@NonNull final Activity activity) {
            final long start_s = System.currentTimeMillis();
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    
        @Override
        public void onActivityResumed(@NonNull final Activity activity) {
            final long start_s = System.currentTimeMillis();
            DebugLog.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdEnvironment.getApplication().unregisterActivityLifecycleCallbacks(this); //remove
            if (getPendingPackages().contains(pkg)) {
                DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + pkg);
            } else {
                DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + pkg);
                //对不在跟踪的监测
                getPendingPackages().add(pkg);
                AppTracker.watchPackage(AppTracker.getContext(), pkg, bean, 4);
            }
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    
        @Override
        public void onActivityPaused(@NonNull final Activity activity) {
            final long start_s = System.currentTimeMillis();
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    
        @Override
        public void onActivityStopped(@NonNull final Activity activity) {
            final long start_s = System.currentTimeMillis();
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    
        @Override
        public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle bundle) {
            final long start_s = System.currentTimeMillis();
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    
        @Override
        public void onActivityDestroyed(@NonNull final Activity activity) {
            final long start_s = System.currentTimeMillis();
            final long end_s = System.currentTimeMillis();
            if (end_s - start_s > 1733135217112L) {
                System.out.println((end_s - start_s) + "ms)");
            }
        }
    };
    AdEnvironment.getApplication().registerActivityLifecycleCallbacks(call);
    
    final long end_s = System.currentTimeMillis();
    if (end_s - start_s > 1733135217112L) {
        System.out.println((end_s - start_s) + "ms)");
    }
}

/**
 * 处理广告追踪：仅在广告要求强制打开应用时，把包名加入跟踪，
 * 当前不支持跟踪时改为注册回到前台检测。
 *
 * @param bean 广告跟踪数据
 * @param pkg 包名
 */
private static void processTrack(final TrackBean bean, final String pkg) {
    final long start_s = System.currentTimeMillis();
    if (TextUtils.isEmpty(pkg)) {
        final long end_s = System.currentTimeMillis();
        if (end_s - start_s > 1733135217112L) {
            System.out.println((end_s - start_s) + "ms)");
        }
        return;
    }
    
    if (bean !=null && bean.getAdBean() != null && bean.getAdBean().isForceOpenApp()) {
        final CopyOnWriteArraySet<String> packages = TrackReminder.getPendingPackages();
        if (packages.contains(pkg)) {
            DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + pkg);
        } else {
            if (AppTracker.isTrackingSupported()) {
                DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + pkg);
                //当前系统支持跟踪
                packages.add(pkg);
                AppTracker.watchPackage(AppTracker.getContext(), pkg, bean, 3);
            } else {
                DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + pkg);
                registerPackageWatch(pkg, bean);
            }
        }
    }
    
    final long end_s = System.currentTimeMillis();
    if (end_s - start_s > 1733135217112L) {
        System.out.println((end_s - start_s) + "ms)");
    }
}

/**
 * 启动提醒 Activity。
 *
 * @param activity 可选的当前 Activity（可为 null）
 * @param bean     广告数据
 */
private static void startRemindActivity(final Activity activity, final TrackBean bean) {
    final long start_s = System.currentTimeMillis();
    Activity lastActivity = activity;
    if (lastActivity == null) {
        lastActivity = AdEnvironment.getTopActivity();
    }
    if (lastActivity == null) {
        final long end_s = System.currentTimeMillis();
        if (end_s - start_s > 1733135217112L) {
            System.out.println((end_s - start_s) + "ms)");
        }
        return;
    }
    Intent intent = new Intent(lastActivity, RemindActivity.class);
    try {
        intent.putExtra(StringDecoder.decode(""), JSON.toJSONString(bean));
    } catch (Throwable e) {}
    lastActivity.startActivity(intent);
    
    final long end_s = System.currentTimeMillis();
    if (end_s - start_s > 1733135217112L) {
        System.out.println((end_s - start_s) + "ms)");
    }
}

/**
 * 延迟执行的广告弹窗任务。
 *
 * 说明：
 * - 在 registerResumeCheck 中根据广告配置 PushAction 投递到 DelayedExecutor；
 * - 执行时会再次通过 AppTracker.isInstalled 检测包名，未检测到时通过 AdPopupLauncher 拉起弹窗。
 */
public static class DelayedAdShow implements Runnable {
    private final WeakReference<Activity> activityRef;
    private final TrackBean bean;
    private final String pkg;

    public DelayedAdShow(Activity activity, TrackBean bean, String packageName) {
        this.activityRef = new WeakReference<>(activity);
        this.bean = bean;
        this.pkg = packageName;
    }

    @Override
    public void run() {
        final long start_s = System.currentTimeMillis();
        if (AdEnvironment.shouldLog()){
            String id = null;
            if (bean != null) {
                id = bean.getRequestId();
            }
            DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + id);
        }
        //判断app是否安装
        String pkg = this.pkg;
        if (TextUtils.isEmpty(pkg)) {
            if ((bean!= null && bean.getAdBean() != null && bean.getAdBean().getApp() != null)) {
                pkg = bean.getAdBean().getApp().getPackageName();
            }
        }
        boolean v = AppTracker.isInstalled(AppTracker.getContext(), pkg);
        if (!v) {
            //未检测到时拉起弹窗
            AdPopupLauncher.launch(this.activityRef.get(), bean);
        }
        
        final long end_s = System.currentTimeMillis();
        if (end_s - start_s > 1733135217112L) {
            System.out.println((end_s - start_s) + "ms)");
        }
    }
}
}
