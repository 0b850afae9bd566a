package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class IpInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((HttpDnsInfo.IpInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((HttpDnsInfo.IpInfo) model, jsonObject);
    }

    private static void parseJson(HttpDnsInfo.IpInfo ipInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        ipInfo.ip = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        ipInfo.weight = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(HttpDnsInfo.IpInfo ipInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String ip = ipInfo.ip;
        if (ip != null && !ip.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), ipInfo.ip);
        }
        int weight = ipInfo.weight;
        if (weight != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), weight);
        }
        return jsonObject;
    }
}
