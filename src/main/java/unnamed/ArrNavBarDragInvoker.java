/*
 * Holds the arguments of one composable call and replays that call when invoked with a Composer
 * and an int. The kind byte picks the target: 0 calls ArrNavBarKt.actionButton, 1 calls
 * ArrNavBarKt.actionButtonPlaceholder, and any other value calls SabSheetsKt.sheetItem. The three
 * Object fields hold different types for each kind, so the constructor used must match the kind.
 * The first constructor always sets kind 2 and stores sheet arguments; the second takes the kind
 * as given and stores nav-bar arguments.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarActionDragState;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;

public final class ArrNavBarDragInvoker implements Function2 {
    public final byte kind;
    public final String text;
    public final Object primary;
    public final int number;
    public final boolean flag;
    public final long packedValue;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Sheet-item form. The kind is fixed to 2, so invoke takes the default branch and reads action
     * from primary, style from secondary and extra from tertiary.
     */
    public ArrNavBarDragInvoker(String text, SheetAction action, int number, boolean flag, long packedValue, SheetStyle style, String extra) {
        this.kind = 2;
        this.text = text;
        this.primary = action;
        this.number = number;
        this.flag = flag;
        this.packedValue = packedValue;
        this.secondary = style;
        this.tertiary = extra;
    }

    /**
     * Nav-bar form. Only kinds 0 and 1 read these fields as a drag state and two icons; any other
     * kind casts primary to SheetAction, which fails for a non-null drag state.
     */
    public ArrNavBarDragInvoker(boolean flag, ArrNavBarActionDragState arrNavBarActionDragState, ImageVector imageVector, ImageVector imageVector2, long packedValue, String text, int number, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.primary = arrNavBarActionDragState;
        this.secondary = imageVector;
        this.tertiary = imageVector2;
        this.packedValue = packedValue;
        this.text = text;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (b) {
            case 0: {
                ArrNavBarActionDragState state = (ArrNavBarActionDragState) primary;
                ImageVector icon = (ImageVector) secondary;
                ImageVector secondIcon = (ImageVector) tertiary;
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the second argument is null; otherwise
                // the int is passed unchanged as the last argument.
                int intValue = (Integer) obj2;
                return ArrNavBarKt.actionButton(this.flag, state, icon, secondIcon, this.packedValue, this.text, this.number, composer, intValue);
            }
            case 1: {
                ArrNavBarActionDragState state = (ArrNavBarActionDragState) primary;
                ImageVector icon = (ImageVector) secondary;
                ImageVector secondIcon = (ImageVector) tertiary;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ArrNavBarKt.actionButtonPlaceholder(this.flag, state, icon, secondIcon, this.packedValue, this.text, this.number, composer, intValue);
            }
            default: {
                SheetAction action = (SheetAction) primary;
                SheetStyle style = (SheetStyle) secondary;
                String extra = (String) tertiary;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SabSheetsKt.sheetItem(this.text, action, this.number, this.flag, this.packedValue, style, extra, composer, intValue);
            }
        }
    }
}
