/*
 * Opens a private preferences file per store id, prefixed "kv_"; store "ads" lands in the file
 * "kv_ads".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named key-value store kept in the app's preferences. */
public final class KeyValueStore {
    private final SharedPreferences prefs;

    private KeyValueStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static KeyValueStore open(String storeId) {
        return new KeyValueStore(DeviceInfo.getContext().getSharedPreferences("kv_" + storeId, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        // commit writes at once and returns whether the write succeeded, unlike apply.
        return prefs.edit().putString(key, value).commit();
    }
}
