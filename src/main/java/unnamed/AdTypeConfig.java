package unnamed;

/** Settings of one ad type. */
public class AdTypeConfig {
    public int interval;
}
