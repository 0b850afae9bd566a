/*
 * Builds every request URL from the configured engine base URL, one path segment and the given
 * values as query parameters. loadAd reads only the price from the engine's JSON answer and passes
 * either that price or a failure code to the callback. notifyBidResult, notifyShow and release
 * send requests whose answers are not handled.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import com.android.volley.NetworkResponse;
import com.yao.guang.meteor.ad.MaterialParams;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client of the in-house material ad engine (the settings' engineUrl): it asks for an ad of a placement and tells
 * the engine of each bid result, show and release.
 */
public final class AdEngine {
    private static final AdEngine INSTANCE = new AdEngine();

    public static AdEngine getInstance() {
        return INSTANCE;
    }

    public static MaterialParams.Builder newMaterialParamsBuilder() {
        return new MaterialParams.Builder();
    }

    public static MaterialParams.Builder newRequestBuilder() {
        return new MaterialParams.Builder();
    }

    public boolean isEnabled() {
        // An empty or missing engine URL counts as disabled. The other methods do not check this
        // themselves.
        return !TextUtils.isEmpty(ConfigManager2.getInstance().getEngineUrl());
    }

    private static String url(String path, Map<String, Object> query) {
        // Each value is turned into text with String.valueOf, so a null value becomes "null". For
        // example, adType 3 then sessionId s1 gives .../ad?adType=3&sessionId=s1, in the map's
        // order.
        Uri.Builder uri = Uri.parse(ConfigManager2.getInstance().getEngineUrl()).buildUpon().appendPath(path);
        for (Map.Entry<String, Object> entry : query.entrySet()) {
            uri.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return uri.build().toString();
    }

    /** Asks the engine for an ad; its answer carries the price. */
    public void loadAd(Context context, MaterialParams request, AdRequestCallback callback) {
        HttpRequestBuilder.with(context).url(url("ad", request.getValues())).success(body -> {
            try {
                // A body that is not JSON, or has no numeric price, goes to onFailure with code
                // -1.
                callback.onSuccess(new AdResponse(new JSONObject(body).getDouble("price")));
            } catch (JSONException e) {
                callback.onFailure(-1, e.getMessage());
            }
        }).fail(error -> {
            NetworkResponse response = error.networkResponse;
            // An error with no HTTP response also reports -1. The message is turned into text, so
            // a null message arrives as "null".
            callback.onFailure(response != null ? response.statusCode : -1, String.valueOf(error.getMessage()));
        }).build().execute();
    }

    public void notifyBidResult(AdTarget<?> target, MaterialParams params) {
        notice("bid", target, params);
    }

    public void notifyShow(AdTarget<?> target) {
        notice("show", target, null);
    }

    public void release(AdTarget<?> target) {
        notice("release", target, null);
    }

    private void notice(String path, AdTarget<?> target, MaterialParams params) {
        Map<String, Object> query = new LinkedHashMap<>();
        // The target's placement is put first and the params values after it, so a params value
        // named target would replace it.
        query.put("target", target.placementId);
        if (params != null) {
            query.putAll(params.getValues());
        }
        // Uses the app-wide context, since no caller context is passed in.
        HttpRequestBuilder.with(DeviceInfo.getContext()).url(url(path, query)).build().execute();
    }
}
