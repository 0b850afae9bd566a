// Stand-in for part of the com.ss.android download SDK: the event config of a download.
package com.ss.android.download.api.download;

public interface DownloadEventConfig {
}
