/*
 * Keeps one AdWorker per position in a concurrent map. loadAd and showAd create the worker on
 * first use, while createWorker always replaces any existing one.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Loads and shows the ad of a position through that position's worker. */
public final class AdManager {
    private static final Map<String, AdWorker> WORKERS = new ConcurrentHashMap<>();

    private AdManager() {
    }

    public static AdWorker createWorker(String adPosition) {
        AdWorker worker = new AdWorker(adPosition);
        // Replaces any worker already stored for the position, so later loadAd and showAd calls
        // use the new one.
        WORKERS.put(adPosition, worker);
        return worker;
    }

    public static void loadAd(String adPosition, AdListener listener) {
        worker(adPosition).load(listener);
    }

    public static void showAd(String adPosition, Activity activity, ViewGroup container) {
        AdWorker worker = worker(adPosition);
        // The container is bound before show, so the reporter already has it even when the ad is
        // shown at once.
        worker.getAdReporter().bindContainer(container);
        worker.show(activity);
    }

    private static AdWorker worker(String adPosition) {
        // Creates and stores a worker the first time a position is used. Later calls return that
        // same worker.
        return WORKERS.computeIfAbsent(adPosition, AdWorker::new);
    }
}
