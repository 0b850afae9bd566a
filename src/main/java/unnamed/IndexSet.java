package unnamed;

/** A sequence with the hashes of its elements. */
public class IndexSet<S> {
    public final S base;
    /**
     * Kept as given, not copied; hashes[i] belongs to element i.
     */
    public final int[] hashes;

    public IndexSet(S base, int[] hashes) {
        this.base = base;
        this.hashes = hashes;
    }
}
