/*
 * Stores the UI state, list state, callbacks and sheet StateHolder for MovieDetailView, and calls
 * it when this Function3Type is invoked with a scope, a Composer and an int. The scope is cast to
 * kg0 and placed after the eleven captured values, ahead of the composer and the int.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;

public final class Radarr2MovieDetailViewLambda implements Function3Type {
    public final Radarr2MovieDetailContract.UiState uiState;
    public final androidx.compose.foundation.lazy.b listState;
    public final Function1Type onRetry;
    public final Function0Type onDetailsClick;
    public final Function1Type onSearch;
    public final Function0Type onBack;
    public final Function1Type onToggle;
    public final Function1Type onSortChange;
    public final Function1Type onFilterChange;
    public final Function1Type onRefresh;
    public final StateHolder sheetState;

    /**
     * Six callbacks share Function1Type and two share Function0Type, so misordering them still
     * compiles. The order must track MovieDetailView.
     */
    public Radarr2MovieDetailViewLambda(Radarr2MovieDetailContract.UiState uiState, androidx.compose.foundation.lazy.b listState, Function1Type onRetry, Function0Type onDetailsClick, Function1Type onSearch, Function0Type onBack, Function1Type onToggle, Function1Type onSortChange, Function1Type onFilterChange, Function1Type onRefresh, StateHolder sheetState) {
        this.uiState = uiState;
        this.listState = listState;
        this.onRetry = onRetry;
        this.onDetailsClick = onDetailsClick;
        this.onSearch = onSearch;
        this.onBack = onBack;
        this.onToggle = onToggle;
        this.onSortChange = onSortChange;
        this.onFilterChange = onFilterChange;
        this.onRefresh = onRefresh;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A p1 that is not a kg0 throws ClassCastException here.
        kg0 scope = (kg0) p1;
        Composer composer = (Composer) p2;
        // A null p3 throws NullPointerException when unboxed.
        int changed = ((Integer) p3).intValue();
        return Radarr2MovieDetailViewKt.MovieDetailView(this.uiState, this.listState, this.onRetry, this.onDetailsClick, this.onSearch, this.onBack, this.onToggle, this.onSortChange, this.onFilterChange, this.onRefresh, this.sheetState, scope, composer, changed);
    }
}
