/*
 * Forwards debug messages to Logger.log, which writes them at debug level.
 */
package unnamed;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String msg) {
        Logger.log(tag, msg);
    }
}
