package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Two-argument form with no receiver scope: only the Composer and the changed flags, which are
 * appended after the twelve captured values.
 */
public final class DashboardSearchBarLambda implements Function2 {
    public final Function1 onQueryChange;
    public final boolean isSearchActive;
    public final boolean isExpanded;
    public final Function1 onSearchClick;
    public final Function1 onClearClick;
    public final Modifier colors;
    public final List suggestions;
    public final Function1 onSuggestionClick;
    public final List history;
    public final Contract.PendingSearchQuery pendingQuery;
    public final int widthPx;
    public final int heightPx;

    /**
     * Type alone does not guard the order: the four callbacks are all Function1, suggestions
     * and history are both List, and widthPx and heightPx are both int.
     */
    public DashboardSearchBarLambda(Function1 onQueryChange, boolean isSearchActive, boolean isExpanded, Function1 onSearchClick, Function1 onClearClick, Modifier colors, List suggestions, Function1 onSuggestionClick, List history, Contract.PendingSearchQuery pendingQuery, int widthPx, int heightPx) {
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
        return Dashboard2SearchBarKt.DashboardSearchBar(this.onQueryChange, this.isSearchActive, this.isExpanded, this.onSearchClick, this.onClearClick, this.colors, this.suggestions, this.onSuggestionClick, this.history, this.pendingQuery, this.widthPx, this.heightPx, composer, changed);
    }
}
