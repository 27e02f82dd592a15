package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Forwarding class. R8 merged kotlin.ranges functions (kotlin-stdlib 2.2.21) into one class; each
 * member the app calls forwards to the real library.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** RangesKt.until: the ints from start up to, not including, end. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
