/*
 * Supplies a single shared zero-length float array for reuse.
 */
package unnamed;

import java.util.Arrays;

public abstract class EmptyFloatHolder {
    public static final float[] EMPTY;

    static {
        // Builds the tables of an empty float map; only the empty array is kept
        long[] metadata = HashTables.EMPTY_METADATA;
        int initialCapacity = HashTables.capacityFor(0);
        int capacity;
        if (initialCapacity > 0) {
            capacity = Math.max(7, HashTables.normalizeCapacity(initialCapacity));
        } else {
            capacity = 0;
        }
        if (capacity != 0) {
            // Eight control bytes fit in each long, with room for capacity plus padding; e.g.
            // capacity 7 gives (22 & ~7) >> 3 = 2 longs.
            int metadataSize = (capacity + 15 & ~7) >> 3;
            metadata = new long[metadataSize];
            // Fills every control byte with the same fill pattern.
            Arrays.fill(metadata, 0, metadataSize, -9187201950435737472L);
        }
        // Finds the byte at position capacity: index selects its long and shift its bit offset;
        // e.g. capacity 7 gives long 0 and shift 56.
        int index = capacity >> 3;
        int shift = (capacity & 7) << 3;
        long word = metadata[index];
        long mask = 255L << shift;
        // Sets all eight bits of that one byte and leaves the other bytes in the word unchanged.
        metadata[index] = word & ~mask | mask;
        float[] values = new float[capacity];
        EMPTY = new float[0];
    }
}
