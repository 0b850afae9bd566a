package unnamed;

/** Looks up the tracking entries of the ad settings file. */
public final class ConfigRegistry {
    private ConfigRegistry() {
    }

    public static TrackingConfig find(String key) {
        // Null for a key the tracking section lacks; otherwise the raw value is wrapped.
        Object value = ConfigManager2.getInstance().getTracking().get(key);
        return value != null ? new TrackingConfig(value) : null;
    }
}
