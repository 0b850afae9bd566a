// Stand-in for part of com.sigmob's common library (czhj): the ROM: its app market, where one is known.
package com.czhj.sdk.common.utils;

import android.os.Build;

public final class RomUtils {
    private RomUtils() {
    }

    public static class RomInfo {
        private final String osMarket;

        RomInfo(String osMarket) {
            this.osMarket = osMarket;
        }

        public String getOsMarket() {
            return osMarket;
        }
    }

    /** The ROM's market package by its maker, or null. */
    public static RomInfo getRomInfo() {
        String maker = String.valueOf(Build.MANUFACTURER).toLowerCase(java.util.Locale.ROOT);
        switch (maker) {
            case "xiaomi":
                return new RomInfo("com.xiaomi.market");
            case "huawei":
                return new RomInfo("com.huawei.appmarket");
            case "oppo":
                return new RomInfo("com.heytap.market");
            case "vivo":
                return new RomInfo("com.bbk.appstore");
            default:
                return null;
        }
    }
}
