package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.ArrayList;
import java.util.List;

/** Ranks the ready loaders of a request's slot by eCPM. */
public final class LoaderSelector {
    private LoaderSelector() {
    }

    /**
     * The best and the runner-up ready loader of the request (either may be null), or null when none is ready.
     * Only bidding loaders count when biddingOnly is set.
     */
    public static AdLoader[] select(String slotType, AdRequest request, AdLoader exclude, boolean readyOnly, boolean biddingOnly) {
        List<AdLoader> ranked = new ArrayList<>();
        // The set is created empty if the request's pool had none for this slot type.
        for (LoaderHolder holder : request.getOwnPool().getLoaderSet(slotType)) {
            AdLoader loader = holder.loader;
            // Skips empty holders, the excluded loader and, as the flags say, loaders not ready or
            // not bidding.
            if (loader != null && loader != exclude && (!readyOnly || loader.isReady()) && (!biddingOnly || loader.isBiddingEnabled())) {
                ranked.add(loader);
            }
        }
        if (ranked.isEmpty()) {
            // Null, not an empty array, when nothing qualifies.
            return null;
        }
        // Re-sorted by current eCPM, which may differ from the order the loaders had on insertion.
        ranked.sort((a, b) -> Double.compare(b.getEcpm(), a.getEcpm()));
        return new AdLoader[] {ranked.get(0), ranked.size() > 1 ? ranked.get(1) : null};
    }
}
