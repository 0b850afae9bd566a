// Stand-in for part of the com.ss.android download SDK: the download state of one ad: its ids and package, and where its checks stand.
package com.ss.android.downloadad.api.model;

import android.text.TextUtils;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdDownloadModel implements AdModel {
    /** Whether the pre-download check passed; setCheckResult records it. */
    public final AtomicBoolean checkPassed = new AtomicBoolean();
    private final long adId;
    private final long downloadId;
    private final String packageName;
    private final int modelType;
    private long lastCheckTime;
    private boolean installChecking;
    private boolean delegateEnabled;
    private boolean delegateShown;

    public AdDownloadModel(long adId, long downloadId, String packageName, int modelType) {
        this.adId = adId;
        this.downloadId = downloadId;
        this.packageName = packageName;
        this.modelType = modelType;
    }

    public long getAdId() {
        return adId;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getModelType() {
        return modelType;
    }

    public boolean isInvalid() {
        return adId <= 0 || TextUtils.isEmpty(packageName);
    }

    public long getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public void setCheckResult(boolean passed) {
        checkPassed.set(passed);
    }

    public void setInstallChecking(boolean installChecking) {
        this.installChecking = installChecking;
    }

    public boolean isDelegateEnabled() {
        return delegateEnabled;
    }

    public void setDelegateEnabled(boolean delegateEnabled) {
        this.delegateEnabled = delegateEnabled;
    }

    public boolean isDelegateShown() {
        return delegateShown;
    }

    public void setDelegateShown(boolean delegateShown) {
        this.delegateShown = delegateShown;
    }
}
