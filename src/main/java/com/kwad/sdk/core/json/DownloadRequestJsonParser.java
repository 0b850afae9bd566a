package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.WebDownloadHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadRequestJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((WebDownloadHandler.Request) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((WebDownloadHandler.Request) model, jsonObject);
    }

    private static void parseJson(WebDownloadHandler.Request request, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        request.payload = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(request.payload)) {
            request.payload = "";
        }
    }

    private static JSONObject toJson(WebDownloadHandler.Request request, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String payload = request.payload;
        if (payload != null && !payload.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), request.payload);
        }
        return jsonObject;
    }
}
