package unnamed;

import org.eclipse.jgit.diff.DiffAlgorithm;
import org.eclipse.jgit.diff.Edit;
import org.eclipse.jgit.diff.EditList;

/**
 * 计算两个序列之间差异的算法基类
 */
public abstract class DiffStrategy extends DiffAlgorithm {
    @Override
    public <S extends Sized> EditList e(IndexFunction<? super S> indexFunction, S o, S n) {
        BoundsIndexer<S> indexer = new BoundsIndexer<>(indexFunction, o, n);
        IndexCursor<S> cursor = indexer.createCursor();
        IndexSet<S> lower = indexer.getLowerIndices();
        IndexSet<S> upper = indexer.getUpperIndices();

        EditList edits = new EditList();
        buildEdits(edits, cursor, lower, upper, new Edit(0, o.size(), 0, n.size()));
        return edits;
    }

    /**
     * 在给定区域内计算差异并写入 editList。
     */
    public abstract <S extends Sized> void buildEdits(EditList editList,
                                                      IndexCursor<S> cursor,
                                                      IndexSet<S> lowerIndices,
                                                      IndexSet<S> upperIndices,
                                                      Edit region);
}
