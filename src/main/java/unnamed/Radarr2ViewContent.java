/*
 * Forwards four ints, two longs, a string and two flag ints, all fixed at construction, to
 * Radarr2ViewKt.O1, adding the composer and changed value from each invoke and returning O1's
 * result unchanged.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.Radarr2ViewKt;

// Composable lambda that forwards its captured values to Radarr2ViewKt.O1.
public final class Radarr2ViewContent implements DualArgFunction {
    /**
     * columnCount, rowCount, selectedIndex and sortOrder are four consecutive ints. Because
     * arguments are positional, a reordering passes wrong values silently.
     */
    public final int columnCount;
    public final int rowCount;
    public final int selectedIndex;
    public final int sortOrder;
    /**
     * movieId and timestamp are both long and are separated by searchQuery. They too could be
     * exchanged without any compile error.
     */
    public final long movieId;
    public final String searchQuery;
    public final long timestamp;
    public final int changedFlags;
    public final int defaultFlags;

    public Radarr2ViewContent(int columnCount, int rowCount, int selectedIndex, int sortOrder,
                       long movieId, String searchQuery, long timestamp,
                       int changedFlags, int defaultFlags) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.selectedIndex = selectedIndex;
        this.sortOrder = sortOrder;
        this.movieId = movieId;
        this.searchQuery = searchQuery;
        this.timestamp = timestamp;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The call passes the fields in the same order as they were declared and assigned.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return Radarr2ViewKt.O1(columnCount, rowCount, selectedIndex, sortOrder, movieId, searchQuery,
                timestamp, changedFlags, defaultFlags, (Composer) composer, (Integer) changed);
    }
}
