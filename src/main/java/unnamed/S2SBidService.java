/*
 * Builds a server-to-server bid request as JSON and posts it to the bid URL from ConfigManager2's
 * settings, using the queue that HttpRequest gives for the device context. The body carries the
 * request id, the SDK token, the app id and one impression whose tagid is the placement. The
 * callback gets onSuccess with the reply parsed by fastjson into S2SResultResponse, or onFail with
 * a message.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.yao.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Sends the server-to-server bid request of a placement to the bid server (the settings' s2sBidUrl). */
public final class S2SBidService {
    private static final S2SBidService INSTANCE = new S2SBidService();

    public static S2SBidService getInstance() {
        return INSTANCE;
    }

    public void requestBid(String placementId, String requestId, String sdkToken, String appId, BidRequestCallback callback) {
        JSONObject body;
        try {
            body = new JSONObject().put("id", requestId).put("token", sdkToken)
                    .put("app", new JSONObject().put("id", appId))
                    .put("imp", new JSONArray().put(new JSONObject().put("tagid", placementId)));
        } catch (JSONException e) {
            // If building the body fails, nothing is queued and the callback gets only this
            // failure.
            callback.onFail(e.getMessage());
            return;
        }
        // A Volley error may have no message, and String.valueOf turns that null into the text
        // "null".
        HttpRequest.queue(DeviceInfo.getContext()).add(new JsonObjectRequest(Request.Method.POST,
                ConfigManager2.getInstance().getS2sBidUrl(), body,
                response -> callback.onSuccess(JSON.parseObject(response.toString(), S2SResultResponse.class)),
                error -> callback.onFail(String.valueOf(error.getMessage()))));
    }
}
