// Stand-in for part of the com.ss.android download SDK: the SDK's globals: the app context and name, the settings (which the host app fills) and the UI factory.
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import com.ss.android.download.api.config.DownloadUIFactory;
import org.json.JSONObject;

public final class GlobalInfo {
    private static final JSONObject SETTINGS = new JSONObject();
    private static volatile Context context;
    private static volatile DownloadUIFactory uiFactory = DownloadUIFactory.DEFAULT;

    private GlobalInfo() {
    }

    public static void setContext(Context context) {
        GlobalInfo.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static JSONObject getSettings() {
        return SETTINGS;
    }

    public static JSONObject getDownloadSettings() {
        return SETTINGS;
    }

    public static DownloadUIFactory getDownloadUiFactory() {
        return uiFactory;
    }

    public static void setDownloadUiFactory(DownloadUIFactory factory) {
        uiFactory = factory;
    }
}
