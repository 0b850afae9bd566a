package unnamed;

import org.junit.runner.manipulation.Filter;

/** A filter of tests: JUnit's Filter. */
public abstract class TestFilter extends Filter {
}
