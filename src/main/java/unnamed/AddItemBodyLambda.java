/*
 * A Compose lambda for a bottom navigation item's label: invoke receives the Composer and
 * $changed, and the kind byte picks the body; kind 0 passes the captured item, row scope and
 * selected and active flags to BottomNavBarKt.addItemTitleBody.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.dashboard2.composables.BottomNavBarKt;
import com.solvonix.nzb360.dashboard2.composables.BottomNavItem;

import kotlin.jvm.functions.Function2;

/** A bottom bar item's label slot, by kind: 0 the item's title. */
public final class AddItemBodyLambda implements Function2 {
    public final BottomNavItem item;
    public final RowScope scope;
    public final boolean selected;
    public final boolean active;
    public final byte kind;

    public AddItemBodyLambda(BottomNavItem item, RowScope scope, boolean selected, boolean active, byte kind) {
        this.item = item;
        this.scope = scope;
        this.selected = selected;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return BottomNavBarKt.addItemTitleBody(this.item, this.scope, this.selected, this.active, (Composer) composer, (Integer) changed);
            default:
                // Any kind other than 0 fails during composition with IllegalStateException, so a
                // new kind needs its own case above.
                throw new IllegalStateException("AddItemBodyLambda: kind " + this.kind + " has no body");
        }
    }
}
