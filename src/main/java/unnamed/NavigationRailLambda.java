/*
 * Carries the bottom bar's tab list, the edit-mode flag, both callbacks and the selected index
 * into BottomNavBarKt.tabItemsBody, which draws the row. Compose calls it with the row scope, the
 * Composer and the flags.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.dashboard2.composables.BottomNavBarKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The dashboard bottom bar's row content: one item per tab, then the Add item in edit mode. */
public final class NavigationRailLambda implements Function3 {
    public final List tabs;
    public final boolean isInEditMode;
    public final Function1 onTabSelected;
    public final Function0 onAddTabPress;
    /**
     * Passed through as given; nothing here checks it against the size of tabs.
     */
    public final int selectedIndex;

    public NavigationRailLambda(List tabs, boolean isInEditMode, Function1 onTabSelected, Function0 onAddTabPress, int selectedIndex) {
        this.tabs = tabs;
        this.isInEditMode = isInEditMode;
        this.onTabSelected = onTabSelected;
        this.onAddTabPress = onAddTabPress;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope must be a RowScope and the flags an Integer, or the casts throw
        // ClassCastException before tabItemsBody is reached.
        return BottomNavBarKt.tabItemsBody(this.tabs, this.isInEditMode, this.onTabSelected, this.onAddTabPress, this.selectedIndex,
                (RowScope) scope, (Composer) composer, (Integer) changed);
    }
}
