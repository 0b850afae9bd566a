// Stand-in for part of the com.ss.android download SDK: the result of a scheduled download check.
package com.ss.android.socialbase.appdownloader.callback;

public interface ScheduleCallback {
    void onSuccess();

    void onFailure();
}
