// Stand-in for part of the com.ss.android download SDK: the monitor of errors; it keeps the reports.
package com.ss.android.downloadlib.monitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ErrorMonitor {
    private static final ErrorMonitor INSTANCE = new ErrorMonitor();
    private final List<String> reports = new CopyOnWriteArrayList<>();

    public static ErrorMonitor getInstance() {
        return INSTANCE;
    }

    public void report(String message) {
        reports.add(message);
    }

    public List<String> getReports() {
        return reports;
    }
}
