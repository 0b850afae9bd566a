package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks of parameters and expression values. */
public final class ParamChecker {
    private ParamChecker() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
