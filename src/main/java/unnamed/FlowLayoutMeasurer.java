/*
 * Line-breaking rules for a flow layout. breakLine decides whether an item fits the current line,
 * has to move to a new line, or ends the container; it also checks whether an overflow indicator
 * still fits. It recurses to test the item or indicator on a fresh line, and the alreadyWrapped
 * and checkingIndicator flags keep that nesting to at most two levels. Once a result ends the
 * container, layoutOverflow picks the expand or collapse indicator from overflowSpec and marks
 * whether it can be shown.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow$OverflowType;

// Packed sizes hold one axis in the high 32 bits and the other in the low 32 bits.
public final class FlowLayoutMeasurer {
    public final int maxItems;
    public final int maxLines;
    public final OverflowState overflowSpec;
    public final long spacing;
    public final int spacingX;
    public final int spacingY;

    public FlowLayoutMeasurer(int maxLines, OverflowState overflowSpec, long spacing, int maxItems, int spacingX, int spacingY) {
        this.maxLines = maxLines;
        this.overflowSpec = overflowSpec;
        this.spacing = spacing;
        this.maxItems = maxItems;
        this.spacingX = spacingX;
        this.spacingY = spacingY;
    }

    /**
     * Returns null unless the wrap result ends the container and the overflow type uses an
     * indicator.
     */
    public final PendingRequest layoutOverflow(LineWrapResult wrapResult, boolean expanded, int lineIndex, int crossAxisSize, int remainingSpace, int itemCount) {
        IndicatorMeasurable measurable;
        IndicatorPlaceable placeable;
        PackedSize size;
        if (wrapResult.endsContainer) {
            OverflowState overflowState = this.overflowSpec;
            FlowLayoutOverflow$OverflowType type = overflowState.type;
            PendingRequest pendingRequest = null;
            switch (type) {
                case ExpandIndicator:
                case ExpandOrCollapseIndicator:
                    if (expanded) {
                        measurable = overflowState.expandIndicator;
                        size = overflowState.expandSize;
                        placeable = overflowState.expandPlaceable;
                    } else {
                        // The collapse indicator is used only when lineIndex is at least -1 and
                        // crossAxisSize is non-negative; otherwise no request is built.
                        if (lineIndex >= -1 && crossAxisSize >= 0) {
                            measurable = overflowState.collapseIndicator;
                        } else {
                            measurable = null;
                        }
                        size = overflowState.collapseSize;
                        placeable = overflowState.collapsePlaceable;
                    }
                    if (measurable != null) {
                        long packed = size.packed;
                        pendingRequest = new PendingRequest(measurable, placeable, packed);
                    }
                    break;
                case Visible:
                case Clip:
                    break;
                default:
                    // Any overflow type without a listed case reports noMatch and returns null.
                    BranchErrors.noMatch();
                    return null;
            }
            if (pendingRequest != null) {
                boolean active = true;
                // deadline holds the packed indicator size. The request is inactive for a negative
                // lineIndex, or, when itemCount is non-zero, if the indicator's high half exceeds
                // remainingSpace or itemCount reaches maxLines. Example: remainingSpace 100,
                // indicator 120, itemCount 2 gives inactive; with itemCount 0 and lineIndex 0 it
                // stays active.
                if (lineIndex < 0 || itemCount != 0 && (remainingSpace - ((int) (pendingRequest.deadline >> 32)) < 0 || itemCount >= this.maxLines)) {
                    active = false;
                }
                pendingRequest.active = active;
                return pendingRequest;
            }
            return null;
        }
        return null;
    }

    /**
     * Results are built as (first flag, endsContainer); (true, true) means nothing more fits, and
     * (false, false) means the item stays on this line.
     */
    public final LineWrapResult breakLine(boolean expanded, int itemsInLine, long remaining, PackedSize itemSize, int lineIndex, int crossAxisTotal, int lineCrossSize, boolean alreadyWrapped, boolean checkingIndicator) {
        int nextCrossAxisTotal = crossAxisTotal + lineCrossSize;
        // A missing item size ends the container.
        if (itemSize == null) {
            return new LineWrapResult(true, true);
        }
        long item = itemSize.packed;
        // Unless overflow is Visible, this stops at lineIndex reaching maxItems or when the item's
        // low half exceeds the remaining low half; for example remaining 50 against item 60 ends.
        if (this.overflowSpec.type != FlowLayoutOverflow$OverflowType.Visible && (lineIndex >= this.maxItems || ((int) (remaining & 4294967295L)) - ((int) (item & 4294967295L)) < 0)) {
            return new LineWrapResult(true, true);
        }
        int spacingX = this.spacingX;
        int spacingY = this.spacingY;
        long spacing = this.spacing;
        int maxLines = this.maxLines;
        // A non-empty line wraps once itemsInLine reaches maxLines or the item's high half exceeds
        // what remains; for example remaining 200 against item 250 wraps.
        if (itemsInLine != 0 && (itemsInLine >= maxLines || ((int) (remaining >> 32)) - ((int) (item >> 32)) < 0)) {
            // An item that still does not fit on a line that was just started ends the container
            // rather than wrapping again.
            if (alreadyWrapped) {
                return new LineWrapResult(true, true);
            }
            // Retries the item on a fresh line: the high half resets to maxWidth(spacing), and the
            // low half drops by spacingY plus this line's cross size (300 - 8 - 40 = 252); the
            // item's high half is reduced by spacingX.
            LineWrapResult nextLine = breakLine(expanded, 0, PackedSize.pack(ConstraintMath.maxWidth(spacing), (((int) (remaining & 4294967295L)) - spacingY) - lineCrossSize), new PackedSize(PackedSize.pack(((int) (item >> 32)) - spacingX, (int) (item & 4294967295L))), lineIndex + 1, nextCrossAxisTotal, 0, true, false);
            return new LineWrapResult(true, nextLine.endsContainer);
        }
        int itemCross = (int) (item & 4294967295L);
        // The cross-axis total so far, including the taller of this line and this item.
        int max = Math.max(lineCrossSize, itemCross) + crossAxisTotal;
        PackedSize indicatorSize;
        // While the indicator itself is being placed, no further indicator is looked up, which
        // ends the recursion.
        if (checkingIndicator) {
            indicatorSize = null;
        } else {
            indicatorSize = this.overflowSpec.indicatorSizeFor(lineIndex, max, expanded);
        }
        if (indicatorSize != null) {
            long indicator = indicatorSize.packed;
            // The indicator must fit after the item and spacingX: remaining 200, item 120,
            // spacingX 8, indicator 80 gives -8, so it moves down; reaching maxLines with
            // itemsInLine + 1 also forces this.
            if (itemsInLine + 1 >= maxLines || ((int) (remaining >> 32)) - ((int) (item >> 32)) - spacingX - ((int) (indicator >> 32)) < 0) {
                if (checkingIndicator) {
                    return new LineWrapResult(true, true);
                }
                // Places the indicator as the item on a new line, collapsed, with the cross space
                // reduced by spacingY and the taller of line and item.
                LineWrapResult nextLine = breakLine(false, 0, PackedSize.pack(ConstraintMath.maxWidth(spacing), (((int) (remaining & 4294967295L)) - spacingY) - Math.max(lineCrossSize, itemCross)), indicatorSize, lineIndex + 1, max, 0, true, true);
                return new LineWrapResult(nextLine.endsContainer, nextLine.endsContainer);
            }
        }
        // The item fits on the current line and nothing ends.
        return new LineWrapResult(false, false);
    }
}
