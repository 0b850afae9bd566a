// Stand-in for part of the com.ss.android download SDK: a listener of downloads.
package com.ss.android.download.api.download.listener;

public interface DownloadListener {
}
