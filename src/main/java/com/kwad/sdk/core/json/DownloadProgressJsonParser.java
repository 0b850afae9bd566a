package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.WebDownloadHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadProgressJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((WebDownloadHandler.Progress) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((WebDownloadHandler.Progress) model, jsonObject);
    }

    private static void parseJson(WebDownloadHandler.Progress progress, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        progress.progress = jsonObject.optDouble(StringDecoder.decode(""));
        progress.status = jsonObject.optInt(StringDecoder.decode(""));
        progress.totalBytes = jsonObject.optLong(StringDecoder.decode(""));
        progress.soFarBytes = jsonObject.optLong(StringDecoder.decode(""));
        progress.speed = jsonObject.optDouble(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebDownloadHandler.Progress progress, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        double progressValue = progress.progress;
        if (progressValue != 0.0d) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), progressValue);
        }
        int status = progress.status;
        if (status != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), status);
        }
        long totalBytes = progress.totalBytes;
        if (totalBytes != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), totalBytes);
        }
        long soFarBytes = progress.soFarBytes;
        if (soFarBytes != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), soFarBytes);
        }
        double speed = progress.speed;
        if (speed != 0.0d) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), speed);
        }
        return jsonObject;
    }
}
