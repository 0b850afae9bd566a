// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): a download's HTTP connection.
package com.sigmob.sdk.downloader.core.connection;

import java.io.IOException;

public interface DownloadConnection {
    interface ConnectionResponse {
        String getResponseHeaderField(String name) throws IOException;
    }
}
