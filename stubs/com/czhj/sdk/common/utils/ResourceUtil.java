// Stand-in for part of com.sigmob's common library (czhj): resource ids by name.
package com.czhj.sdk.common.utils;

import android.content.Context;

public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
