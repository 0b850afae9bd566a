package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class KSAdJSCornerModelJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseJson((KSAdJSCornerModel) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toJson((KSAdJSCornerModel) model, jsonobject);
    }

    private static void parseJson(KSAdJSCornerModel cornerModel, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        cornerModel.topLeft = jsonobject.optDouble(StringDecoder.decode(""));
        cornerModel.topRight = jsonobject.optDouble(StringDecoder.decode(""));
        cornerModel.bottomRight = jsonobject.optDouble(StringDecoder.decode(""));
        cornerModel.bottomLeft = jsonobject.optDouble(StringDecoder.decode(""));
    }

    private static JSONObject toJson(KSAdJSCornerModel cornerModel, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        double topLeft = cornerModel.topLeft;
        if (topLeft != 0.0d) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), topLeft);
        }
        double topRight = cornerModel.topRight;
        if (topRight != 0.0d) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), topRight);
        }
        double bottomRight = cornerModel.bottomRight;
        if (bottomRight != 0.0d) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), bottomRight);
        }
        double bottomLeft = cornerModel.bottomLeft;
        if (bottomLeft != 0.0d) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), bottomLeft);
        }
        return jsonobject;
    }
}
