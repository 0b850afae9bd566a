package unnamed;

/** One attempt at something that needs the ad ready: true when it is done. */
public interface ReadyChecker {
    /**
     * True only once the work that needs the ready ad is done.
     */
    boolean isReady();
}
