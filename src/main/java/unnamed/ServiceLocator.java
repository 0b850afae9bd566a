package unnamed;

import java.util.Iterator;
import java.util.ServiceLoader;

/** Finds the implementation of a service that the app declares (META-INF/services), or null. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static <T> T get(Class<T> type) {
        Iterator<T> found = ServiceLoader.load(type).iterator();
        return found.hasNext() ? found.next() : null;
    }
}
