// Stand-in for part of the com.ss.android download SDK: the ad download service.
package com.ss.android.downloadad.api;

public interface AdService {
}
