/*
 * Collects the alignment line positions that an owner's children report, translating each into the
 * owner's coordinate space and merging duplicates, and tracks which measure or layout passes read
 * those lines. recalculate clears the map, runs a LambdaAction over each child, then adds the
 * owner coordinator's own lines; mergeAlignmentLine translates one line by walking parent
 * coordinators upward. switchId picks ordinary measure results (0) or lookahead results (any other
 * value), and alignmentLinesOf and positionFor follow the same choice. The usage flags decide
 * which nodes onLinesChanged asks to re-measure or re-layout, and which owner updateParentOwner
 * settles on as parentOwner.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AlignmentLinesHolder {
    /**
     * 0 reads ordinary measure results and coordinator positions; any other value reads lookahead
     * results.
     */
    public final byte switchId;
    public final LinesOwner owner;
    /**
     * Starts true; recalculate clears it and onLinesChanged sets it again.
     */
    public boolean dirty;
    public boolean usedInParentMeasure;
    public boolean usedInParentLayout;
    public boolean usedInPreviousParentLayout;
    public boolean usedInOwnerMeasure;
    public boolean usedInOwnerLayout;
    /**
     * Maps each alignment line to its merged position in the owner's space, stored as a rounded
     * int.
     */
    public final HashMap lines;
    /**
     * Nearest owner whose lines are in use, as resolved by updateParentOwner; null when none is
     * found.
     */
    public LinesOwner parentOwner;

    public AlignmentLinesHolder(LinesOwner owner, byte switchId) {
        this.switchId = switchId;
        this.owner = owner;
        this.dirty = true;
        this.lines = new HashMap();
    }

    public final void mergeAlignmentLine(LayoutLine alignmentLine, int linePosition, LayoutCoordinator measuredTarget) {
        float start = linePosition;
        // The same float goes into both the high (x) and low (y) 32 bits, so the final pick below
        // can take whichever axis the line needs.
        long pos = (long) Float.floatToRawIntBits(start) << 32 | Float.floatToRawIntBits(start) & 0xFFFFFFFFL;
        LayoutCoordinator measured = measuredTarget;
        // Walk up to the owner's coordinator, translating the position at each step.
        while (true) {
            switch (switchId) {
                // Measured pass: map through the coordinator's layer, if it has one, then add the
                // coordinator's own position.
                case 0: {
                    CoordinatorLayer layer = measured.layer;
                    if (layer != null) {
                        pos = layer.mapOffset(pos, false);
                    }
                    pos = OffsetMath.plusPosition(pos, measured.position);
                    break;
                }
                // Lookahead pass: add the lookahead position instead of going through layers.
                default: {
                    LookaheadMeasured lookahead = measured.getLookahead();
                    long lookaheadPos = lookahead.lookaheadPosition;
                    pos = OffsetValue.plus(
                            (long) Float.floatToRawIntBits((int) (lookaheadPos >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (lookaheadPos & 0xFFFFFFFFL)) & 0xFFFFFFFFL,
                            pos);
                    break;
                }
            }
            measured = measured.parentCoordinator;
            // Precondition: measuredTarget must sit below the owner's coordinator, since the loop
            // only ends on reaching it and a null parent would fail this call.
            if (measured.equals(owner.getCoordinator())) {
                break;
            }
            // When an intermediate coordinator reports the same line itself, its position replaces
            // the accumulated one in both halves and translation continues from there.
            if (alignmentLinesOf(measured).containsKey(alignmentLine)) {
                float parentPos = positionFor(measured, alignmentLine);
                pos = (long) Float.floatToRawIntBits(parentPos) << 32
                        | Float.floatToRawIntBits(parentPos) & 0xFFFFFFFFL;
            }
        }
        // Horizontal lines take the low (y) half, all others the high (x) half; a packed (15.4,
        // 12.6) gives 13 for a HorizontalLine and 15 otherwise.
        int position = Math.round(alignmentLine instanceof HorizontalLine
                ? Float.intBitsToFloat((int) (pos & 0xFFFFFFFFL))
                : Float.intBitsToFloat((int) (pos >> 32)));
        HashMap lines = this.lines;
        // A line already recorded from another child is combined with the new value through the
        // line's merger rather than overwritten.
        if (lines.containsKey(alignmentLine)) {
            int previous = ((Number) kotlin.collections.b.r(alignmentLine, lines)).intValue();
            HorizontalLine referenceLine = androidx.compose.ui.layout.a.a;
            position = ((Number) alignmentLine.merger.invoke(previous, position)).intValue();
        }
        lines.put(alignmentLine, position);
    }

    /**
     * True when any of four usage flags is set; usedInParentLayout is not among them.
     */
    public final boolean isUsed() {
        return this.usedInParentMeasure || this.usedInPreviousParentLayout
                || this.usedInOwnerMeasure || this.usedInOwnerLayout;
    }

    public final boolean hasAlignmentLines() {
        // Resolves parentOwner first, so the answer reflects the current usage flags.
        updateParentOwner();
        return this.parentOwner != null;
    }

    /**
     * A used holder points at its own owner. Otherwise it takes the parent holder's parentOwner if
     * that one is used; failing that, a previous parentOwner that is no longer used is replaced by
     * its parent's freshly updated parentOwner, possibly null. With no parent, or a previous value
     * that is null or still used, parentOwner is left as is.
     */
    public final void updateParentOwner() {
        boolean used = this.isUsed();
        LinesOwner parent = this.owner;
        if (!used) {
            LinesOwner ownerParent = this.owner.getParent();
            if (ownerParent == null) {
                return;
            }
            parent = ownerParent.getLines().parentOwner;
            if (parent == null || !parent.getLines().isUsed()) {
                LinesOwner previous = this.parentOwner;
                if (previous == null || previous.getLines().isUsed()) {
                    return;
                }
                // Refresh the grandparent holder before its parentOwner is read below.
                LinesOwner grandParent = previous.getParent();
                if (grandParent != null) {
                    AlignmentLinesHolder holder = grandParent.getLines();
                    if (holder != null) {
                        holder.updateParentOwner();
                    }
                }
                LinesOwner grandParentAgain = previous.getParent();
                if (grandParentAgain != null) {
                    AlignmentLinesHolder holder = grandParentAgain.getLines();
                    if (holder != null) {
                        parent = holder.parentOwner;
                    } else {
                        parent = null;
                    }
                } else {
                    parent = null;
                }
            }
        }
        this.parentOwner = parent;
    }

    /**
     * Marks this holder dirty, asks the owner and its parent to re-measure or re-layout according
     * to the usage flags, then repeats on the parent's holder, so the change climbs until a node
     * with no parent. A parent measure request replaces a parent layout request rather than adding
     * to it.
     */
    public final void onLinesChanged() {
        this.dirty = true;
        LinesOwner owner = this.owner;
        LinesOwner parent = owner.getParent();
        if (parent == null) {
            return;
        }
        if (this.usedInParentMeasure) {
            parent.requestMeasure();
        } else if (this.usedInPreviousParentLayout || this.usedInParentLayout) {
            parent.requestLayout();
        }
        if (this.usedInOwnerMeasure) {
            owner.requestMeasure();
        }
        if (this.usedInOwnerLayout) {
            owner.requestLayout();
        }
        parent.getLines().onLinesChanged();
    }

    /**
     * Order matters: clearing first drops positions from earlier runs, and the owner coordinator's
     * own lines go in last, so they overwrite any child-merged entry for the same line.
     */
    public final void recalculate() {
        this.lines.clear();
        LambdaAction block = new LambdaAction(this, (byte) 3);
        this.owner.forEachChild(block);
        this.lines.putAll(alignmentLinesOf(this.owner.getCoordinator()));
        this.dirty = false;
    }

    /**
     * Returns the alignment line map of the coordinator itself for switchId 0, or of its lookahead
     * for other values.
     */
    public final Map alignmentLinesOf(LayoutCoordinator layoutNodeWrapper) {
        return switch (switchId) {
            case 0 -> layoutNodeWrapper.getMeasureResult().getAlignmentLines();
            default -> layoutNodeWrapper.getLookahead().getMeasureResult().getAlignmentLines();
        };
    }

    /**
     * Position of one line, read the same way as alignmentLinesOf; mergeAlignmentLine uses it when
     * an intermediate coordinator reports the line.
     */
    public final int positionFor(LayoutCoordinator layoutNodeWrapper, LayoutLine alignmentLine) {
        return switch (switchId) {
            case 0 -> layoutNodeWrapper.getLinePosition(alignmentLine);
            default -> {
                MeasuredLayout lookahead = layoutNodeWrapper.getLookahead();
                yield lookahead.getLinePosition(alignmentLine);
            }
        };
    }
}
