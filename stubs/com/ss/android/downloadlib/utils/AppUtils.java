// Stand-in for part of the com.ss.android download SDK: installed apps and downloaded files.
package com.ss.android.downloadlib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadlib.addownload.GlobalInfo;
import java.io.File;

public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isAppInstalled(AdDownloadModel ad) {
        return ad != null && isInstalled(GlobalInfo.getContext(), ad.getPackageName());
    }

    public static boolean isInstalled(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static Drawable getApkIcon(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = apkPath != null ? pm.getPackageArchiveInfo(apkPath, 0) : null;
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        ApplicationInfo app = info.applicationInfo;
        app.sourceDir = apkPath;
        app.publicSourceDir = apkPath;
        return app.loadIcon(pm);
    }
}
