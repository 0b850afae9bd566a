package unnamed;

/** A reference whose referent's clean-up runs once the referent is collected. */
public interface Cleanable {
    /**
     * Called by CleanupQueue.cleanUp after the reference is cleared and dequeued.
     */
    void finalizeReferent();
}
