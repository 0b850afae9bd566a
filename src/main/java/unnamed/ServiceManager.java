package unnamed;

/** The app's services, as ServiceLocator finds them. */
public final class ServiceManager {
    private ServiceManager() {
    }

    /**
     * Shares ServiceLocator's cache; returns null when no implementation is declared.
     */
    public static <T> T get(Class<T> type) {
        return ServiceLocator.get(type);
    }
}
