package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.message.JavaBackTraceElement;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JavaBackTraceElementJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((JavaBackTraceElement) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((JavaBackTraceElement) model, jsonObject);
    }

    private static void parseJson(JavaBackTraceElement javaBackTraceElement, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        javaBackTraceElement.mDeclaringClass = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(javaBackTraceElement.mDeclaringClass)) {
            javaBackTraceElement.mDeclaringClass = "";
        }
        javaBackTraceElement.mIsTitle = jsonObject.optBoolean(StringDecoder.decode(""));
        javaBackTraceElement.mIsCausedBy = jsonObject.optBoolean(StringDecoder.decode(""));
        javaBackTraceElement.mIsNative = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJson(JavaBackTraceElement javaBackTraceElement, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String declaringClass = javaBackTraceElement.mDeclaringClass;
        if (declaringClass != null && !declaringClass.equals("")) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), javaBackTraceElement.mDeclaringClass);
        }
        boolean isTitle = javaBackTraceElement.mIsTitle;
        if (isTitle) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), isTitle);
        }
        boolean isCausedBy = javaBackTraceElement.mIsCausedBy;
        if (isCausedBy) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), isCausedBy);
        }
        boolean isNative = javaBackTraceElement.mIsNative;
        if (isNative) {
            JsonHelper.putValue(jsonObject, StringDecoder.decode(""), isNative);
        }
        return jsonObject;
    }
}
