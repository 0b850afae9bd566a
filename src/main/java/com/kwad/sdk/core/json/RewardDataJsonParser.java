package com.kwad.sdk.core.json;

import com.kwad.components.ad.reward.model.RewardData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardDataJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseJson((RewardData) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toJson((RewardData) model, jsonobject);
    }

    private static void parseJson(RewardData rewardData, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        rewardData.type = jsonobject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardData.count = jsonobject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(RewardData rewardData, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // written even when zero, since parsing falls back to a non-zero default
        JsonHelper.putValue(jsonobject, StringDecoder.decode(""), rewardData.type);
        int count = rewardData.count;
        if (count != 0) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), count);
        }
        return jsonobject;
    }
}
