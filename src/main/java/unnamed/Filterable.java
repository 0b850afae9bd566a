package unnamed;

import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.NoTestsRemainException;

public interface Filterable {
    /**
     * Applies <code>filter</code> to the tests.
     *
     * @throws NoTestsRemainException when all tests are filtered out
     */
    void filter(Filter filter) throws NoTestsRemainException;
}
