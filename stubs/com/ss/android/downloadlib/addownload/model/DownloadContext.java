// Stand-in for part of the com.ss.android download SDK: the context a download starts from.
package com.ss.android.downloadlib.addownload.model;

public class DownloadContext {
}
