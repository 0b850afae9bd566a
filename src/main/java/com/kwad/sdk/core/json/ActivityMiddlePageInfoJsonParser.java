package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ActivityMiddlePageInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((AdMatrixInfo.ActivityMiddlePageInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.ActivityMiddlePageInfo) model, jsonObject);
    }

    private static void parseJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        activityMiddlePageInfo.showHeaderBar = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        boolean showHeaderBar = activityMiddlePageInfo.showHeaderBar;
        if (showHeaderBar) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), showHeaderBar);
        }
        return jsonObject;
    }
}
