/*
 * Captures a switch's checked state, color and change callback. When it is invoked as a composable
 * lambda with (Composer, changed flags), it unboxes the flags and draws the switch through
 * ArrBulkSelectionKt.drawMoveFilesSwitch.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;

public final class BulkSelectionLambda implements Function2 {
    public final boolean checked;
    public final long color;
    public final Function1 onCheckedChange;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: callers pass the flags first and checked
     * last.
     */
    public BulkSelectionLambda(int changedFlags, long color, Function1 onCheckedChange, boolean checked) {
        this.checked = checked;
        this.color = color;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return ArrBulkSelectionKt.drawMoveFilesSwitch(this.checked, this.color, this.onCheckedChange, this.changedFlags, composer, intValue);
    }
}
