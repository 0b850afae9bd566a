package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class KGeoInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((KGeoInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((KGeoInfo) model, jsonObject);
    }

    private static void parseJson(KGeoInfo kGeoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        kGeoInfo.latitude = jsonObject.optDouble(StringDecoder.decode(""));
        kGeoInfo.longitude = jsonObject.optDouble(StringDecoder.decode(""));
        kGeoInfo.range = jsonObject.optInt(StringDecoder.decode(""));
        kGeoInfo.rate = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(KGeoInfo kGeoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        double latitude = kGeoInfo.latitude;
        if (latitude != 0.0d) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), latitude);
        }
        double longitude = kGeoInfo.longitude;
        if (longitude != 0.0d) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), longitude);
        }
        int range = kGeoInfo.range;
        if (range != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), range);
        }
        int rate = kGeoInfo.rate;
        if (rate != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), rate);
        }
        return jsonObject;
    }
}
