// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): why a download ended.
package com.sigmob.sdk.downloader.core.cause;

public enum DownloadCause {
    COMPLETED, ERROR, CANCELED
}
