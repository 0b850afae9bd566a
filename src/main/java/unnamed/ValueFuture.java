package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A future with completion listeners: Guava's ListenableFuture. */
public interface ValueFuture<V> extends ListenableFuture<V> {
}
