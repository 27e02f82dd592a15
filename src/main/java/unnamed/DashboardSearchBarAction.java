/*
 * Three-argument composable lambda that shows one of four search bar sheets or lists from a stored
 * item list and filter state.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;

import java.util.List;

public final class DashboardSearchBarAction implements Function3 {
    // Selects which search bar composable this lambda forwards to.
    public final byte kind;
    public final List items;
    public final FilterState filterState;

    public DashboardSearchBarAction(List list, FilterState filterState, byte b) {
        this.kind = b;
        this.items = list;
        this.filterState = filterState;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        // The scope, composer and changed bits are unpacked before the switch so all four cases
        // share them; the Integer cast throws if the third argument is anything else.
        LayoutWeightScope layoutWeightScope = (LayoutWeightScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (b) {
            case 0:
                return Dashboard2SearchBarKt.genreSearchSheetContent(this.items, this.filterState, layoutWeightScope, composer, intValue);
            case 1:
                return Dashboard2SearchBarKt.genericKeywordSearchContent(this.items, this.filterState, layoutWeightScope, composer, intValue);
            case 2:
                return Dashboard2SearchBarKt.showTvShowCustomList(this.items, this.filterState, layoutWeightScope, composer, intValue);
            // Kind 3 and any value above 2 show the movie list.
            default:
                return Dashboard2SearchBarKt.showMovieCustomList(this.items, this.filterState, layoutWeightScope, composer, intValue);
        }
    }
}
