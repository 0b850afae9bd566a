/*
 * Registry of loaders per cache key, kept in copy-on-write lists inside a concurrent map. Every
 * lookup builds a fresh list, filtered and sorted by eCPM highest first, so rankings reflect eCPM
 * at call time and callers may change the registry while holding a result.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The loaded loaders of a request by cache key, best eCPM first. */
public class LoaderRegistry implements AdRegistry {
    private final Map<String, List<AdLoader>> loaders = new ConcurrentHashMap<>();

    /**
     * A missing key gives an empty list. The sort is stable, so loaders with equal eCPM keep
     * registration order.
     */
    private List<AdLoader> ranked(String key, AdLoader exclude, boolean readyOnly) {
        List<AdLoader> result = new ArrayList<>();
        for (AdLoader loader : loaders.getOrDefault(key, new ArrayList<>())) {
            if (loader != exclude && (!readyOnly || loader.isReady())) {
                result.add(loader);
            }
        }
        result.sort((a, b) -> Double.compare(b.getEcpm(), a.getEcpm()));
        return result;
    }

    @Override
    public void register(String key, AdLoader loader) {
        List<AdLoader> list = loaders.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
        // The contains check keeps one entry per loader, so registering the same loader twice
        // leaves one copy.
        if (!list.contains(loader)) {
            list.add(loader);
        }
    }

    @Override
    public void unregister(String key, AdLoader loader) {
        List<AdLoader> list = loaders.get(key);
        if (list != null) {
            list.remove(loader);
        }
    }

    @Override
    public void release(String key) {
        loaders.remove(key);
    }

    @Override
    public boolean contains(String key) {
        // True when the key has any loader at all, ready or not.
        return !ranked(key, null, false).isEmpty();
    }

    @Override
    public AdLoader find(String key) {
        List<AdLoader> list = ranked(key, null, false);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The best and the runner-up other than the given loader, ready ones only when readyOnly is set. */
    @Override
    public AdLoader[] fetchAll(String key, AdLoader loader, boolean readyOnly) {
        List<AdLoader> list = ranked(key, loader, readyOnly);
        // Always returns two slots: loaders with eCPM 8, 5 and 2 give [8, 5], a single loader
        // gives [it, null], and none gives [null, null].
        return new AdLoader[] {list.isEmpty() ? null : list.get(0), list.size() > 1 ? list.get(1) : null};
    }

    /** The best loader other than the given one; it leaves the registry when remove is set. */
    @Override
    public AdLoader acquire(String key, AdLoader loader, boolean readyOnly, boolean remove) {
        List<AdLoader> list = ranked(key, loader, readyOnly);
        AdLoader best = list.isEmpty() ? null : list.get(0);
        // Only this loader leaves the key's list; release drops the whole key.
        if (best != null && remove) {
            unregister(key, best);
        }
        return best;
    }

    @Override
    public AdLoader obtain(String key, boolean remove) {
        // Ignores readiness and excludes no loader.
        return acquire(key, null, false, remove);
    }
}
