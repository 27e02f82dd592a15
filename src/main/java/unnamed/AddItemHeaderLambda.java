/*
 * A Compose lambda for a bottom navigation item's icon slot: invoke receives the Composer and
 * $changed and passes them, with the captured item, both click handlers and the flags, to
 * BottomNavBarKt.addItemIconBody.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.dashboard2.composables.BottomNavBarKt;
import com.solvonix.nzb360.dashboard2.composables.BottomNavItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A bottom bar item's icon slot (the icon in a box carrying the click and long-click handlers). */
public final class AddItemHeaderLambda implements Function2 {
    public final Function0 onSecondaryClick;
    public final Function0 onClick;
    public final BottomNavItem item;
    public final boolean active;
    public final boolean selected;

    public AddItemHeaderLambda(Function0 onSecondaryClick, Function0 onClick, BottomNavItem item, boolean active, boolean selected) {
        this.onSecondaryClick = onSecondaryClick;
        this.onClick = onClick;
        this.item = item;
        this.active = active;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The call order differs from the constructor's: onClick comes before onSecondaryClick and
        // selected before active, so reordering either pair here would swap the handlers or the
        // states.
        return BottomNavBarKt.addItemIconBody(this.onClick, this.onSecondaryClick, this.item, this.selected, this.active,
                (Composer) composer, (Integer) changed);
    }
}
