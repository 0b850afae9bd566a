// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): its error codes, and an error the ad server answered.
package com.sigmob.windad;

public class WindAdError {
    public static final WindAdError ERROR_SIGMOB_NETWORK = new WindAdError(600100, "network error");
    public static final WindAdError ERROR_SIGMOB_BAD_REQUEST = new WindAdError(600101, "bad request");
    public static final WindAdError ERROR_SIGMOB_INFORMATION_LOSE = new WindAdError(600102, "ad information lost");
    public static final WindAdError ERROR_SIGMOB_AD_NOT_READY = new WindAdError(600103, "ad not ready");
    public static final WindAdError RENDER_PROCESS_GONE_WITH_CRASH = new WindAdError(600104, "render process crashed");
    public static final WindAdError RENDER_PROCESS_GONE_UNSPECIFIED = new WindAdError(600105, "render process gone");

    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
