package com.sigmob.sdk.base.network;

import android.text.TextUtils;

import com.czhj.sdk.common.track.AdTracker;
import com.czhj.sdk.common.track.TrackManager;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.sigmob.sdk.Sigmob;
import com.sigmob.sdk.base.common.EventReporter;
import com.sigmob.sdk.base.common.EventTracker;
import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.List;

import unnamed.StringDecoder;

public class TrackerHelper {

    public static void track(final AdTracker tracker, final BaseAdUnit adUnit, final boolean isMulti) {
        trackInternal(tracker, adUnit, isMulti, true, true, null);
    }

    public static void trackInternal(final AdTracker tracker, final BaseAdUnit adUnit, final boolean isMulti,final boolean inQueue, final boolean reportEnabled,final TrackManager.Listener callback) {
        String trackUrl;
        if (tracker != null && tracker.getMessageType() == AdTracker.MessageType.TRACKING_URL) {

            //没有追踪过，或者多次追踪
            if (!tracker.isTracked() || isMulti) {
                String url = tracker.getUrl();
                if (adUnit != null) {
                    trackUrl = adUnit.getMacroCommon().macroProcess(url,Sigmob.getInstance().getMacroCommon().getMacroMap());
                } else {

                    trackUrl = Sigmob.getInstance().getMacroCommon().macroProcess(url);
                }

                tracker.setUrl(trackUrl);
                TrackManager.sendTracking(tracker, null, isMulti,inQueue, new TrackManager.Listener() {
                    @Override
                    public void onErrorResponse(AdTracker tracker, VolleyError error) {
                        if (reportEnabled) {
                            EventReporter.reportTrackingError(tracker, trackUrl, adUnit, error);
                        }
                        if(callback != null){
                            callback.onErrorResponse(tracker,error);
                        }
                    }

                    @Override
                    public void onSuccess(AdTracker tracker, NetworkResponse response) {

                        if (reportEnabled) {
                            EventReporter.reportTrackingResponse(tracker, trackUrl, adUnit, response, null);
                        }
                        if(callback != null){
                            callback.onSuccess(tracker,response);
                        }
                    }
                });
            }
        }
    }

    public static void trackEvent(BaseAdUnit adUnit, String eventName) {
        trackEventAndSend(adUnit, eventName, false);
    }

    public static void trackEventAndSend(BaseAdUnit adUnit, String eventName, boolean isMulti) {

        if (eventName == null)
            return;
        if (adUnit != null && !TextUtils.isEmpty(eventName)) {
            List<EventTracker> impMonitors = adUnit.getAdTracker(eventName);
            if (impMonitors == null) return;

            for (EventTracker impMonitor : impMonitors) {
                adUnit.getMacroCommon().addMarcoKey(StringDecoder.decode(""), StringDecoder.decode(""));

                TrackerHelper.track(impMonitor, adUnit, isMulti);
            }
        }
    }

    /**
     * 发送事件追踪并返回状态
     * 0 成功
     * -1 参数无效
     * -2 没有追踪地址
     * @param eventName 事件名
     * @param jsSend 是否由 js 发起
     */
    public static int trackEventWithStatus(BaseAdUnit adUnit, String eventName, boolean jsSend) {

        if (adUnit == null || TextUtils.isEmpty(eventName)) {
            return -1;
        } else {
            if (TextUtils.isEmpty(eventName))
                return -1;
            List<EventTracker> impMonitors = adUnit.getAdTracker(eventName);


            /* Return -2 if no track actions. */
            if (impMonitors == null || impMonitors.isEmpty())
                return -2;

            for (EventTracker impMonitor : impMonitors) {
                if (jsSend) {
                    impMonitor.setSource(StringDecoder.decode(""));
                }

                adUnit.getMacroCommon().addMarcoKey(StringDecoder.decode(""), StringDecoder.decode(""));
                TrackerHelper.track(impMonitor, adUnit, false);
            }
            return 0;
        }
    }


}
