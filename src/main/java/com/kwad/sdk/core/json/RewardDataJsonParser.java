package com.kwad.sdk.core.json;

import com.kwad.components.ad.reward.model.RewardData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardDataJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((RewardData) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((RewardData) model, jsonObject);
    }

    private static void parseJson(RewardData rewardData, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardData.type = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardData.count = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(RewardData rewardData, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // written even when zero, since parsing falls back to a non-zero default
        JsonHelper.putValue(jsonObject, StringDecoder.decode(""), rewardData.type);
        int count = rewardData.count;
        if (count != 0) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), count);
        }
        return jsonObject;
    }
}
