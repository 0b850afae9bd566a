// Stand-in for part of the com.ss.android download SDK: an item's click listener.
package com.ss.android.download.api.config;

public interface OnItemClickListener {
}
