package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/** Finds the one implementation of a service that the app declares (META-INF/services), or null. */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static <T> T get(Class<T> type) {
        // Only the first implementation found is kept; later ones are ignored.
        Object service = SERVICES.computeIfAbsent(type, t -> {
            Iterator<?> found = ServiceLoader.load(t).iterator();
            // The map itself marks "none found" because ConcurrentHashMap refuses null values, so
            // a failed lookup is not repeated.
            return found.hasNext() ? found.next() : SERVICES;
        });
        return service == SERVICES ? null : type.cast(service);
    }
}
