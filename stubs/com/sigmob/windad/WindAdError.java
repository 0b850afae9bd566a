// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): its error codes.
package com.sigmob.windad;

public enum WindAdError {
    ERROR_SIGMOB_NETWORK(600100, "network error"),
    ERROR_SIGMOB_BAD_REQUEST(600101, "bad request"),
    ERROR_SIGMOB_INFORMATION_LOSE(600102, "ad information lost"),
    ERROR_SIGMOB_AD_NOT_READY(600103, "ad not ready"),
    RENDER_PROCESS_GONE_WITH_CRASH(600104, "render process crashed"),
    RENDER_PROCESS_GONE_UNSPECIFIED(600105, "render process gone");

    private final int errorCode;
    private final String message;

    WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
