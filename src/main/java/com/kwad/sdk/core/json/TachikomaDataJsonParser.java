package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.tachikoma.model.TachikomaData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaDataJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((TachikomaData) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((TachikomaData) model, jsonObject);
    }

    private static void parseJson(TachikomaData tachikomaData, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        tachikomaData.data = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(tachikomaData.data)) {
            tachikomaData.data = "";
        }
    }

    private static JSONObject toJson(TachikomaData tachikomaData, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String data = tachikomaData.data;
        if (data != null && !data.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), tachikomaData.data);
        }
        return jsonObject;
    }
}
