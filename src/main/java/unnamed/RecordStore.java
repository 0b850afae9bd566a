package unnamed;

import com.alibaba.fastjson.JSONObject;

/** The records of the ad settings file, by key. */
public final class RecordStore {
    /**
     * Eager singleton; every caller shares one store.
     */
    private static final RecordStore INSTANCE = new RecordStore();

    public static RecordStore getInstance() {
        return INSTANCE;
    }

    /** The request config that a record holds, or null when there is no such record. */
    public AdRequestConfig getConfig(String key) {
        // A missing key gives null from fastjson's getJSONObject, hence a null config.
        JSONObject record = ConfigManager2.getInstance().getRecords().getJSONObject(key);
        return record != null ? record.toJavaObject(AdRequestConfig.class) : null;
    }

    /**
     * Wraps any value, not only objects; a missing key gives null.
     */
    public static Record getRecord(String key) {
        Object value = ConfigManager2.getInstance().getRecords().get(key);
        return value != null ? new Record(value) : null;
    }
}
