package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Functional interface for asynchronous value computation.
 *
 * @param <V> The computed value type
 */
@GwtCompatible
@Beta
@FunctionalInterface
public interface ValueSupplier<V> {

    /**
     * Asynchronously computes a value.
     *
     * @return A ListenableFuture<V> containing the computed value
     * @throws Exception If the computation fails
     */
    ListenableFuture<V> call() throws Exception;
}
