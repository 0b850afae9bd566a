package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.WebIntDataHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewIntDataJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseJson((WebIntDataHandler.IntData) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toJson((WebIntDataHandler.IntData) model, jsonobject);
    }

    private static void parseJson(WebIntDataHandler.IntData intData, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        intData.value = jsonobject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebIntDataHandler.IntData intData, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        int value = intData.value;
        if (value != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), value);
        }
        return jsonobject;
    }
}
