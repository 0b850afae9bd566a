package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.message.JavaBackTraceElement;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JavaBackTraceElementJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseJson((JavaBackTraceElement) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toJson((JavaBackTraceElement) model, jsonobject);
    }

    private static void parseJson(JavaBackTraceElement javaBackTraceElement, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        javaBackTraceElement.mDeclaringClass = jsonobject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(javaBackTraceElement.mDeclaringClass)) {
            javaBackTraceElement.mDeclaringClass = "";
        }
        javaBackTraceElement.mIsTitle = jsonobject.optBoolean(StringDecoder.decode(""));
        javaBackTraceElement.mIsCausedBy = jsonobject.optBoolean(StringDecoder.decode(""));
        javaBackTraceElement.mIsNative = jsonobject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJson(JavaBackTraceElement javaBackTraceElement, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        String declaringClass = javaBackTraceElement.mDeclaringClass;
        if (declaringClass != null && !declaringClass.equals("")) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), javaBackTraceElement.mDeclaringClass);
        }
        boolean isTitle = javaBackTraceElement.mIsTitle;
        if (isTitle) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), isTitle);
        }
        boolean isCausedBy = javaBackTraceElement.mIsCausedBy;
        if (isCausedBy) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), isCausedBy);
        }
        boolean isNative = javaBackTraceElement.mIsNative;
        if (isNative) {
            JsonHelper.putValue(jsonobject, StringDecoder.decode(""), isNative);
        }
        return jsonobject;
    }
}
