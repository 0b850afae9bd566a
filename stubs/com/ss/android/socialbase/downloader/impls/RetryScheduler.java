// Stand-in for part of the com.ss.android download SDK: it retries held downloads; it keeps the ids it was asked to retry.
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RetryScheduler {
    private static final RetryScheduler INSTANCE = new RetryScheduler();
    private final List<Integer> retries = new CopyOnWriteArrayList<>();

    public static RetryScheduler getInstance() {
        return INSTANCE;
    }

    public void tryStartScheduleRetry(DownloadInfo info) {
        retries.add(info.getId());
    }

    public List<Integer> getRetries() {
        return retries;
    }
}
