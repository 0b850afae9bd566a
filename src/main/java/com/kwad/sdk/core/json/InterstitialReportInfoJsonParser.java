package com.kwad.sdk.core.json;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialReportInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((InterstitialReportInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((InterstitialReportInfo) model, jsonObject);
    }

    private static void parseJson(InterstitialReportInfo interstitialReportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        interstitialReportInfo.status = jsonObject.optInt(StringDecoder.decode(""));
        interstitialReportInfo.type = jsonObject.optInt(StringDecoder.decode(""));
        interstitialReportInfo.loadDataTime = jsonObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.renderDuration = jsonObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.renderType = jsonObject.optInt(StringDecoder.decode(""));
        interstitialReportInfo.expectedRenderType = jsonObject.optInt(StringDecoder.decode(""));
        interstitialReportInfo.materialType = jsonObject.optInt(StringDecoder.decode(""));
        interstitialReportInfo.downloadDuration = jsonObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.downloadType = jsonObject.optInt(StringDecoder.decode(""));
        interstitialReportInfo.downloadSize = jsonObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.creativeId = jsonObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.videoUrl = jsonObject.optString(StringDecoder.decode(""));
        Object jsonNull = JSONObject.NULL;
        if (jsonNull.toString().equals(interstitialReportInfo.videoUrl)) {
            interstitialReportInfo.videoUrl = "";
        }
        interstitialReportInfo.videoDuration = jsonObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.playStartedDuration = jsonObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.abParams = jsonObject.optString(StringDecoder.decode(""));
        if (jsonNull.toString().equals(interstitialReportInfo.abParams)) {
            interstitialReportInfo.abParams = "";
        }
        interstitialReportInfo.actionType = jsonObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.callbackType = jsonObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.clickSceneType = jsonObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.itemClickType = jsonObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.visiblePercent = jsonObject.optDouble(StringDecoder.decode(""));
    }

    private static JSONObject toJson(InterstitialReportInfo interstitialReportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int status = interstitialReportInfo.status;
        if (status != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), status);
        }
        int type = interstitialReportInfo.type;
        if (type != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), type);
        }
        long loadDataTime = interstitialReportInfo.loadDataTime;
        if (loadDataTime != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), loadDataTime);
        }
        long renderDuration = interstitialReportInfo.renderDuration;
        if (renderDuration != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), renderDuration);
        }
        int renderType = interstitialReportInfo.renderType;
        if (renderType != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), renderType);
        }
        int expectedRenderType = interstitialReportInfo.expectedRenderType;
        if (expectedRenderType != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), expectedRenderType);
        }
        int materialType = interstitialReportInfo.materialType;
        if (materialType != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), materialType);
        }
        long downloadDuration = interstitialReportInfo.downloadDuration;
        if (downloadDuration != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), downloadDuration);
        }
        int downloadType = interstitialReportInfo.downloadType;
        if (downloadType != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), downloadType);
        }
        long downloadSize = interstitialReportInfo.downloadSize;
        if (downloadSize != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), downloadSize);
        }
        long creativeId = interstitialReportInfo.creativeId;
        if (creativeId != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), creativeId);
        }
        String videoUrl = interstitialReportInfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), interstitialReportInfo.videoUrl);
        }
        long videoDuration = interstitialReportInfo.videoDuration;
        if (videoDuration != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), videoDuration);
        }
        long playStartedDuration = interstitialReportInfo.playStartedDuration;
        if (playStartedDuration != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), playStartedDuration);
        }
        String abParams = interstitialReportInfo.abParams;
        if (abParams != null && !abParams.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), interstitialReportInfo.abParams);
        }
        long actionType = interstitialReportInfo.actionType;
        if (actionType != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), actionType);
        }
        long callbackType = interstitialReportInfo.callbackType;
        if (callbackType != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), callbackType);
        }
        long clickSceneType = interstitialReportInfo.clickSceneType;
        if (clickSceneType != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), clickSceneType);
        }
        long itemClickType = interstitialReportInfo.itemClickType;
        if (itemClickType != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), itemClickType);
        }
        double visiblePercent = interstitialReportInfo.visiblePercent;
        if (visiblePercent != 0.0d) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), visiblePercent);
        }
        return jsonObject;
    }
}
