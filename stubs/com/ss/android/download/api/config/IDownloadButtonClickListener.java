// Stand-in for part of the com.ss.android download SDK: a download button's click listener.
package com.ss.android.download.api.config;

public interface IDownloadButtonClickListener {
}
