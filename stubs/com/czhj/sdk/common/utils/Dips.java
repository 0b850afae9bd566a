// Stand-in for part of com.sigmob's common library (czhj): dips to pixels.
package com.czhj.sdk.common.utils;

import android.content.Context;

public final class Dips {
    private Dips() {
    }

    public static int asIntPixels(float dips, Context context) {
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }

    public static int dipsToIntPixels(float dips, Context context) {
        return asIntPixels(dips, context);
    }
}
