/*
 * Maps a key to a concurrent sorted set of LoaderHolder, created on first lookup, so loaders added
 * under one key stay in the holder's eCPM order.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.Collection;
import java.util.Map;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/** Sorted sets of loaders by key. */
public class LoaderPool {
    private final Map<String, SortedSet<LoaderHolder>> sets = new ConcurrentHashMap<>();

    public Collection<? extends SortedSet<LoaderHolder>> getLoaderSets() {
        // A live view of the map's values; sets created later show up in it.
        return sets.values();
    }

    public SortedSet<LoaderHolder> getLoaderSet(String key) {
        // computeIfAbsent creates the set atomically, so two threads asking for a new key get the
        // same set; a plain lookup leaves an empty set behind.
        return sets.computeIfAbsent(key, k -> new ConcurrentSkipListSet<>());
    }

    public void add(String key, AdLoader loader) {
        getLoaderSet(key).add(LoaderHolder.wrap(loader));
    }
}
