// Stand-in for part of the com.ss.android download SDK: the sender of ad events; it keeps each event's kind, name, extra and ad.
package com.ss.android.downloadlib.event;

import com.ss.android.downloadad.api.model.AdDownloadModel;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

public class AdEventHandler {
    private static final AdEventHandler INSTANCE = new AdEventHandler();
    private final List<List<Object>> events = new CopyOnWriteArrayList<>();

    public static AdEventHandler getInstance() {
        return INSTANCE;
    }

    public List<List<Object>> getEvents() {
        return events;
    }

    public void sendEvent(String name, AdDownloadModel ad) {
        events.add(Arrays.asList("event", name, null, ad));
    }

    public void sendUserEvent(String name, AdDownloadModel ad) {
        events.add(Arrays.asList("user", name, null, ad));
    }

    public void sendEventWithExtra(String name, JSONObject extra, AdDownloadModel ad) {
        events.add(Arrays.asList("extra", name, extra, ad));
    }
}
