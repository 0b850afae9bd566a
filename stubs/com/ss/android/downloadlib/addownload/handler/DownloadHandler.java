// Stand-in for part of the com.ss.android download SDK: the handler that a reservation dialog reports to when it closes.
package com.ss.android.downloadlib.addownload.handler;

import com.ss.android.downloadad.api.model.AdDownloadModel;

public interface DownloadHandler {
    void onDialogDismissed(AdDownloadModel ad);
}
