// Stand-in for part of the com.ss.android download SDK: a listener of a download's status.
package com.ss.android.download.api.download;

public interface DownloadStatusChangeListener {
}
