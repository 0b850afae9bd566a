package unnamed;

import java.util.function.BiConsumer;
import org.json.JSONObject;

/** Sends the tracking events that carry app info. The server can't be had: events go to the sink, which a test may replace. */
public final class EventUploader {
    private static final EventUploader INSTANCE = new EventUploader();
    /**
     * Volatile so a swapped sink is seen on every thread; the default only logs.
     */
    public static volatile BiConsumer<String, JSONObject> sink = (event, params) -> Logger.debug("EventUploader", event + " " + params);

    public static EventUploader getInstance() {
        return INSTANCE;
    }

    public void upload(String event, JSONObject params) {
        // Runs on the caller's thread; a slow sink delays the caller.
        sink.accept(event, params);
    }
}
