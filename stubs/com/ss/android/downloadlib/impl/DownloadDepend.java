// Stand-in for part of the com.ss.android download SDK: what the downloader depends on.
package com.ss.android.downloadlib.impl;

public class DownloadDepend {
}
