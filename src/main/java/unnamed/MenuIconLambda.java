/*
 * Holds the icon and its packed tint colour, and on each composition hands them to the
 * missing-search badge's icon composable along with the Composer and the unboxed $changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;

import kotlin.jvm.functions.Function2;

/** The missing-search menu item's leading icon block: the icon in its tint. */
public final class MenuIconLambda implements Function2 {
    private final ImageVector icon;
    private final long tint;

    public MenuIconLambda(ImageVector icon, long tint) {
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The callee takes the tint first, then the icon.
        return ArrMissingSearchBadgeKt.menuItemIcon(tint, icon, (Composer) composer, ((Integer) changed).intValue());
    }
}
