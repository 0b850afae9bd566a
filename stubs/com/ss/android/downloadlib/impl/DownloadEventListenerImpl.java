// Stand-in for part of the com.ss.android download SDK: the downloader's event listener.
package com.ss.android.downloadlib.impl;

public class DownloadEventListenerImpl {
}
