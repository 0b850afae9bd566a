// Stand-in for part of the com.ss.android download SDK: it runs a task at once on the calling thread and reports what it throws.
package com.ss.android.downloadlib.exception;

public final class SafeExecutor {
    private SafeExecutor() {
    }

    public static void execute(Runnable task) {
        try {
            task.run();
        } catch (Throwable e) {
            ExceptionMonitor.getInstance().report(false, String.valueOf(e));
        }
    }
}
