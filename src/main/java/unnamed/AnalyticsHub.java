package unnamed;

import java.util.UUID;
import java.util.function.BiConsumer;
import org.json.JSONObject;

/**
 * The analytics of this app process: its session, and the events it tracks. The analytics server can't be had:
 * events go to the sink, which a test may replace.
 */
public final class AnalyticsHub {
    private static final AnalyticsHub INSTANCE = new AnalyticsHub();
    /**
     * One id per process: it is made when the class loads and stays the same until the process
     * ends.
     */
    private static final String SESSION_ID = UUID.randomUUID().toString();
    /**
     * Volatile, so a sink that a test sets is seen by every thread; track reads it afresh on each
     * call.
     */
    public static volatile BiConsumer<String, JSONObject> sink = (event, props) -> Logger.debug("AnalyticsHub", event + " " + props);

    private AnalyticsHub() {
    }

    public static AnalyticsHub getInstance() {
        return INSTANCE;
    }

    public void track(String event, JSONObject props) {
        sink.accept(event, props);
    }

    /** The in-house engine's placement that material loaders start from. */
    public static String getDefaultPlacementId() {
        return ConfigManager2.getInstance().getEnginePlacementId();
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
