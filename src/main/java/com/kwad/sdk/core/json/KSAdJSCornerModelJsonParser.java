package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class KSAdJSCornerModelJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((KSAdJSCornerModel) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((KSAdJSCornerModel) model, jsonObject);
    }

    private static void parseJson(KSAdJSCornerModel cornerModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        cornerModel.topLeft = jsonObject.optDouble(StringDecoder.decode(""));
        cornerModel.topRight = jsonObject.optDouble(StringDecoder.decode(""));
        cornerModel.bottomRight = jsonObject.optDouble(StringDecoder.decode(""));
        cornerModel.bottomLeft = jsonObject.optDouble(StringDecoder.decode(""));
    }

    private static JSONObject toJson(KSAdJSCornerModel cornerModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        double topLeft = cornerModel.topLeft;
        if (topLeft != 0.0d) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), topLeft);
        }
        double topRight = cornerModel.topRight;
        if (topRight != 0.0d) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), topRight);
        }
        double bottomRight = cornerModel.bottomRight;
        if (bottomRight != 0.0d) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), bottomRight);
        }
        double bottomLeft = cornerModel.bottomLeft;
        if (bottomLeft != 0.0d) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), bottomLeft);
        }
        return jsonObject;
    }
}
