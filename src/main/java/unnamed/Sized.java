package unnamed;

/** A sequence of elements to diff. */
public interface Sized {
    /**
     * The count of elements the diff walks over.
     */
    int size();
}
