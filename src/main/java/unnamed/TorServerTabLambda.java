/*
 * Stores the UI state, elevation, three click callbacks and tab index for TorServerTab, and calls
 * it with a Composer and an int when this DualArgFunction is invoked.
 */
package unnamed;

import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.ui.TorServerTabKt;

public final class TorServerTabLambda implements DualArgFunction {
    public final Torrents2Contract.UIState uiState;
    public final float elevation;
    public final Function0Type onTabSelected;
    public final Function0Type onFilterClick;
    public final Function0Type onAddClick;
    public final int tabIndex;

    /**
     * The three Function0Type callbacks can be swapped without a compile error, so their order
     * must match TorServerTab.
     */
    public TorServerTabLambda(Torrents2Contract.UIState uiState, float elevation, Function0Type onTabSelected, Function0Type onFilterClick, Function0Type onAddClick, int tabIndex) {
        this.uiState = uiState;
        this.elevation = elevation;
        this.onTabSelected = onTabSelected;
        this.onFilterClick = onFilterClick;
        this.onAddClick = onAddClick;
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null second argument throws NullPointerException on unboxing.
        int changed = ((Integer) p2).intValue();
        return TorServerTabKt.TorServerTab(this.uiState, this.elevation, this.onTabSelected, this.onFilterClick, this.onAddClick, this.tabIndex, composer, changed);
    }
}
