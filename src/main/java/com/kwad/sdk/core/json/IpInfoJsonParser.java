package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class IpInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseJson((HttpDnsInfo.IpInfo) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toJson((HttpDnsInfo.IpInfo) model, jsonobject);
    }

    private static void parseJson(HttpDnsInfo.IpInfo ipInfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        ipInfo.ip = jsonobject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        ipInfo.weight = jsonobject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(HttpDnsInfo.IpInfo ipInfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        String ip = ipInfo.ip;
        if (ip != null && !ip.equals("")) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), ipInfo.ip);
        }
        int weight = ipInfo.weight;
        if (weight != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), weight);
        }
        return jsonobject;
    }
}
