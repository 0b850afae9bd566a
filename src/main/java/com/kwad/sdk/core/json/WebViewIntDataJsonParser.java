package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.WebIntDataHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewIntDataJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((WebIntDataHandler.IntData) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((WebIntDataHandler.IntData) model, jsonObject);
    }

    private static void parseJson(WebIntDataHandler.IntData intData, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        intData.value = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebIntDataHandler.IntData intData, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int value = intData.value;
        if (value != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), value);
        }
        return jsonObject;
    }
}
