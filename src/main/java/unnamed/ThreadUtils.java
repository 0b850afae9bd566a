package unnamed;

/**
 * Static helpers only; the private constructor blocks instances.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Runs the task on the main thread. */
    public static void execute(Runnable task) {
        DelayedExecutor.execute(task);
    }
}
