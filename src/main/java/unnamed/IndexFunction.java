package unnamed;

/** The hash of a sequence's element i. */
public interface IndexFunction<S extends Sized> {
    /**
     * Equal elements must give equal hashes for comparison through hashes to hold.
     */
    int indexAt(S seq, int i);
}
