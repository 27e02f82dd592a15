/*
 * Set view over one slice of a SortedTable's entries, bounded by consecutive values in its bounds
 * array; index -1 means the slice from 0 to bounds[0]. For bounds {3, 7} and index 0, the slice is
 * [3, 7) with size 4. contains binary-searches only that slice, so the entries there must be
 * sorted under the comparator chosen for the index.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

public final class SortedRangeSet extends AbstractSet {
    public final SortedTable ranges;
    public final int index;

    public SortedRangeSet(SortedTable ranges, int index) {
        this.ranges = ranges;
        this.index = index;
    }

    public final int getStartIndex() {
        int index = this.index;
        if (index == -1) {
            return 0;
        }
        return this.ranges.bounds[index];
    }

    public final int getEndIndex() {
        return this.ranges.bounds[this.index + 1];
    }

    @Override
    public final boolean contains(Object element) {
        int from = this.getStartIndex();
        int to = this.getEndIndex();
        Comparator comparator;
        // Slice -1 is searched with the key comparator; every other slice uses ValueWrapper's
        // default instance.
        if (this.index == -1) {
            comparator = SortedTable.keyComparator;
        } else {
            comparator = ValueWrapper.DEFAULT_INSTANCE;
        }

        return Arrays.binarySearch(this.ranges.entries, from, to, element, comparator) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this, (byte) 1);
    }

    @Override
    public final int size() {
        return this.getEndIndex() - this.getStartIndex();
    }
}
