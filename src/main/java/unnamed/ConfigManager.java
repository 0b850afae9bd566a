package unnamed;

import android.content.Context;

/** The app's own settings: whether the user agreed to the privacy policy. */
public final class ConfigManager {
    public static final String PREFS = "app_config";
    public static final String KEY_PRIVACY_AGREED = "privacy_agreed";
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isPrivacyAgreed() {
        // Read anew on each call; false while the key is absent, as on a first run.
        return DeviceInfo.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PRIVACY_AGREED, false);
    }
}
