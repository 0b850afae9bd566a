package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class DelayedExecutor {
    private DelayedExecutor() {
    }

    public static void post(Runnable task) {
        // Each call makes a new Handler, but all share the main looper's queue.
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        // The delay is counted on the uptime clock, so deep sleep does not count.
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /** Runs the task at once on the main thread, or posts it there from another thread. */
    public static void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread this runs before execute returns.
            task.run();
        } else {
            post(task);
        }
    }
}
