/*
 * Holds one shared instance. It keeps a scheduler for each name, made on first request and reused
 * after, and the running downloads keyed by their origin's id. Both getInstance forms return the
 * same instance.
 */
package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's named schedulers, and its running downloads by id. */
public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private final Map<String, TaskScheduler> schedulers = new ConcurrentHashMap<>();
    private final Map<Integer, DownloadTask.Wrapper> downloads = new ConcurrentHashMap<>();

    public static TaskManager getInstance(Context context) {
        return INSTANCE;
    }

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    /** A download that starts running. */
    public void add(DownloadTask.Wrapper download) {
        // A second download with the same origin id replaces the first.
        downloads.put(download.getOrigin().getId(), download);
    }

    public DownloadTask.Wrapper get(int id) {
        return downloads.get(id);
    }

    public TaskScheduler getScheduler(String name) {
        return schedulers.computeIfAbsent(name, n -> new TaskScheduler());
    }
}
