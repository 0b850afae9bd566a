// Stand-in for part of the com.ss.android download SDK: a start action of a dialog.
package com.ss.android.downloadlib.addownload.dialog;

public interface DialogActionCallback {
    void onAction();
}
