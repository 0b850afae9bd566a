package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.WebDownloadHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DownloadProgressJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseJson((WebDownloadHandler.Progress) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toJson((WebDownloadHandler.Progress) model, jsonobject);
    }

    private static void parseJson(WebDownloadHandler.Progress progress, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        progress.progress = jsonobject.optDouble(StringDecoder.decode(""));
        progress.status = jsonobject.optInt(StringDecoder.decode(""));
        progress.totalBytes = jsonobject.optLong(StringDecoder.decode(""));
        progress.soFarBytes = jsonobject.optLong(StringDecoder.decode(""));
        progress.speed = jsonobject.optDouble(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebDownloadHandler.Progress progress, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        double progressValue = progress.progress;
        if (progressValue != 0.0d) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), progressValue);
        }
        int status = progress.status;
        if (status != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), status);
        }
        long totalBytes = progress.totalBytes;
        if (totalBytes != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), totalBytes);
        }
        long soFarBytes = progress.soFarBytes;
        if (soFarBytes != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), soFarBytes);
        }
        double speed = progress.speed;
        if (speed != 0.0d) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), speed);
        }
        return jsonobject;
    }
}
