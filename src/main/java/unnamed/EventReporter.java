package unnamed;

import java.util.function.BiConsumer;
import org.json.JSONObject;

/** Sends the ad-load events. The report server can't be had: events go to the sink, which a test may replace. */
public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();
    /**
     * Volatile so a test's replacement is seen by all threads at once; by default events only
     * reach the debug log.
     */
    public static volatile BiConsumer<String, JSONObject> sink = (event, data) -> Logger.debug("EventReporter", event + " " + data);

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, JSONObject data) {
        // Read once per call, so a swap mid-report can't split one event.
        sink.accept(event, data);
    }

    /** One step of the ad-load flow, written out by ReportWriter. */
    public static void reportEvent(JSONObject sources, JSONObject adInfo, int type, String result, long start, long end,
                                   long duration, String category) {
        // These steps go to ReportWriter, not through the sink.
        ReportWriter.reportEvent(sources, adInfo, type, result, start, end, duration, category);
    }
}
