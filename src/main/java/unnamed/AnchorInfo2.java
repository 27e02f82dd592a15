/*
 * Records where a layout pass anchors: an adapter position, a pixel coordinate along the layout
 * axis, and whether filling runs from the end. Coordinates come from the OrientationMetrics in
 * orientationHelper. Callers must set it before calling assignCoordinate or assignFromView. reset
 * returns the position, the coordinate and both flags to their unset values but keeps the helper.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo2 {
    public int coordinate;
    public boolean layoutFromEnd;
    public OrientationMetrics orientationHelper;
    public int position;
    public boolean valid;

    public AnchorInfo2() {
        reset();
    }

    public final void assignCoordinate() {
        this.coordinate = this.layoutFromEnd ? this.orientationHelper.endAfterPadding() : this.orientationHelper.startAfterPadding();
    }

    /**
     * Anchors on the child at the given position. When the total space change is zero or positive,
     * it takes the child's start edge, or its end edge plus the change when laying out from the
     * end.
     */
    public final void assignFromView(int position, View child) {
        int spaceChange = this.orientationHelper.totalSpaceChange();
        if (spaceChange >= 0) {
            if (this.layoutFromEnd) {
                this.coordinate = this.orientationHelper.decoratedEnd(child) + this.orientationHelper.totalSpaceChange();
            } else {
                this.coordinate = this.orientationHelper.decoratedStart(child);
            }
            this.position = position;
            return;
        }
        this.position = position;
        if (this.layoutFromEnd) {
            // Example: endAfterPadding 1000, change -100 and child end 800 give endOffset 300 and
            // coordinate 700.
            int endOffset = (this.orientationHelper.endAfterPadding() - spaceChange) - this.orientationHelper.decoratedEnd(child);
            this.coordinate = this.orientationHelper.endAfterPadding() - endOffset;
            if (endOffset > 0) {
                int childStart = this.coordinate - this.orientationHelper.decoratedMeasurement(child);
                int start = this.orientationHelper.startAfterPadding();
                // Continuing the example with measurement 750, start padding 0 and child start 50:
                // childStart is -50, so overflow is -50 and the coordinate moves by min(300, 50)
                // to 750; endOffset caps the shift.
                int overflow = childStart - (Math.min(this.orientationHelper.decoratedStart(child) - start, 0) + start);
                if (overflow < 0) {
                    this.coordinate = Math.min(endOffset, -overflow) + this.coordinate;
                    return;
                }
            }
        } else {
            int childStart = this.orientationHelper.decoratedStart(child);
            int startOffset = childStart - this.orientationHelper.startAfterPadding();
            this.coordinate = childStart;
            if (startOffset > 0) {
                int childEnd = this.orientationHelper.decoratedMeasurement(child) + childStart;
                int endOffset = (this.orientationHelper.endAfterPadding() - spaceChange) - this.orientationHelper.decoratedEnd(child);
                // Mirrors the end case: overflow is how far the child's end would pass the end
                // edge, widened by any negative endOffset, and the coordinate is pulled back by at
                // most startOffset.
                int overflow = (this.orientationHelper.endAfterPadding() - Math.min(0, endOffset)) - childEnd;
                if (overflow < 0) {
                    this.coordinate -= Math.min(startOffset, -overflow);
                }
            }
        }
    }

    public final void reset() {
        this.position = -1;
        // Integer.MIN_VALUE marks the coordinate as unassigned, as -1 does for the position.
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + "}";
    }
}
