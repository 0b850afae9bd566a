package unnamed;

public class BoundsIndexer<S extends Sized> {

    private final IndexFunction<? super S> indexer;
    private final S lowerBound;
    private final S upperBound;

    private IndexSet<S> lowerIndices;
    private IndexSet<S> upperIndices;

    public BoundsIndexer(IndexFunction<? super S> indexer, S lowerBound, S upperBound) {
        this.indexer = indexer;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    private IndexSet<S> buildIndices(S source) {
        int len = source.size();
        int[] indices = new int[len];

        for (int i = 0; i < len; i++) {
            indices[i] = indexer.indexAt(source, i);
        }

        return new IndexSet<>(source, indices);
    }

    public IndexSet<S> getLowerIndices() {
        if (lowerIndices == null) {
            lowerIndices = buildIndices(lowerBound);
        }

        return lowerIndices;
    }

    public IndexSet<S> getUpperIndices() {
        if (upperIndices == null) {
            upperIndices = buildIndices(upperBound);
        }

        return upperIndices;
    }

    public IndexCursor<S> createCursor() {
        return new IndexCursor<>(indexer);
    }
}
