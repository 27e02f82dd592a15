/*
 * Accumulates drag deltas, packed as a long with x in the high 32 bits and y in the low 32, until
 * the drag passes the touch slop. With an orientation only the main-axis component is measured;
 * with a null orientation the full distance is used. reportDrag returns the unspecified offset
 * while under the slop; once over it, it returns the accumulated offset minus the slop. The
 * accumulated offset is never reset here.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollDeltaTracker {
    public Orientation orientation;
    public long offset;

    public ScrollDeltaTracker(Orientation orientation, int mask) {
        // Bit 1 of mask drops the orientation to null, leaving the offset at 0.
        this(0L, (mask & 1) != 0 ? null : orientation);
    }

    public final float mainAxis(long value) {
        // Horizontal reads the high 32 bits (x) and vertical reads the low 32 bits (y).
        return Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? value >> 32 : value & 4294967295L));
    }

    public static long reportDrag(ScrollDeltaTracker tracker, long delta, float touchSlop) {
        tracker.offset = OffsetFormatter.add(tracker.offset, delta);
        float magnitude = tracker.orientation != null ? Math.abs(tracker.mainAxis(tracker.offset)) : OffsetFormatter.getDistance(tracker.offset);
        // A magnitude of zero never counts as passing the slop, even when touchSlop is 0.
        if (!(magnitude > 0.0f && magnitude >= touchSlop)) {
            // Unspecified offset: both components are NaN
            return 9205357640488583168L;
        }
        Orientation orientation = tracker.orientation;
        long current = tracker.offset;
        if (orientation == null) {
            // With no orientation, the returned offset is the accumulated offset reduced by a
            // touchSlop-scaled value derived from the offset and its distance.
            return OffsetFormatter.minus(tracker.offset, OffsetFormatter.times(touchSlop, OffsetFormatter.divide(OffsetFormatter.getDistance(current), current)));
        }
        // The slop is removed toward zero: a horizontal offset of x = -30 with a slop of 8 gives
        // -30 - (-1 * 8) = -22.
        float mainAxis = tracker.mainAxis(current) - (Math.signum(tracker.mainAxis(tracker.offset)) * touchSlop);
        long latest = tracker.offset;
        Orientation horizontal = Orientation.Horizontal;
        float crossAxis = Float.intBitsToFloat((int) (tracker.orientation == horizontal ? latest & 4294967295L : latest >> 32));
        if (tracker.orientation == horizontal) {
            // Repacks the result with the main axis in the same half it was read from, leaving the
            // cross-axis component unchanged.
            return (long) Float.floatToRawIntBits(mainAxis) << 32 | Float.floatToRawIntBits(crossAxis) & 4294967295L;
        }
        return (long) Float.floatToRawIntBits(crossAxis) << 32 | Float.floatToRawIntBits(mainAxis) & 4294967295L;
    }

    public ScrollDeltaTracker(long offset, Orientation orientation) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
