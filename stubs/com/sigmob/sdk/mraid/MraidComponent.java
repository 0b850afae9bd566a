// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): a native component that an MRAID creative creates by its id.
package com.sigmob.sdk.mraid;

import android.view.View;

public abstract class MraidComponent {
    protected String uniqueId;

    public MraidComponent(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public abstract View getView();

    public void stop() {
    }
}
