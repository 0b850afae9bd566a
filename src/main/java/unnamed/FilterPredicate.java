package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.function.Predicate;

/**
 * A predicate that offers {@code apply} alongside {@link Predicate#test}.
 */
@GwtCompatible
public interface FilterPredicate<T> extends Predicate<T> {

    /**
     * Returns the result of applying this predicate to {@code input}.
     */
    @CanIgnoreReturnValue
    boolean apply(T input);

    /**
     * Indicates whether another object is equal to this predicate.
     */
    @Override
    boolean equals(Object object);

    @Override
    boolean test(T input);
}
