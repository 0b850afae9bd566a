package unnamed;

/** An ad handed to the in-house engine: its placement and what the loader keeps of it. */
public class AdTarget<T> {
    /**
     * Only placementId is sent to the engine, as the value of the target query parameter.
     */
    public final String placementId;
    public final T ad;

    public AdTarget(String placementId, T ad) {
        this.placementId = placementId;
        this.ad = ad;
    }
}
