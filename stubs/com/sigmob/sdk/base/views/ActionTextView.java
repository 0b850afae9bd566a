// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): a small text button of an ad: white text on a dark ground.
package com.sigmob.sdk.base.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ActionTextView extends TextView {
    public ActionTextView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
