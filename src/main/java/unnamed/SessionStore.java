package unnamed;

import android.util.ArrayMap;
import java.util.HashMap;
import java.util.Map;

/** The network's bidding extras of each session, kept apart for bidding and other sources. */
public final class SessionStore {
    private static final SessionStore INSTANCE = new SessionStore();
    /**
     * A plain HashMap, so every access must go through synchronized methods.
     */
    private final Map<String, ArrayMap<String, String>> params = new HashMap<>();

    public static SessionStore getInstance() {
        return INSTANCE;
    }

    public synchronized ArrayMap<String, String> getParams(String sessionId, boolean bidding) {
        // The key joins session and flag, e.g. "s1/true"; null when absent.
        return params.get(sessionId + "/" + bidding);
    }
}
