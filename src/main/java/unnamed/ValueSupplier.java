package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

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
     * @return A ValueFuture<V> containing the computed value
     * @throws Exception If the computation fails
     */
    ValueFuture<V> call() throws Exception;
}
