/*
 * Holds two sparse caches for span positions in a grid, plus a static helper that counts rows.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class GridSpanCache {

    /**
     * Counts rows when each item takes one span. With itemCount 7 and spanCount 3, rows close at
     * items 3 and 6 and one item is left over, so the result is 2.
     */
    public static int countRows(int itemCount, int spanCount) {
        int rows = 0;
        int currentSpan = 0;
        for (int i = 0; i < itemCount; i++) {
            if (++currentSpan == spanCount) {
                rows++;
                currentSpan = 0;
            } else if (currentSpan > spanCount) {
                rows++;
                currentSpan = 1;
            }
        }
        return currentSpan + 1 > spanCount ? rows + 1 : rows;
    }

    public final SparseIntArray spanIndices;
    public final SparseIntArray spanGroups;

    public GridSpanCache() {
        this.spanIndices = new SparseIntArray();
        this.spanGroups = new SparseIntArray();
    }

    public final void clearSpanIndices() {
        this.spanIndices.clear();
    }
}
