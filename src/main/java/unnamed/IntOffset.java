/*
 * Packs an integer x into the upper 32 bits of a long and y into the lower 32 bits. Static helpers
 * work on raw packed longs, and the class boxes one for equality, hashing and text.
 */
package unnamed;

public final class IntOffset {
    public final long packed;

    public IntOffset(long packed) {
        this.packed = packed;
    }

    public static final boolean areEqual(long value, long other) {
        return value == other;
    }

    public static final long minus(long value, long other) {
        // Each half is computed as an int and wraps on its own, with no borrow crossing between
        // halves: (5, 3) minus (2, 7) gives x 3 and y -4, with low bits 0xFFFFFFFC.
        return (long) ((int) (value >> 32) - (int) (other >> 32)) << 32
                | (int) (value & 4294967295L) - (int) (other & 4294967295L) & 4294967295L;
    }

    public static final long plus(long value, long other) {
        return (long) ((int) (value >> 32) + (int) (other >> 32)) << 32
                | (int) (value & 4294967295L) + (int) (other & 4294967295L) & 4294967295L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntOffset) {
            return this.packed == ((IntOffset) obj).packed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }

    public static String format(long packed) {
        return StringConcat.join((int) (packed >> 32), (int) (packed & 4294967295L), "(", ", ", ")");
    }
}
