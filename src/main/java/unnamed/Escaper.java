package unnamed;

/** Turns a string into its escaped form. */
public abstract class Escaper {
    /**
     * Returns the escaped form of the whole string.
     */
    public abstract String escape(String string);
}
