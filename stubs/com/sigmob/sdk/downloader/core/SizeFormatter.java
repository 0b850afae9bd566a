// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): a byte count in readable units.
package com.sigmob.sdk.downloader.core;

import java.util.Locale;

public final class SizeFormatter {
    private SizeFormatter() {
    }

    /** 1000-based units when si is set, else 1024-based. */
    public static String format(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.ROOT, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }
}
