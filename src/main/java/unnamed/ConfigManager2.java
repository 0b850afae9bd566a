/*
 * Holds the ad settings bundled with the app. The first getInstance call parses them from the
 * assets file into one fastjson object, which is kept for the life of the process, and every
 * getter reads one top-level key of it.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

/** The ad settings shipped with the app (assets/ad_config.json): switches, per-type and per-position config. */
public final class ConfigManager2 {
    public static final String CONFIG_FILE = "ad_config.json";
    private static ConfigManager2 instance;
    final JSONObject config;

    private ConfigManager2(JSONObject config) {
        this.config = config;
    }

    /**
     * Synchronized so that threads making the first call at the same moment parse the file only
     * once and share one instance.
     */
    public static synchronized ConfigManager2 getInstance() {
        if (instance == null) {
            instance = new ConfigManager2(JSON.parseObject(ResourceUtils.readAssets2String(CONFIG_FILE)));
        }
        return instance;
    }

    public boolean isAdEnabled() {
        // getBooleanValue yields false for an absent key, so ads stay off unless the file turns
        // them on.
        return config.getBooleanValue("adEnabled");
    }

    public AdTypeConfig getAdTypeConfig(int adType) {
        // The int type is looked up by its decimal text; type 3 reads the entry "3" under adTypes.
        AdTypeConfig typeConfig = config.getJSONObject("adTypes").getObject(String.valueOf(adType), AdTypeConfig.class);
        // Falls back to a default-built AdTypeConfig when the type has no entry, so this method
        // never returns null.
        return typeConfig != null ? typeConfig : new AdTypeConfig();
    }

    public PositionConfigBean getPositionConfig(String position) {
        // Unlike getAdTypeConfig, returns null when the position has no entry.
        return config.getJSONObject("positions").getObject(position, PositionConfigBean.class);
    }

    public String getMediationUrl() {
        // getString gives null when the key is absent; each URL getter below behaves the same way.
        return config.getString("mediationUrl");
    }

    public String getS2sBidUrl() {
        return config.getString("s2sBidUrl");
    }

    public String getEnginePlacementId() {
        return config.getString("enginePlacementId");
    }

    public String getEngineUrl() {
        return config.getString("engineUrl");
    }

    public String getSigmobAdUrl() {
        return config.getString("sigmobAdUrl");
    }

    String getSecretKey() {
        return config.getString("secretKey");
    }

    JSONObject getRecords() {
        return config.getJSONObject("records");
    }

    JSONObject getTracking() {
        return config.getJSONObject("tracking");
    }

    Object getState() {
        return config.get("state");
    }
}
