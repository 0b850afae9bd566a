// Stand-in for part of the com.ss.android download SDK: what a download is of.
package com.ss.android.download.api.download;

public interface DownloadModel {
}
