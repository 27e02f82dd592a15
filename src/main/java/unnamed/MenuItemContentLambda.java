/*
 * Keeps every argument the menu item was first composed with, including its own $changed. When
 * Compose restarts the item's scope, invoke replays that call through the badge's recompose entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The missing-search menu item's restart block: the same item again with its arguments. */
public final class MenuItemContentLambda implements Function2 {
    private final ImageVector icon;
    private final long tint;
    private final String primary;
    private final String secondary;
    private final Function0 onClick;
    private final int changed;

    public MenuItemContentLambda(ImageVector icon, long tint, String primary, String secondary, Function0 onClick, int changed) {
        this.icon = icon;
        this.tint = tint;
        this.primary = primary;
        this.secondary = secondary;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object from) {
        // The stored changed is the item's original $changed, and the second Integer is the fresh
        // value Compose passes for this restart; both go on to the callee.
        return ArrMissingSearchBadgeKt.searchMenuItemRecompose(icon, tint, primary, secondary, onClick, changed,
                (Composer) composer, ((Integer) from).intValue());
    }
}
