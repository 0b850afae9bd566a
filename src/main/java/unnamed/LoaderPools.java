/*
 * Four process-wide LoaderPool instances, each with its own key space, so a loader added to one
 * pool is not seen in another. Each getter returns the same instance on every call.
 */
package unnamed;

/** The four global loader pools. */
public final class LoaderPools {
    private static final LoaderPool NORMAL = new LoaderPool();
    private static final LoaderPool PRIORITY = new LoaderPool();
    private static final LoaderPool FALLBACK = new LoaderPool();
    private static final LoaderPool SHARED = new LoaderPool();

    private LoaderPools() {
    }

    public static LoaderPool getNormalPool() {
        return NORMAL;
    }

    public static LoaderPool getPriorityPool() {
        return PRIORITY;
    }

    public static LoaderPool getFallbackPool() {
        return FALLBACK;
    }

    public static LoaderPool getSharedPool() {
        return SHARED;
    }
}
