// Stand-in for part of the com.ss.android download SDK: the SDK's dialogs: an alert dialog from its content.
package com.ss.android.download.api.config;

import android.app.AlertDialog;
import android.app.Dialog;
import com.ss.android.download.api.model.AlertDialogInfo;

public interface DownloadUIFactory {
    Dialog showAlertDialog(AlertDialogInfo info);

    /** A plain alert dialog with the info's texts, icon and buttons. */
    DownloadUIFactory DEFAULT = info -> new AlertDialog.Builder(info.context)
            .setTitle(info.title).setMessage(info.message).setIcon(info.icon).setCancelable(info.cancelable)
            .setPositiveButton(info.positiveText, (dialog, which) -> info.clickListener.onPositiveClick(dialog))
            .setNegativeButton(info.negativeText, (dialog, which) -> info.clickListener.onNegativeClick(dialog))
            .setOnCancelListener(info.clickListener::onCancel)
            .show();
}
