package unnamed;

import java.util.UUID;

/** The analytics session of this app process. */
public final class AnalyticsHub {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private AnalyticsHub() {
    }

    /** The in-house engine's placement that material loaders start from. */
    public static String getDefaultPlacementId() {
        return ConfigManager2.getInstance().getEnginePlacementId();
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
