package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class KGeoInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseJson((KGeoInfo) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toJson((KGeoInfo) model, jsonobject);
    }

    private static void parseJson(KGeoInfo kGeoInfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        kGeoInfo.latitude = jsonobject.optDouble(StringDecoder.decode(""));
        kGeoInfo.longitude = jsonobject.optDouble(StringDecoder.decode(""));
        kGeoInfo.range = jsonobject.optInt(StringDecoder.decode(""));
        kGeoInfo.rate = jsonobject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(KGeoInfo kGeoInfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        double latitude = kGeoInfo.latitude;
        if (latitude != 0.0d) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), latitude);
        }
        double longitude = kGeoInfo.longitude;
        if (longitude != 0.0d) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), longitude);
        }
        int range = kGeoInfo.range;
        if (range != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), range);
        }
        int rate = kGeoInfo.rate;
        if (rate != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), rate);
        }
        return jsonobject;
    }
}
