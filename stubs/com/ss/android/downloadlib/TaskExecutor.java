// Stand-in for part of the com.ss.android download SDK: one background thread for the SDK's checks.
package com.ss.android.downloadlib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void executeInBackground(Runnable task) {
        background.execute(task);
    }
}
