/*
 * Stores the arguments of one dashboard bottom-bar call so it can be replayed: invoke with a
 * Composer and an Integer hands them to BottomNavBarKt.bottomNavBarRestart or
 * BottomNavBarKt.addItemRestart, depending on kind. The first constructor fixes kind at 0 and
 * fills the bar's fields. The second takes kind from its caller and fills the item's fields.
 * Fields that a shape does not use are set to null, 0 or false.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.dashboard2.composables.BottomNavBarKt;
import com.solvonix.nzb360.dashboard2.composables.BottomNavItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The dashboard bottom bar's restart blocks: kind 0 re-runs BottomNavBar, kind 2 re-runs one
 * AddItem, each with the arguments of the run that stored it.
 */
public final class ContentUpdater implements Function2 {
    private final byte kind;
    private final List tabs;
    private final int selectedIndex;
    private final boolean isDraggingTabItem;
    private final Function1 onTabSelected;
    private final Function0 onAddTabPress;
    private final Function0 onTryUnlock;
    private final RowScope scope;
    private final BottomNavItem item;
    /**
     * flag is shared between the two shapes: it holds isInEditMode for kind 0 and selected for the
     * item form, and it is passed in that argument slot to whichever restart runs.
     */
    private final boolean flag;
    private final boolean active;
    private final Function0 onClick;
    private final Function0 onSecondaryClick;
    private final int changed;
    /**
     * defaults is set only by the second constructor; kind 0 stores 0 and never passes it on.
     */
    private final int defaults;

    public ContentUpdater(List tabs, int selectedIndex, boolean isInEditMode, boolean isDraggingTabItem, Function1 onTabSelected,
            Function0 onAddTabPress, Function0 onTryUnlock, int changed) {
        this.kind = 0;
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.flag = isInEditMode;
        this.isDraggingTabItem = isDraggingTabItem;
        this.onTabSelected = onTabSelected;
        this.onAddTabPress = onAddTabPress;
        this.onTryUnlock = onTryUnlock;
        this.changed = changed;
        this.scope = null;
        this.item = null;
        this.active = false;
        this.onClick = null;
        this.onSecondaryClick = null;
        this.defaults = 0;
    }

    /**
     * kind comes from the caller here. A value of 2 reaches addItemRestart. A value of 0 would
     * route to bottomNavBarRestart with the null bar fields set below. Any other value makes
     * invoke throw.
     */
    public ContentUpdater(RowScope scope, BottomNavItem item, boolean selected, boolean active, Function0 onClick, Function0 onSecondaryClick,
            int changed, int defaults, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.item = item;
        this.flag = selected;
        this.active = active;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.defaults = defaults;
        this.tabs = null;
        this.selectedIndex = 0;
        this.isDraggingTabItem = false;
        this.onTabSelected = null;
        this.onAddTabPress = null;
        this.onTryUnlock = null;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is used despite its name: it is unboxed into the callee's last int
        // parameter, so a null or non-Integer value throws.
        switch (this.kind) {
            case 0:
                return BottomNavBarKt.bottomNavBarRestart(this.tabs, this.selectedIndex, this.flag, this.isDraggingTabItem,
                        this.onTabSelected, this.onAddTabPress, this.onTryUnlock, this.changed, (Composer) composer, ((Integer) ignored).intValue());
            case 2:
                return BottomNavBarKt.addItemRestart(this.scope, this.item, this.flag, this.active, this.onClick, this.onSecondaryClick,
                        this.changed, this.defaults, (Composer) composer, ((Integer) ignored).intValue());
            default:
                // This branch is reached only for a kind other than 0 or 2, which only the second
                // constructor can produce.
                throw new IllegalStateException("ContentUpdater: kind " + this.kind + " has no body");
        }
    }
}
