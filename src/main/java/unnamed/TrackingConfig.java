package unnamed;

/** A tracking entry of the ad settings. */
public class TrackingConfig {
    /**
     * The raw settings value as parsed; its type is not checked.
     */
    public final Object value;

    public TrackingConfig(Object value) {
        this.value = value;
    }
}
