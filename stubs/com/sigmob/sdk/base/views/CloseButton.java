// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the close button of an ad: a dark round with a white "X".
package com.sigmob.sdk.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import com.sigmob.sdk.base.models.BaseAdUnit;

public class CloseButton extends TextView {
    private BaseAdUnit adUnit;

    public CloseButton(Context context) {
        super(context);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.argb(0x99, 0, 0, 0));
        setBackground(round);
        setText("X");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnit(BaseAdUnit adUnit) {
        this.adUnit = adUnit;
    }
}
