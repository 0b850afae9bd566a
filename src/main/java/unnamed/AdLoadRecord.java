package unnamed;

import android.os.SystemClock;

/** A loader's load attempt: it times out 3 s after its start. */
public class AdLoadRecord {
    public static final long TIMEOUT_MILLIS = 3000;
    private final long start;

    public AdLoadRecord(long start) {
        this.start = start;
    }

    public boolean isTimeout() {
        // A start of 0 never times out. uptimeMillis does not count deep sleep, so sleep time is
        // left out.
        return start > 0 && SystemClock.uptimeMillis() - start > TIMEOUT_MILLIS;
    }
}
