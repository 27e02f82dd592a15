/*
 * Value type holding two packed color longs, one for the selection handles and one for the
 * selection background.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Each pair of colors is compared with TimeUtil.sameTime, not with ==.
        return TimeUtil.sameTime(this.selectionHandleColor, selectionColors.selectionHandleColor) && TimeUtil.sameTime(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    public final int hashCode() {
        // 31 times the handle hash plus the background hash, built from the same two fields that
        // equals compares.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public final String toString() {
        // Both colors are rendered through ColorModifiers.describe, not printed as raw longs.
        return ListReader.concat("SelectionColors(selectionHandleColor=", ColorModifiers.describe(this.selectionHandleColor), ", selectionBackgroundColor=", ColorModifiers.describe(this.selectionBackgroundColor), ")");
    }
}
