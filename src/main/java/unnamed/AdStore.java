package unnamed;

/** Where a request finds its loaders. */
public interface AdStore {
}
