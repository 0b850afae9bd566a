package unnamed;

/** Compares elements of hashed sequences through the hash function. */
public class IndexCursor<S extends Sized> {
    /**
     * Any function over a supertype of S fits, so one function can serve several sequence types.
     */
    public final IndexFunction<? super S> function;

    public IndexCursor(IndexFunction<? super S> function) {
        this.function = function;
    }
}
