/*
 * Holds the outcome of one list measure pass: the visible items with their headers and footers,
 * sizes, padding, an anchor fraction and counts, plus the scope, density and constraints used.
 * Layout queries such as width, height, alignment lines and placement all go to the wrapped
 * delegate result. scrollBy tries to absorb a small scroll without remeasuring: it shifts every
 * item's offset and returns a new result with updated anchor values, or null when the scroll
 * cannot be absorbed. packedSize combines the delegate's height and width into one long.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class ListMeasureResult implements MeasureResult {
    public final List items;
    public final int mainAxisSize;
    public final int spacing;
    public final int crossAxisSize;
    public final Orientation orientation;
    public final int startContentPadding;
    public final int endContentPadding;
    public final int firstVisibleIndex;
    public final MeasuredItem firstItem;
    public final MeasuredItem lastItem;
    public final float anchorFraction;
    public final int totalItemCount;
    public final boolean overscrollAllowed;
    public final PositionInfo positionInfo;
    /**
     * Measure result that supplies size, alignment lines and placement; this class only forwards
     * those calls to it.
     */
    public final MeasureResult delegate;
    /**
     * When true, scrollBy always returns null.
     */
    public final boolean isFinal;
    public final List headers;
    public final List footers;
    public final CoroutineScope2 scope;
    public final DensityScope density;
    public final long constraints;

    public ListMeasureResult(List items, int mainAxisSize, int spacing, int crossAxisSize, Orientation orientation, int startContentPadding, int endContentPadding, int firstVisibleIndex, MeasuredItem firstItem, MeasuredItem lastItem, float anchorFraction, int totalItemCount, boolean overscrollAllowed, PositionInfo positionInfo, MeasureResult delegate, boolean isFinal, List headers, List footers, CoroutineScope2 scope, DensityScope density, long constraints) {
        this.items = items;
        this.mainAxisSize = mainAxisSize;
        this.spacing = spacing;
        this.crossAxisSize = crossAxisSize;
        this.orientation = orientation;
        this.startContentPadding = startContentPadding;
        this.endContentPadding = endContentPadding;
        this.firstVisibleIndex = firstVisibleIndex;
        this.firstItem = firstItem;
        this.lastItem = lastItem;
        this.anchorFraction = anchorFraction;
        this.totalItemCount = totalItemCount;
        this.overscrollAllowed = overscrollAllowed;
        this.positionInfo = positionInfo;
        this.delegate = delegate;
        this.isFinal = isFinal;
        this.headers = headers;
        this.footers = footers;
        this.scope = scope;
        this.density = density;
        this.constraints = constraints;
    }

    /**
     * Empty result: it has no first or last item, anchor 0, count 0, no overscroll, is not final,
     * and has empty headers and footers, so scrollBy on it returns null.
     */
    public ListMeasureResult(EmptyList items, int mainAxisSize, int spacing, int crossAxisSize, Orientation orientation, int startContentPadding, int endContentPadding, int firstVisibleIndex, PositionInfo positionInfo, MeasureResult delegate, CoroutineScope2 scope, DensityScope density, long constraints) {
        this(items, mainAxisSize, spacing, crossAxisSize, orientation, startContentPadding, endContentPadding, firstVisibleIndex, null, null, 0.0f, 0, false, positionInfo, delegate, false, EmptyList.INSTANCE, EmptyList.INSTANCE, scope, density, constraints);
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final Function1 getRulers() {
        return this.delegate.getRulers();
    }

    @Override
    public final Function2 getPlacementCallback() {
        return this.delegate.getPlacementCallback();
    }

    @Override
    public final Function1 getDisposal() {
        return this.delegate.getDisposal();
    }

    // Returns a shifted copy when the scroll fits within the measured items, otherwise null.
    public final ListMeasureResult scrollBy(int amount) {
        // The step is one main-axis size plus spacing; for size 100 and spacing 10 it is 110.
        int numberOfItemsInEachRow = this.mainAxisSize + this.spacing;
        if (this.isFinal || this.items.isEmpty() || this.firstItem == null) {
            return null;
        }
        // With totalItemCount 50 and amount 20 the new value is 30, which lies inside [0, 110), so
        // the fast path continues. A value below 0, or at or above the step, falls through to the
        // final null.
        int newFirstItemOffset = this.totalItemCount - amount;
        if (newFirstItemOffset >= 0 && newFirstItemOffset < numberOfItemsInEachRow) {
            // A zero step would divide by zero, so the scroll fraction is 0 in that case; for
            // amount 20 and step 110 it is about 0.18.
            float scrollOffset = numberOfItemsInEachRow != 0 ? (float) amount / numberOfItemsInEachRow : 0.0f;
            float newAnchorItemIndex = this.anchorFraction;
            float newAnchorItemScrollOffset = newAnchorItemIndex - scrollOffset;
            // The new anchor must stay strictly between -0.5 and 0.5. For example, anchor 0.3
            // minus 0.18 gives 0.12 and passes, while anchor 0.7 minus 0.18 gives 0.52 and returns
            // null.
            if (this.lastItem == null || newAnchorItemScrollOffset >= 0.5f) {
                return null;
            }
            if (newAnchorItemScrollOffset <= -0.5f) {
                return null;
            }
            List copy = this.items;
            int i = 0;
            MeasuredItem firstItem = (MeasuredItem) kotlin.collections.a.v0(copy);
            MeasuredItem lastItem = (MeasuredItem) kotlin.collections.a.D0(copy);
            // For a backward scroll, take each end's room as its item offset plus the step minus
            // its padding. The smaller of the two must exceed -amount, or the scroll cannot be
            // absorbed.
            if (amount < 0) {
                int space1 = firstItem.offset + numberOfItemsInEachRow - this.startContentPadding;
                int space2 = lastItem.offset + numberOfItemsInEachRow - this.endContentPadding;
                i = Math.min(space1, space2);
                if (i <= -amount) {
                    return null;
                }
            } else {
                // For a forward scroll, the room is start padding minus the first item offset, and
                // end padding minus the last item offset. With start padding 0, first offset -40,
                // end padding 500 and last offset 420, the room is min(40, 80) = 40, so amounts
                // below 40 proceed.
                int space2 = this.startContentPadding;
                int space1 = firstItem.offset;
                int space3 = space2 - space1;
                int space5 = this.endContentPadding;
                int space4 = lastItem.offset;
                i = Math.min(space3, space5 - space4);
                if (i <= amount) {
                    return null;
                }
            }
            // Every check passes before anything moves, so a null return leaves the items
            // untouched. The shifts then change the existing MeasuredItem objects in place, and
            // the new result shares these same lists with this one.
            int counter = copy.size();
            for (int modifiedForActive = 0; modifiedForActive < counter; modifiedForActive++) {
                ((MeasuredItem) copy.get(modifiedForActive)).shiftBy(amount);
            }
            List expandedForCollapse = this.headers;
            int originalHeaders = expandedForCollapse.size();
            for (int expanded = 0; expanded < originalHeaders; expanded++) {
                ((MeasuredItem) expandedForCollapse.get(expanded)).shiftBy(amount);
            }
            List collapsedToExpanded = this.footers;
            int expandedFooters = collapsedToExpanded.size();
            for (int collapsedFooters = 0; collapsedFooters < expandedFooters; collapsedFooters++) {
                ((MeasuredItem) collapsedToExpanded.get(collapsedFooters)).shiftBy(amount);
            }
            // Overscroll stays allowed once set, and it becomes allowed on any forward scroll.
            boolean overscrollAllowed2 = this.overscrollAllowed || amount > 0;
            DensityScope animatorsById = this.density;
            long startedAnimation = this.constraints;
            // The copy keeps every other field and the original first and last item references. It
            // replaces only the anchor fraction, the item count and the overscroll flag.
            return new ListMeasureResult(copy, this.mainAxisSize, this.spacing, this.crossAxisSize, this.orientation, this.startContentPadding, this.endContentPadding, this.firstVisibleIndex, this.firstItem, this.lastItem, newAnchorItemScrollOffset, newFirstItemOffset, overscrollAllowed2, this.positionInfo, this.delegate, this.isFinal, this.headers, this.footers, this.scope, animatorsById, startedAnimation);
        }
        return null;
    }

    public final long packedSize() {
        // Height fills the high 32 bits and width the low 32 bits. The width is masked so a
        // negative width cannot overwrite the height; height 3 and width 5 give
        // 0x0000000300000005.
        return ((long) this.delegate.getHeight() << 32) | ((long) this.delegate.getWidth() & 0xffffffffL);
    }
}
