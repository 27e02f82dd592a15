package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Forwards a three-argument call to MovieDetailView with the eleven captured values first, then
 * the scope, Composer and changed flags.
 */
public final class Radarr2MovieDetailViewLambda implements Function3 {
    public final Radarr2MovieDetailContract.UiState uiState;
    public final LazyListState listState;
    public final Function1 onRetry;
    public final Function0 onDetailsClick;
    public final Function1 onSearch;
    public final Function0 onBack;
    public final Function1 onToggle;
    public final Function1 onSortChange;
    public final Function1 onFilterChange;
    public final Function1 onRefresh;
    public final MutableState sheetState;

    /**
     * Five Function1 parameters sit side by side; the compiler will not catch two of them
     * swapped, so keep this order matching invoke.
     */
    public Radarr2MovieDetailViewLambda(Radarr2MovieDetailContract.UiState uiState, LazyListState listState, Function1 onRetry, Function0 onDetailsClick, Function1 onSearch, Function0 onBack, Function1 onToggle, Function1 onSortChange, Function1 onFilterChange, Function1 onRefresh, MutableState sheetState) {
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
        kg0 scope = (kg0) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        return Radarr2MovieDetailViewKt.MovieDetailView(this.uiState, this.listState, this.onRetry, this.onDetailsClick, this.onSearch, this.onBack, this.onToggle, this.onSortChange, this.onFilterChange, this.onRefresh, this.sheetState, scope, composer, changed);
    }
}
