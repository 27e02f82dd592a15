/*
 * Keeps a scope's source together with an ordered set of the node indices that the filter accepts.
 * The constructor collects the scope's nodes with collectNodes(4, scope) and adds each accepted
 * index in list order.
 */
package unnamed;

import java.util.List;

public final class FilteredIndexSet {
    public final Source source;
    public final MutableOrderedIntSet selectedIndices;

    public FilteredIndexSet(IndexNode scope, IndexFilter filter) {
        this.source = scope.source;
        List collectNodes = IndexNode.collectNodes(4, scope);
        int size = collectNodes.size();
        // Sized to the node count, which is the most indices that can be accepted.
        MutableOrderedIntSet mutableOrderedIntSet = new MutableOrderedIntSet(size);
        this.selectedIndices = mutableOrderedIntSet;
        for (int i = 0; i < size; i++) {
            IndexNode it = (IndexNode) collectNodes.get(i);
            if (filter.accepts(it.index)) {
                mutableOrderedIntSet.add(it.index);
            }
        }
    }
}
