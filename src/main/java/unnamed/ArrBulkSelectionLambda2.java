/*
 * Captures every argument of the ArrBulkSelection call in final fields so the call can be made
 * later through the two-argument DualArgFunction interface. The constructor only stores values,
 * and invoke supplies the last two arguments, a Composer and an int, forwarding everything in the
 * order ArrBulkSelection declares.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;

import java.util.List;

public final class ArrBulkSelectionLambda2 implements DualArgFunction {
    public final long itemId;
    public final int position;
    public final boolean isChecked;
    public final boolean isSelectable;
    public final boolean isEnabled;
    public final List items;
    public final Function0Type onSelectAll;
    public final Function0Type onClearSelection;
    public final Function0Type onDeleteSelected;
    public final Function0Type onMoveSelected;
    public final Function0Type onToggleMode;
    public final Function0Type onExport;
    public final ColorsHolder colors;
    public final long tintColor;
    public final int minCount;
    public final int maxCount;
    public final int columns;

    /**
     * Parameter order must match the positional order in invoke. The trailing ints and the two
     * longs share types, so a swap would still compile but pass the wrong values.
     */
    public ArrBulkSelectionLambda2(long itemId, int position, boolean isChecked, boolean isSelectable, boolean isEnabled, List items, Function0Type onSelectAll, Function0Type onClearSelection, Function0Type onDeleteSelected, Function0Type onMoveSelected, Function0Type onToggleMode, Function0Type onExport, ColorsHolder colors, long tintColor, int minCount, int maxCount, int columns) {
        this.itemId = itemId;
        this.position = position;
        this.isChecked = isChecked;
        this.isSelectable = isSelectable;
        this.isEnabled = isEnabled;
        this.items = items;
        this.onSelectAll = onSelectAll;
        this.onClearSelection = onClearSelection;
        this.onDeleteSelected = onDeleteSelected;
        this.onMoveSelected = onMoveSelected;
        this.onToggleMode = onToggleMode;
        this.onExport = onExport;
        this.colors = colors;
        this.tintColor = tintColor;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer composer = (Composer) p1;
        // A null or non-Integer second argument fails here, with ClassCastException on the cast or
        // NullPointerException on unboxing, before ArrBulkSelection runs.
        int changed = ((Integer) p2).intValue();
        return ArrBulkSelectionKt.ArrBulkSelection(this.itemId, this.position, this.isChecked, this.isSelectable, this.isEnabled, this.items, this.onSelectAll, this.onClearSelection, this.onDeleteSelected, this.onMoveSelected, this.onToggleMode, this.onExport, this.colors, this.tintColor, this.minCount, this.maxCount, this.columns, composer, changed);
    }
}
