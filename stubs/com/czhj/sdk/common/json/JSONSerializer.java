// Stand-in for part of com.sigmob's common library (czhj): JSON text of an object's public fields: nested objects become
// objects, lists arrays and maps objects.
package com.czhj.sdk.common.json;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class JSONSerializer {
    private JSONSerializer() {
    }

    public static String Serialize(Object object) throws Exception {
        return String.valueOf(toJson(object));
    }

    private static Object toJson(Object value) throws Exception {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        JSONObject json = new JSONObject();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return json;
        }
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                json.putOpt(field.getName(), toJson(field.get(value)));
            }
        }
        return json;
    }
}
