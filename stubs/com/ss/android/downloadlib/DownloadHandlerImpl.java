// Stand-in for part of the com.ss.android download SDK: the default handler of a download URL.
package com.ss.android.downloadlib;

public class DownloadHandlerImpl implements com.ss.android.download.api.DownloadHandler {
}
