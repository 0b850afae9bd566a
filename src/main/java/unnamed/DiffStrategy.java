package unnamed;

import org.eclipse.jgit.diff.DiffAlgorithm;
import org.eclipse.jgit.diff.Edit;
import org.eclipse.jgit.diff.EditList;
import org.eclipse.jgit.diff.Sequence;
import org.eclipse.jgit.diff.SequenceComparator;

/**
 * 计算两个序列之间差异的算法基类
 */
public abstract class DiffStrategy extends DiffAlgorithm {
    /** JGit's entry for the region between the common start and end: hands it to e as Sized sequences. */
    @Override
    public <S extends Sequence> EditList diffNonCommon(SequenceComparator<? super S> cmp, S a, S b) {
        IndexFunction<JGitSequence<S>> hash = (seq, i) -> cmp.hash(seq.sequence, i);
        return e(hash, new JGitSequence<>(a), new JGitSequence<>(b));
    }

    private static final class JGitSequence<S extends Sequence> implements Sized {
        final S sequence;

        JGitSequence(S sequence) {
            this.sequence = sequence;
        }

        @Override
        public int size() {
            return sequence.size();
        }
    }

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
