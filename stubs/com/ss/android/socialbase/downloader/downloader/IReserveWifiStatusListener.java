// Stand-in for part of the com.ss.android download SDK: a listener of the downloads held until Wi-Fi.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface IReserveWifiStatusListener {
    void onStatusChanged(DownloadInfo info, int status, int cause);
}
