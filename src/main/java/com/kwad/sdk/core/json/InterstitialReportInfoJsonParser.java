package com.kwad.sdk.core.json;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialReportInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseJson((InterstitialReportInfo) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toJson((InterstitialReportInfo) model, jsonobject);
    }

    private static void parseJson(InterstitialReportInfo interstitialreportinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        interstitialreportinfo.status = jsonobject.optInt(StringDecoder.decode(""));
        interstitialreportinfo.type = jsonobject.optInt(StringDecoder.decode(""));
        interstitialreportinfo.loadDataTime = jsonobject.optLong(StringDecoder.decode(""));
        interstitialreportinfo.renderDuration = jsonobject.optLong(StringDecoder.decode(""));
        interstitialreportinfo.renderType = jsonobject.optInt(StringDecoder.decode(""));
        interstitialreportinfo.expectedRenderType = jsonobject.optInt(StringDecoder.decode(""));
        interstitialreportinfo.materialType = jsonobject.optInt(StringDecoder.decode(""));
        interstitialreportinfo.downloadDuration = jsonobject.optLong(StringDecoder.decode(""));
        interstitialreportinfo.downloadType = jsonobject.optInt(StringDecoder.decode(""));
        interstitialreportinfo.downloadSize = jsonobject.optLong(StringDecoder.decode(""));
        interstitialreportinfo.creativeId = jsonobject.optLong(StringDecoder.decode(""));
        interstitialreportinfo.videoUrl = jsonobject.optString(StringDecoder.decode(""));
        Object jsonNull = JSONObject.NULL;
        if (jsonNull.toString().equals(interstitialreportinfo.videoUrl)) {
            interstitialreportinfo.videoUrl = "";
        }
        interstitialreportinfo.videoDuration = jsonobject.optLong(StringDecoder.decode(""));
        interstitialreportinfo.playStartedDuration = jsonobject.optLong(StringDecoder.decode(""));
        interstitialreportinfo.abParams = jsonobject.optString(StringDecoder.decode(""));
        if (jsonNull.toString().equals(interstitialreportinfo.abParams)) {
            interstitialreportinfo.abParams = "";
        }
        interstitialreportinfo.actionType = jsonobject.optLong(StringDecoder.decode(""));
        interstitialreportinfo.callbackType = jsonobject.optLong(StringDecoder.decode(""));
        interstitialreportinfo.clickSceneType = jsonobject.optLong(StringDecoder.decode(""));
        interstitialreportinfo.itemClickType = jsonobject.optLong(StringDecoder.decode(""));
        interstitialreportinfo.visiblePercent = jsonobject.optDouble(StringDecoder.decode(""));
    }

    private static JSONObject toJson(InterstitialReportInfo interstitialreportinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        int status = interstitialreportinfo.status;
        if (status != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), status);
        }
        int type = interstitialreportinfo.type;
        if (type != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), type);
        }
        long loadDataTime = interstitialreportinfo.loadDataTime;
        if (loadDataTime != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), loadDataTime);
        }
        long renderDuration = interstitialreportinfo.renderDuration;
        if (renderDuration != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), renderDuration);
        }
        int renderType = interstitialreportinfo.renderType;
        if (renderType != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), renderType);
        }
        int expectedRenderType = interstitialreportinfo.expectedRenderType;
        if (expectedRenderType != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), expectedRenderType);
        }
        int materialType = interstitialreportinfo.materialType;
        if (materialType != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), materialType);
        }
        long downloadDuration = interstitialreportinfo.downloadDuration;
        if (downloadDuration != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), downloadDuration);
        }
        int downloadType = interstitialreportinfo.downloadType;
        if (downloadType != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), downloadType);
        }
        long downloadSize = interstitialreportinfo.downloadSize;
        if (downloadSize != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), downloadSize);
        }
        long creativeId = interstitialreportinfo.creativeId;
        if (creativeId != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), creativeId);
        }
        String videoUrl = interstitialreportinfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), interstitialreportinfo.videoUrl);
        }
        long videoDuration = interstitialreportinfo.videoDuration;
        if (videoDuration != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), videoDuration);
        }
        long playStartedDuration = interstitialreportinfo.playStartedDuration;
        if (playStartedDuration != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), playStartedDuration);
        }
        String abParams = interstitialreportinfo.abParams;
        if (abParams != null && !abParams.equals("")) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), interstitialreportinfo.abParams);
        }
        long actionType = interstitialreportinfo.actionType;
        if (actionType != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), actionType);
        }
        long callbackType = interstitialreportinfo.callbackType;
        if (callbackType != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), callbackType);
        }
        long clickSceneType = interstitialreportinfo.clickSceneType;
        if (clickSceneType != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), clickSceneType);
        }
        long itemClickType = interstitialreportinfo.itemClickType;
        if (itemClickType != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), itemClickType);
        }
        double visiblePercent = interstitialreportinfo.visiblePercent;
        if (visiblePercent != 0.0d) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), visiblePercent);
        }
        return jsonobject;
    }
}
