// Stand-in for part of com.sigmob's common library (czhj): it sends a tracking URL (a GET) and marks the tracker tracked on success.
package com.czhj.sdk.common.track;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.czhj.sdk.common.network.Networking;

public final class TrackManager {
    private TrackManager() {
    }

    public interface Listener {
        void onErrorResponse(AdTracker tracker, VolleyError error);

        void onSuccess(AdTracker tracker, NetworkResponse response);
    }

    public static void sendTracking(AdTracker tracker, Object extra, boolean isMulti, boolean inQueue, Listener listener) {
        Networking.getSigRequestQueue().add(new Request<NetworkResponse>(Request.Method.GET, tracker.getUrl(),
                error -> listener.onErrorResponse(tracker, error)) {
            @Override
            protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
                return Response.success(response, null);
            }

            @Override
            protected void deliverResponse(NetworkResponse response) {
                tracker.setTracked(true);
                listener.onSuccess(tracker, response);
            }
        });
    }
}
