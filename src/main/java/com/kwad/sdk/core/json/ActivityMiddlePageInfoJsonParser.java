package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ActivityMiddlePageInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseJson((AdMatrixInfo.ActivityMiddlePageInfo) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toJson((AdMatrixInfo.ActivityMiddlePageInfo) model, jsonobject);
    }

    private static void parseJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        activityMiddlePageInfo.showHeaderBar = jsonobject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        boolean showHeaderBar = activityMiddlePageInfo.showHeaderBar;
        if (showHeaderBar) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), showHeaderBar);
        }
        return jsonobject;
    }
}
