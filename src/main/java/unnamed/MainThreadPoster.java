package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on a background thread, off the main thread. */
public final class MainThreadPoster {
    /**
     * Cached pool: idle threads are reused and new ones are made as needed, so tasks may run
     * concurrently.
     */
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    private MainThreadPoster() {
    }

    public static void post(Runnable task) {
        WORKER.execute(task);
    }

    public static void execute(Runnable task) {
        WORKER.execute(task);
    }
}
