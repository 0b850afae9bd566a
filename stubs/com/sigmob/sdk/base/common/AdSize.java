// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the size of an ad's view.
package com.sigmob.sdk.base.common;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "{\"width\":" + width + ",\"height\":" + height + "}";
    }
}
