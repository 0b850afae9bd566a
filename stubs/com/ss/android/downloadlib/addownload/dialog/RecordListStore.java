// Stand-in for part of the com.ss.android download SDK: it keeps a list of download records in the app's preferences, as a JSON array under a store and key.
package com.ss.android.downloadlib.addownload.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import com.ss.android.downloadlib.addownload.GlobalInfo;
import com.ss.android.downloadlib.addownload.model.DownloadRecord;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordListStore {
    private static SharedPreferences prefs(String store) {
        return GlobalInfo.getContext().getSharedPreferences("records_" + store, Context.MODE_PRIVATE);
    }

    public CopyOnWriteArrayList<DownloadRecord> load(String store, String key) {
        CopyOnWriteArrayList<DownloadRecord> records = new CopyOnWriteArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs(store).getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject r = array.getJSONObject(i);
                records.add(new DownloadRecord(r.getLong("adId"), r.getLong("downloadId"), r.getLong("updateTimestamp"),
                        r.optString("packageName", null), r.optString("appName", null), r.optString("cause", null),
                        r.optString("filePath", null)));
            }
        } catch (JSONException ignored) {
            // an unreadable list is an empty one
        }
        return records;
    }

    public void save(String store, String key, CopyOnWriteArrayList<DownloadRecord> records) {
        JSONArray array = new JSONArray();
        try {
            for (DownloadRecord r : records) {
                array.put(new JSONObject().put("adId", r.adId).put("downloadId", r.downloadId)
                        .put("updateTimestamp", r.updateTimestamp).putOpt("packageName", r.packageName)
                        .putOpt("appName", r.appName).putOpt("cause", r.cause).putOpt("filePath", r.filePath));
            }
        } catch (JSONException ignored) {
            // the fields are plain values
        }
        prefs(store).edit().putString(key, array.toString()).apply();
    }

    public void clear(String store, String key) {
        prefs(store).edit().remove(key).apply();
    }
}
