package unnamed;

/** The state of the ad settings, sent with each server request. */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public Object getState() {
        // The same value on every call, as the settings are read once.
        return ConfigManager2.getInstance().getState();
    }
}
