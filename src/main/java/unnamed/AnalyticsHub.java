package unnamed;

import java.util.UUID;

/** The analytics session of this app process. */
public final class AnalyticsHub {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private AnalyticsHub() {
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
