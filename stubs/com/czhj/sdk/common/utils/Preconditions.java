// Stand-in for part of com.sigmob's common library (czhj): argument checks; NoThrow logs instead of throwing.
package com.czhj.sdk.common.utils;

import com.czhj.sdk.logger.SigmobLog;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static final class NoThrow {
        private NoThrow() {
        }

        public static boolean checkNotNull(Object reference) {
            if (reference == null) {
                SigmobLog.e("unexpected null");
            }
            return reference != null;
        }
    }
}
