// Stand-in for part of the com.ss.android download SDK: the activity that asks the user about a download: whether to hold it until Wi-Fi (its
// answer goes to ReserveWifiHelper's callbacks), or, for the plain delegate, nothing more than showing.
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import com.ss.android.downloadad.api.model.AdDownloadModel;
import com.ss.android.downloadlib.addownload.GlobalInfo;
import com.ss.android.downloadlib.addownload.ReserveWifiHelper;
import com.ss.android.downloadlib.addownload.dialog.DialogActionCallback;
import com.ss.android.downloadlib.addownload.dialog.DialogResultCallback;

public class TTDelegateActivity extends Activity {
    private static final String KIND = "kind";

    private static void start(String kind, AdDownloadModel ad) {
        GlobalInfo.getContext().startActivity(new Intent(GlobalInfo.getContext(), TTDelegateActivity.class)
                .putExtra(KIND, kind).putExtra("adId", ad.getAdId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void launch(AdDownloadModel ad) {
        start("delegate", ad);
    }

    public static void launchReserveWifiDialog(AdDownloadModel ad, String message) {
        start("reserve", ad);
    }

    public static void launchPauseReserveDialog(AdDownloadModel ad) {
        start("pause", ad);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("delegate".equals(getIntent().getStringExtra(KIND))) {
            finish();
            return;
        }
        new AlertDialog.Builder(this).setMessage("等连上 Wi-Fi 再下载？")
                .setPositiveButton("好", (dialog, which) -> {
                    DialogActionCallback start = ReserveWifiHelper.getStartCallback();
                    if (start != null) {
                        start.onAction();
                    }
                    DialogResultCallback result = ReserveWifiHelper.getPauseCallback();
                    if (result != null) {
                        result.onConfirm();
                    }
                    finish();
                })
                .setNegativeButton("不用", (dialog, which) -> {
                    DialogResultCallback result = ReserveWifiHelper.getPauseCallback();
                    if (result != null) {
                        result.onCancel();
                    }
                    finish();
                })
                .show();
    }
}
