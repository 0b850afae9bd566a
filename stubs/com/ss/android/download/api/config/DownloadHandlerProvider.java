// Stand-in for part of the com.ss.android download SDK: a provider of handlers for the URLs it knows.
package com.ss.android.download.api.config;

import com.ss.android.download.api.DownloadHandler;

public interface DownloadHandlerProvider {
    boolean canHandle(String url);

    DownloadHandler getHandler(String url);
}
