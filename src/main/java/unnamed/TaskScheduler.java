package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Runs ticks on the main thread: after a delay, then at an interval while repeating, until cancelled. */
public class TaskScheduler {
    /**
     * Every tick and callback runs on the main looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Runnable> tasks = new ConcurrentHashMap<>();

    public interface TaskCallback {
        void onTick(int taskId);
    }

    /** Scheduling an id again replaces its task. */
    public void schedule(int taskId, long delayMs, long intervalMs, boolean repeating, TaskCallback callback) {
        // Cancel first, so an old tick of this id never runs beside the new one.
        cancel(taskId);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (repeating) {
                    // Reposted before the callback, so a callback that cancels this id stops the
                    // repeat.
                    handler.postDelayed(this, intervalMs);
                } else {
                    // Removes only this tick, so a replacement scheduled meanwhile stays.
                    tasks.remove(taskId, this);
                }
                callback.onTick(taskId);
            }
        };
        tasks.put(taskId, tick);
        handler.postDelayed(tick, delayMs);
    }

    public void cancel(int taskId) {
        Runnable task = tasks.remove(taskId);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
