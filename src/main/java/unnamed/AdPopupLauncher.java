/*
 * Offers the advertised app again in a dialog titled with the app's name, or its package name when
 * it has no name. The dialog's positive button opens the app's store details page.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import com.yao.guang.meteor.bean.AdAppBean;
import com.yao.guang.meteor.bean.TrackBean;

/** Offers the advertised app again: a dialog whose button opens the app's store page. */
public final class AdPopupLauncher {
    private AdPopupLauncher() {
    }

    public static void launch(Activity activity, TrackBean bean) {
        // When no activity is passed, the current top activity hosts the dialog.
        Activity host = activity != null ? activity : AdEnvironment.getTopActivity();
        AdAppBean app = bean != null && bean.getAdBean() != null ? bean.getAdBean().getApp() : null;
        // Does nothing without a live host and a package name, since the dialog needs both.
        if (host == null || host.isFinishing() || app == null || app.getPackageName() == null) {
            return;
        }
        new AlertDialog.Builder(host)
                .setTitle(app.getAppName() != null ? app.getAppName() : app.getPackageName())
                .setPositiveButton("安装", (dialog, which) -> host.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + app.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                .setNegativeButton("取消", null)
                .show();
    }
}
