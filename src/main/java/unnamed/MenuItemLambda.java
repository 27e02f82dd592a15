/*
 * Carries the menu item's primary and secondary text. When composed, it passes both to the badge's
 * two-line text composable along with the Composer and the unboxed $changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;

import kotlin.jvm.functions.Function2;

/** A dropdown item's text block over its two lines: kind 0 is the missing-search menu's item. */
public final class MenuItemLambda implements Function2 {
    private final String primary;
    private final String secondary;
    private final byte kind;

    public MenuItemLambda(String primary, String secondary, byte kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only kind 0 has a body; any other kind throws IllegalStateException instead of composing
        // nothing.
        if (kind != 0) {
            throw new IllegalStateException("no menu item text for kind " + kind);
        }
        return ArrMissingSearchBadgeKt.menuItemText(primary, secondary, (Composer) composer, ((Integer) changed).intValue());
    }
}
