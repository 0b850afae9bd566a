package unnamed;

import org.json.JSONObject;

public class ReportWriter {
    public static void reportEvent(JSONObject sources, JSONObject adInfo, int type, String result, long start, long end, long duration, String category) {
        long t0 = System.currentTimeMillis();
        String eventName = StringDecoder.decode("");
        JSONObject logs = new JSONObject();

        // Any failure while reading the sources skips the ad info section as well
        try {
            TrackingConfig tracking = ConfigRegistry.find(StringDecoder.decode(""));
            if (tracking != null) {
                logs.put(StringDecoder.decode(""), tracking.value);
            }

            logs.put(StringDecoder.decode(""), AppEnvironment.getVersionCode());
            logs.put(StringDecoder.decode(""), AppEnvironment.getVersionName());
            logs.put(StringDecoder.decode(""), AppEnvironment.getAppId());
            logs.put(StringDecoder.decode(""), type);
            logs.put(StringDecoder.decode(""), duration);
            logs.put(StringDecoder.decode(""), end);
            logs.put(StringDecoder.decode(""), start);
            logs.put(StringDecoder.decode(""), category);
            if (sources != null) {
                logs.put(StringDecoder.decode(""), sources.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), sources.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), sources.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), sources.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), sources.optInt(StringDecoder.decode(""), -1));
                logs.put(StringDecoder.decode(""), sources.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), sources.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), sources.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), sources.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), sources.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), sources.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), sources.optDouble(StringDecoder.decode(""), -1.0));
            }

            if (adInfo != null) {
                logs.put(StringDecoder.decode(""), adInfo.optInt(StringDecoder.decode(""), -1));
                logs.put(StringDecoder.decode(""), adInfo.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), adInfo.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), adInfo.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), adInfo.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), adInfo.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), adInfo.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), adInfo.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), adInfo.optInt(StringDecoder.decode(""), 0) + "");
                logs.put(StringDecoder.decode(""), adInfo.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), adInfo.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), adInfo.optString(StringDecoder.decode(""), ""));
                logs.put(StringDecoder.decode(""), adInfo.optInt(StringDecoder.decode(""), 0));
                logs.put(StringDecoder.decode(""), adInfo.optInt(StringDecoder.decode(""), 0));
                logs.put(StringDecoder.decode(""), adInfo.optInt(StringDecoder.decode(""), 0));
                logs.put(StringDecoder.decode(""), adInfo.optDouble(StringDecoder.decode(""), 0.0));
                logs.put(StringDecoder.decode(""), adInfo.optDouble(StringDecoder.decode(""), -1.0));
                logs.put(StringDecoder.decode(""), adInfo.optDouble(StringDecoder.decode(""), -1.0));
                logs.put(StringDecoder.decode(""), adInfo.optLong(StringDecoder.decode(""), 0L));
                logs.put(StringDecoder.decode(""), adInfo.optLong(StringDecoder.decode(""), 0L));
                logs.put(StringDecoder.decode(""), adInfo.optInt(StringDecoder.decode(""), 0) > 0);
                logs.put(StringDecoder.decode(""), adInfo.optInt(StringDecoder.decode(""), 0) > 0);
                logs.put(StringDecoder.decode(""), adInfo.optInt(StringDecoder.decode(""), 0));
                logs.put(StringDecoder.decode(""), adInfo.optInt(StringDecoder.decode(""), 0));
                logs.put(StringDecoder.decode(""), adInfo.optInt(StringDecoder.decode(""), 0));
                logs.put(StringDecoder.decode(""), adInfo.optInt(StringDecoder.decode(""), 0));
                logs.put(StringDecoder.decode(""), adInfo.optString(StringDecoder.decode(""), ""));
                JSONObject primaryDetails = adInfo.optJSONObject(StringDecoder.decode(""));
                if (primaryDetails != null) {
                    logs.put(StringDecoder.decode(""), primaryDetails.optString(StringDecoder.decode(""), ""));
                    logs.put(StringDecoder.decode(""), primaryDetails.optString(StringDecoder.decode(""), ""));
                    logs.put(StringDecoder.decode(""), StringDecoder.decode("").equals(primaryDetails.optString(StringDecoder.decode(""), "")) ? StringDecoder.decode("") : StringDecoder.decode(""));
                    logs.put(StringDecoder.decode(""), primaryDetails.optString(StringDecoder.decode(""), ""));
                    logs.put(StringDecoder.decode(""), primaryDetails.optInt(StringDecoder.decode(""), 0));
                }

                JSONObject secondaryDetails = adInfo.optJSONObject(StringDecoder.decode(""));
                if (secondaryDetails != null) {
                    logs.put(StringDecoder.decode(""), secondaryDetails.optString(StringDecoder.decode(""), ""));
                    logs.put(StringDecoder.decode(""), secondaryDetails.optString(StringDecoder.decode(""), ""));
                }

                JSONObject tertiaryDetails = adInfo.optJSONObject(StringDecoder.decode(""));
                if (tertiaryDetails != null) {
                    logs.put(StringDecoder.decode(""), tertiaryDetails.optString(StringDecoder.decode(""), ""));
                    logs.put(StringDecoder.decode(""), tertiaryDetails.optString(StringDecoder.decode(""), ""));
                }
            }
        } catch (Exception ignored) {
        }

        if (AppEnvironment.isDebugLogEnabled()) {
            DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("") + eventName + " " + logs.toString());
        }

        EventReporter.getInstance().report(eventName, logs);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1733135215971L) {
            System.out.println(t1 + "ms)");
        }

    }
}
