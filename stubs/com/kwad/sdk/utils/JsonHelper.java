// Stand-in for part of the com.kwad SDK: puts a value into a JSON object, skipping one that JSON refuses.
package com.kwad.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static void putValue(JSONObject json, String key, int value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, long value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, double value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, boolean value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // NaN, infinite numbers and null keys are not JSON: the value is left out
        }
    }
}
