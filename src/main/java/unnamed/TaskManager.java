package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's named schedulers. */
public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private final Map<String, TaskScheduler> schedulers = new ConcurrentHashMap<>();

    public static TaskManager getInstance(Context context) {
        return INSTANCE;
    }

    public TaskScheduler getScheduler(String name) {
        return schedulers.computeIfAbsent(name, n -> new TaskScheduler());
    }
}
