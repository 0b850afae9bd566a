// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): its analytics: each event is kept for the host to read (the
// analytics server can't be had); a click also reaches the screen of its unit.
package com.sigmob.sdk.base.common;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.czhj.sdk.common.track.AdTracker;
import com.sigmob.sdk.base.EventCategory;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.mta.PointEntitySigmob;
import com.sigmob.sdk.base.mta.PointEntitySigmobError;
import com.sigmob.sdk.videoAd.BaseAdActivity;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventReporter {
    private static final List<List<Object>> EVENTS = new CopyOnWriteArrayList<>();

    private EventReporter() {
    }

    public interface PointEntityCallback {
        void onPointEntity(Object entity);
    }

    public interface Callback {
        void onAddExtra(Object point);
    }

    public static void reportEvent(String category, String sub, BaseAdUnit unit) {
        report(category, sub, unit);
    }

    public static void report(String category, String sub, int code, String message, Object a, Object b, BaseAdUnit unit, Object c) {
        EVENTS.add(Arrays.asList(category, sub, code, message, unit));
    }

    public static void report(String category, String sub, BaseAdUnit unit) {
        report(category, sub, unit, null);
    }

    /** The event's point, filled by the callback, is kept with the event; a click also reaches the unit's screen. */
    public static void report(String category, String sub, BaseAdUnit unit, Callback callback) {
        if (EventCategory.CLICK.name().toLowerCase().equals(category)) {
            BaseAdActivity.onAdClicked(unit);
        }
        PointEntitySigmob point = new PointEntitySigmob();
        point.category = category;
        point.sub = sub;
        if (callback != null) {
            callback.onAddExtra(point);
        }
        EVENTS.add(Arrays.asList(category, String.valueOf(sub), unit, point));
    }

    public static List<List<Object>> getEvents() {
        return EVENTS;
    }

    public static void sendErrorEvent(String name, int code, String message, Object extra, PointEntityCallback callback) {
        PointEntitySigmobError error = new PointEntitySigmobError();
        if (callback != null) {
            callback.onPointEntity(error);
        }
        EVENTS.add(Arrays.asList("error", name, code, message, error));
    }

    public static void reportTrackingError(AdTracker tracker, String url, BaseAdUnit unit, VolleyError error) {
        EVENTS.add(Arrays.asList("trackingError", url, unit, error));
    }

    public static void reportTrackingResponse(AdTracker tracker, String url, BaseAdUnit unit, NetworkResponse response, Object extra) {
        EVENTS.add(Arrays.asList("tracked", url, unit, response.statusCode));
    }
}
