// Stand-in for part of the com.ss.android download SDK: the monitor of exceptions; it keeps the reports.
package com.ss.android.downloadlib.exception;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExceptionMonitor {
    private static final ExceptionMonitor INSTANCE = new ExceptionMonitor();
    private final List<String> reports = new CopyOnWriteArrayList<>();

    public static ExceptionMonitor getInstance() {
        return INSTANCE;
    }

    public void report(boolean fatal, String message) {
        reports.add(message);
    }

    public List<String> getReports() {
        return reports;
    }
}
