// Stand-in for part of the com.ss.android download SDK: the engine's handler of a download URL.
package com.ss.android.download.api;

public interface DownloadHandler {
}
