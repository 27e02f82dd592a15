/*
 * Captures the arguments of a badge or chip composable. When invoked with a composer and change
 * flags, it forwards them to one of four targets chosen by id. Every target receives the same nine
 * captured values, in the same order.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBazarrComponentsKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;

public final class ContentDispatcher implements TwoArgFunction {
    /**
     * Ids 0, 1 and 2 pick the named targets; any other value uses the movie detail badge.
     */
    public final byte id;
    public final String label;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final float borderWidth;
    public final UiModifier modifier;
    public final int rows;
    public final int columns;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to the composer and unboxes obj2 as an Integer, so a null obj2
        // throws NullPointerException.
        switch (id) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                return ArrBazarrComponentsKt.badgeContent(label, containerColor, contentColor, elevation, borderWidth, modifier, rows, columns, composer, changed);
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                return ArrManualSearchSheetKt.badgeContent(label, containerColor, contentColor, elevation, borderWidth, modifier, rows, columns, composer, changed);
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                return ArrManualSearchSheetKt.chipContent(label, containerColor, contentColor, elevation, borderWidth, modifier, rows, columns, composer, changed);
            }
            // The default branch also catches ids outside 0 to 2, not only id 3.
            default: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                return Radarr2MovieDetailComposablesKt.badgeContent(label, containerColor, contentColor, elevation, borderWidth, modifier, rows, columns, composer, changed);
            }
        }
    }

    /**
     * id is the last constructor parameter even though it is the first field, so callers must pass
     * it after columns.
     */
    public ContentDispatcher(String label, long containerColor, long contentColor, float elevation, float borderWidth, UiModifier modifier, int rows, int columns, byte id) {
        this.id = id;
        this.label = label;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.modifier = modifier;
        this.rows = rows;
        this.columns = columns;
    }
}
