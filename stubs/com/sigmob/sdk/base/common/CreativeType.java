// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the creative kinds a slot accepts.
package com.sigmob.sdk.base.common;

public enum CreativeType {
    SPLASH_PRIMARY(1), SPLASH_SECONDARY(2), FULLSCREEN_PRIMARY(3), FULLSCREEN_SECONDARY(4), FULLSCREEN_TERTIARY(5),
    FULLSCREEN_QUATERNARY(6), FULLSCREEN_QUINARY(7), INTELLIGENT_PRIMARY(8), INTELLIGENT_SECONDARY(9);

    private final int value;

    CreativeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
