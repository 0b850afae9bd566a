package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.lang.ref.SoftReference;

/**
 * 相应的引用是软引用的引用清理类。
 */
@GwtIncompatible
public abstract class SoftRefCleanable<T> extends SoftReference<T> implements Cleanable {

    public SoftRefCleanable(T referent, CleanupQueue indexFileCleaner) {
        super(referent, indexFileCleaner.queue);
        indexFileCleaner.cleanUp();
    }
}
