// Stand-in for part of the com.ss.android download SDK: the ad download config.
package com.ss.android.downloadad.api;

public interface AdConfig {
}
