// Stand-in for part of the com.ss.android download SDK: the download monitor.
package com.ss.android.downloadlib;

public class DownloadMonitorDepend {
}
