/*
 * Exposes the size and offsets of one scroll item packed into long values for the given
 * orientation. The main-axis offset and cross-axis offset are placed in opposite slots of the
 * pair, so the result works as a two-axis offset whatever the scroll direction.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollDeltaProvider implements ScrollDeltaSource {
    public final ScrollStateRef state;
    public final Orientation orientation;

    /**
     * The state must actually be a ScrollItemRef, because each getter casts it and would throw
     * ClassCastException otherwise.
     */
    public ScrollDeltaProvider(ScrollStateRef state, Orientation orientation) {
        this.state = state;
        this.orientation = orientation;
    }

    public final int getMainAxisSize() {
        return ((ScrollItemRef) this.state).mainAxisSize;
    }

    public final long getMainAxisOffset() {
        long result;
        long packed;
        int offset = ((ScrollItemRef) this.state).mainAxisOffset;
        // Compose's Orientation has Vertical at ordinal 0 and Horizontal at 1, so a vertical item
        // with offset 40 gives pack(0, 40) and a horizontal one gives pack(40, 0).
        switch (this.orientation.ordinal()) {
            case 0:
                packed = OffsetPacking.pack(0, offset);
                result = packed;
                break;
            case 1:
                packed = OffsetPacking.pack(offset, 0);
                result = packed;
                break;
            default:
                // With only two Orientation values this branch is not reached; result falls back
                // to 0 after the helper returns.
                ExhaustiveSwitch.unmatched();
                result = 0;
                break;
        }
        return result;
    }

    public final long getCrossAxisOffset() {
        // For a vertical item with cross offset 12 this gives pack(12, 0), the other slot from the
        // main offset traced above.
        int offset = ((ScrollItemRef) this.state).crossAxisOffset;
        long packed = 0;
        switch (this.orientation.ordinal()) {
            case 0:
                // Uses the opposite slot to the main axis, packed as an offset.
                packed = OffsetPacking.pack(offset, 0);
                break;
            case 1:
                packed = OffsetPacking.pack(0, offset);
                break;
            default:
                ExhaustiveSwitch.unmatched();
                break;
        }
        return packed;
    }
}
