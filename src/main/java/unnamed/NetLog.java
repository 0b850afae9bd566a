package unnamed;

/** The network debug log, written in debug builds. */
public final class NetLog {
    private NetLog() {
    }

    public static boolean isEnabled() {
        // Same switch as Logger: on when the app is debuggable.
        return Logger.isDebugMode();
    }

    public static void d(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    public static void i(String tag, String msg) {
        Logger.info(tag, msg);
    }
}
