/*
 * The state of one load of a position, created by AdWorker.load. Every pool, slot and cache key
 * method returns the position id, so all keys of one request are the same. The pooling, reload and
 * pricing flags are read straight from the position config. The own pool and the registry are new
 * for each request, so nothing carries over between loads.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.UUID;

/** One load of a position: its own loader pool, the pools its new loaders go to, its pricing flags and registry. */
public class AdRequest {
    private final String positionId;
    private final PositionConfigBean config;
    private final LoaderPool ownPool = new LoaderPool();
    private final LoaderRegistry registry = new LoaderRegistry();
    /**
     * A fresh random id for each request, which identifies this one load.
     */
    private final String traceId = UUID.randomUUID().toString();

    /**
     * config must not be null, because the flag getters dereference it. AdWorker only builds a
     * request after its own null check.
     */
    public AdRequest(String positionId, PositionConfigBean config) {
        this.positionId = positionId;
        this.config = config;
    }

    public LoaderPool getOwnPool() {
        return ownPool;
    }

    public String getOwnPoolKey() {
        return positionId;
    }

    public void addToOwnPool(String key, AdLoader loader) {
        ownPool.add(key, loader);
    }

    public boolean usesPriorityPool() {
        return config.isPriorityPool();
    }

    public String getPriorityPoolKey() {
        return positionId;
    }

    public boolean usesSharedPool() {
        return config.isSharedPool();
    }

    public String getSharedPoolKey() {
        return positionId;
    }

    public String getFallbackPoolKey() {
        return positionId;
    }

    public String getNormalPoolKey() {
        return positionId;
    }

    public boolean isAutoReload() {
        return config.isAutoReload();
    }

    public boolean isPriceResolveEnabled() {
        return config.isPriceResolve();
    }

    public String getSlotType() {
        return positionId;
    }

    public String getTraceId() {
        return traceId;
    }

    public LoaderRegistry getLoaderProvider() {
        return registry;
    }

    public String getCacheKey() {
        return positionId;
    }
}
