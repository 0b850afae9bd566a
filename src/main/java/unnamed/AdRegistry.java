package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Registry of ad loaders, looked up by string key.
 */
public interface AdRegistry extends AdStore {

    void release(String key);

    AdLoader[] fetchAll(String key, @Nullable AdLoader loader, boolean option);

    void register(String key, AdLoader loader);

    AdLoader find(String key);

    AdLoader acquire(String key, @Nullable AdLoader loader, boolean firstOption, boolean secondOption);

    boolean contains(String key);

    void unregister(String key, AdLoader loader);

    AdLoader obtain(String key, boolean option);
}
