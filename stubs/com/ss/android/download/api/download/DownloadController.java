// Stand-in for part of the com.ss.android download SDK: the controller of a download.
package com.ss.android.download.api.download;

public interface DownloadController {
}
