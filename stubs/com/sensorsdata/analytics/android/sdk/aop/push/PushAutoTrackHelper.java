// Stand-in for the com.sensorsdata analytics hooks on notifications and receivers: the analytics service can't be had, so it does nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Notification;
import android.app.NotificationManager;

public final class PushAutoTrackHelper {
    private PushAutoTrackHelper() {
    }

    public static void onBroadcastReceiver(android.content.BroadcastReceiver receiver, android.content.Context context, android.content.Intent intent) {
    }

    public static void onNotify(NotificationManager manager, int id, Notification notification) {
    }
}
