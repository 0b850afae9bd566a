// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the interval of the SDK's log uploads.
package com.sigmob.sdk.base.common;

public final class LogIntervalManager {
    private static final LogIntervalManager INSTANCE = new LogIntervalManager();
    private volatile int logInterval;

    public static LogIntervalManager getInstance() {
        return INSTANCE;
    }

    public void setLogInterval(int logInterval) {
        this.logInterval = logInterval;
    }
}
