// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): starts the activity of an intent or a URI, from any context.
package com.sigmob.sdk.base.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void launch(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context, Uri uri) {
        launch(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void launchUri(Context context, Uri uri) {
        launch(context, uri);
    }
}
