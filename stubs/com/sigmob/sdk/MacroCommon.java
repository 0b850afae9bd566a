// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the macros of tracking URLs: each _NAME_ placeholder becomes its value.
package com.sigmob.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MacroCommon {
    private final Map<String, String> macros = new ConcurrentHashMap<>();

    public void addMarcoKey(String key, String value) {
        macros.put(key, value);
    }

    public Map<String, String> getMacroMap() {
        return macros;
    }

    public void clearMacro() {
        macros.clear();
    }

    public String macroProcess(String url) {
        return macroProcess(url, null);
    }

    /** The URL with this helper's macros, then the given ones, replaced. */
    public String macroProcess(String url, Map<String, String> more) {
        String result = replace(url, macros);
        return more != null ? replace(result, more) : result;
    }

    private static String replace(String url, Map<String, String> values) {
        String result = url;
        for (Map.Entry<String, String> macro : values.entrySet()) {
            if (result != null && !macro.getKey().isEmpty()) {
                result = result.replace(macro.getKey(), macro.getValue());
            }
        }
        return result;
    }
}
