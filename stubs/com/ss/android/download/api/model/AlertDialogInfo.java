// Stand-in for part of the com.ss.android download SDK: the content of an alert dialog that the UI factory shows.
package com.ss.android.download.api.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public class AlertDialogInfo {
    public final Context context;
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final boolean cancelable;
    public final Drawable icon;
    public final OnClickListener clickListener;
    public final int type;

    private AlertDialogInfo(Builder b) {
        context = b.context;
        title = b.title;
        message = b.message;
        positiveText = b.positiveText;
        negativeText = b.negativeText;
        cancelable = b.cancelable;
        icon = b.icon;
        clickListener = b.clickListener;
        type = b.type;
    }

    public interface OnClickListener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private boolean cancelable = true;
        private Drawable icon;
        private OnClickListener clickListener;
        private int type;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setClickListener(OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public AlertDialogInfo build() {
            return new AlertDialogInfo(this);
        }
    }
}
