// Stand-in for part of the com.ss.android download SDK: an ad as the download settings see it.
package com.ss.android.downloadad.api.model;

public interface AdModel {
}
