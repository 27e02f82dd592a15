/*
 * Binds the arguments of DashboardSearchBar into final fields and calls it when the
 * DualArgFunction is invoked with a Composer and an int. The callbacks, lists and pending query
 * are stored as given and passed through on each invoke, so every call sees the same objects the
 * constructor received.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;

import java.util.List;

public final class DashboardSearchBarLambda implements DualArgFunction {
    public final Function1Type onQueryChange;
    public final boolean isSearchActive;
    public final boolean isExpanded;
    public final Function1Type onSearchClick;
    public final Function1Type onClearClick;
    public final ColorsHolder colors;
    public final List suggestions;
    public final Function1Type onSuggestionClick;
    public final List history;
    public final Contract.PendingSearchQuery pendingQuery;
    public final int widthPx;
    public final int heightPx;

    /**
     * Several parameters share a type: onQueryChange, onSearchClick, onClearClick and
     * onSuggestionClick; suggestions and history; and widthPx and heightPx. Keep this order
     * identical to the call in invoke.
     */
    public DashboardSearchBarLambda(Function1Type onQueryChange, boolean isSearchActive, boolean isExpanded, Function1Type onSearchClick, Function1Type onClearClick, ColorsHolder colors, List suggestions, Function1Type onSuggestionClick, List history, Contract.PendingSearchQuery pendingQuery, int widthPx, int heightPx) {
        this.onQueryChange = onQueryChange;
        this.isSearchActive = isSearchActive;
        this.isExpanded = isExpanded;
        this.onSearchClick = onSearchClick;
        this.onClearClick = onClearClick;
        this.colors = colors;
        this.suggestions = suggestions;
        this.onSuggestionClick = onSuggestionClick;
        this.history = history;
        this.pendingQuery = pendingQuery;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // The Composer and the int are appended after the twelve captured values.
        return Dashboard2SearchBarKt.DashboardSearchBar(this.onQueryChange, this.isSearchActive, this.isExpanded, this.onSearchClick, this.onClearClick, this.colors, this.suggestions, this.onSuggestionClick, this.history, this.pendingQuery, this.widthPx, this.heightPx, composer, changed);
    }
}
