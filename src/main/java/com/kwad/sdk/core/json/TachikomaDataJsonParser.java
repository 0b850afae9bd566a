package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.tachikoma.model.TachikomaData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TachikomaDataJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseJson((TachikomaData) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toJson((TachikomaData) model, jsonobject);
    }

    private static void parseJson(TachikomaData tachikomaData, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        tachikomaData.data = jsonobject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(tachikomaData.data)) {
            tachikomaData.data = "";
        }
    }

    private static JSONObject toJson(TachikomaData tachikomaData, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        String data = tachikomaData.data;
        if (data != null && !data.equals("")) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), tachikomaData.data);
        }
        return jsonobject;
    }
}
