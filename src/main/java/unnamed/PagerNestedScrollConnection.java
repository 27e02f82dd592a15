/*
 * Nested-scroll connection for a pager that works only along its configured orientation. Offsets
 * arrive packed in a long, with x in the high 32 bits and y in the low 32 bits, each stored as
 * float bits. Before a drag from source 1, the pager's scrollable state takes delta while its page
 * offset is non-zero. That delta is bounded so it cannot carry the pager past one page.
 * Post-scroll and post-fling results are derived from the available amount on the pager's axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.concurrent.CancellationException;

public final class PagerNestedScrollConnection implements NestedScrollListener {
    public final androidx.compose.foundation.pager.d pagerState;
    public final Orientation orientation;
    public final LayoutDirection layoutDirection;

    public PagerNestedScrollConnection(androidx.compose.foundation.pager.d pagerState, Orientation orientation, LayoutDirection layoutDirection) {
        this.pagerState = pagerState;
        this.orientation = orientation;
        this.layoutDirection = layoutDirection;
    }

    @Override // unnamed.NestedScrollListener
    public final Object onPostFling_RZ2iAVY(long consumed, long available, ContinuationRef continuation) {
        return new VelocityValue(this.orientation == Orientation.Vertical ? VelocityValue.copy(0.0f, 0.0f, 2, available) : VelocityValue.copy(0.0f, 0.0f, 1, available));
    }

    @Override // unnamed.NestedScrollListener
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        androidx.compose.foundation.pager.d state = this.pagerState;
        // Source 2 with leftover on the pager's axis cancels the scroll by throwing
        // CancellationException.
        if (source == 2) {
            Orientation orientation = this.orientation;
            // For horizontal pagers the high 32 bits carry the x delta; otherwise the low 32 bits
            // carry y.
            if (Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? available >> 32 : available & 4294967295L)) != 0.0f) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        // Only when the pager's d flag is false is a non-zero leftover on the axis passed to
        // OffsetFormatter.copy; otherwise zero is returned.
        if (!state.d) {
            if (Float.intBitsToFloat(this.orientation == Orientation.Horizontal ? (int) (available >> 32) : (int) (available & 4294967295L)) != 0.0f) {
                Orientation orientation2 = this.orientation;
                if (orientation2 == Orientation.Vertical) {
                    return OffsetFormatter.copy(0.0f, 0.0f, 2, available);
                }
                return OffsetFormatter.copy(0.0f, 0.0f, 1, available);
            }
        }
        return 0L;
    }

    @Override // unnamed.NestedScrollListener
    public final long onPreScroll_OzD1aCk(long available, int source) {
        // Only source 1 is handled here; any other source consumes nothing.
        if (source != 1) {
            return 0L;
        }
        androidx.compose.foundation.pager.d state = this.pagerState;
        FloatValueHolder offsetState = state.e;
        androidx.compose.foundation.gestures.k scrollableState = state.l;
        FloatValueHolder offsetState2 = state.e;
        // A page offset within 1e-6 of zero counts as settled, so nothing is consumed.
        if (!(Math.abs(offsetState.floatValue()) > 1e-06)) {
            return 0L;
        }
        Orientation orientation = Orientation.Horizontal;
        Orientation orientation2 = this.orientation;
        if (!(Math.abs(Float.intBitsToFloat((int) (orientation2 == orientation ? available >> 32 : available & 4294967295L))) > 0.0f)) {
            return 0L;
        }
        ListMeasureResult measureResult = state.k();
        // The bounds run from the current offset in pixels to one page extent beyond it toward
        // zero. Offset 0.3 with m() of 100 gives 30, and page size 90 plus spacing 10 gives an
        // upper bound of -100 + 30 = -70.
        float lowerBound = offsetState2.floatValue() * state.m();
        float upperBound = (measureResult.pageSize + measureResult.pageSpacing) * -Math.signum(offsetState2.floatValue()) + lowerBound;
        // A positive offset produces a reversed pair, so the two are swapped to keep coerceIn's
        // lower bound below its upper bound.
        if (offsetState2.floatValue() > 0.0f) {
            float swap = lowerBound;
            lowerBound = upperBound;
            upperBound = swap;
        }
        float coerced = MathUtils.coerceIn(Float.intBitsToFloat((int) (orientation2 == orientation ? available >> 32 : available & 4294967295L)), lowerBound, upperBound);
        float consumed;
        // In a horizontal RTL layout the delta is passed unflipped; otherwise it is negated both
        // before and after dispatch.
        if (orientation2 == orientation && this.layoutDirection == LayoutDirection.Rtl) {
            consumed = scrollableState.e(coerced);
        } else {
            consumed = -scrollableState.e(-coerced);
        }
        // The consumed amount fills the pager's axis, and the cross axis keeps the available value
        // unchanged.
        return OffsetFormatter.pack(orientation2 == orientation ? consumed : Float.intBitsToFloat((int) (available >> 32)),
                orientation2 != Orientation.Vertical ? Float.intBitsToFloat((int) (available & 4294967295L)) : consumed);
    }
}
