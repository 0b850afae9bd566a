package com.yao.guang.adcore.global;

/** The format of an ad. */
public enum AdSourceType {
    SPLASH(1),
    INTERACTION(3);

    /**
     * The numeric code of the format; SPLASH is 1 and INTERACTION 3.
     */
    private final int type;

    AdSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The format of an ad type code; an unknown code is an interstitial. */
    public static AdSourceType forType(int type) {
        // Only 1 is matched, so codes such as 0, 2 or 3 all give INTERACTION.
        return type == SPLASH.type ? SPLASH : INTERACTION;
    }
}
