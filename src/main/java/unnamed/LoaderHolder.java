/*
 * Wraps a loader for LoaderPool's concurrent sorted sets, ordered by eCPM highest first. Ties are
 * broken by a global creation counter, so two holders never compare equal and a set keeps both.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicLong;

/** A loader in a pool set; sets keep the highest eCPM first, then the order loaders arrived in. */
public class LoaderHolder implements Comparable<LoaderHolder> {
    private static final AtomicLong ORDER = new AtomicLong();
    public AdLoader loader;
    /**
     * Taken from a shared atomic counter at construction, so it is unique per holder even across
     * threads.
     */
    private final long order = ORDER.incrementAndGet();

    public static LoaderHolder wrap(AdLoader loader) {
        LoaderHolder holder = new LoaderHolder();
        holder.loader = loader;
        return holder;
    }

    public boolean isEmpty() {
        return loader == null;
    }

    @Override
    public int compareTo(LoaderHolder other) {
        // Comparing other before this gives descending order, so eCPM 5.0 sorts before 3.0; an
        // empty holder counts as -1 and sorts after any loader with eCPM of zero or more.
        int byEcpm = Double.compare(other.ecpm(), ecpm());
        return byEcpm != 0 ? byEcpm : Long.compare(order, other.order);
    }

    private double ecpm() {
        return loader != null ? loader.getEcpm() : -1;
    }

    @Override
    public String toString() {
        return "LoaderHolder{" + (loader != null ? loader.getPositionId() + "/" + loader.getSlotId() + "@" + loader.getEcpm() : "empty") + "}";
    }
}
