package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.WebDownloadHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadRequestJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseJson((WebDownloadHandler.Request) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toJson((WebDownloadHandler.Request) model, jsonobject);
    }

    private static void parseJson(WebDownloadHandler.Request request, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        request.payload = jsonobject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(request.payload)) {
            request.payload = "";
        }
    }

    private static JSONObject toJson(WebDownloadHandler.Request request, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        String payload = request.payload;
        if (payload != null && !payload.equals("")) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), request.payload);
        }
        return jsonobject;
    }
}
