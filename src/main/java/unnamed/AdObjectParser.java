package unnamed;

/** Turns a network's ad object into the internal model; the SDK's ad units are that model already. */
public final class AdObjectParser {
    private AdObjectParser() {
    }

    public static Object parse(String spec, Object raw) {
        // The object is returned as given, whatever the spec.
        return raw;
    }
}
