// Stand-in for part of the com.ss.android download SDK: the cache sync listener.
package com.ss.android.downloadlib.impl;

public class CacheSyncListenerImpl {
}
