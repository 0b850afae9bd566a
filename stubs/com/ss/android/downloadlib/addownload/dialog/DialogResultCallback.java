// Stand-in for part of the com.ss.android download SDK: the answer of a dialog.
package com.ss.android.downloadlib.addownload.dialog;

public interface DialogResultCallback {
    void onConfirm();

    void onCancel();
}
