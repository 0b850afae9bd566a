// Stand-in for part of the com.ss.android download SDK: the context the downloader runs in.
package com.ss.android.downloadlib.impl;

import android.content.Context;

public class ContextDepend {
    public ContextDepend(Context context) {
    }
}
