package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSelection;
import com.solvonix.nzb360.radarr2.Contract;
import com.solvonix.nzb360.radarr2.Radarr2MovieSearch;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.ViewMode;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerScope;
import kotlinx.coroutines.CoroutineScope;

/**
 * Page content for the movie pager. Every list, state holder and callback is fixed at
 * construction, and each call supplies only the pager scope, an Integer, the Composer and a second
 * Integer.
 */
public final class Radarr2ViewLambda implements Function4 {
    public final List filteredMovies;
    public final Contract.UIState uiState;
    public final ViewMode viewMode;
    public final PagerState pagerState;
    public final CoroutineScope gridState;
    public final HashMap selectedIds;
    public final MutableState isSelectionModeState;
    public final State cachedList;
    public final State sortedList;
    public final MutableState filterState;
    public final Function1 onBulkAction;
    public final SelectionHandler syncSelectedIdsToViewModel;
    public final Function1 onSearchStateChange;
    public final ArrSelection isSelectionModeBackingField;
    public final Radarr2MovieSearch isAlbumLoadingBackingField;
    public final float currentSearchState;
    public final float updateGridColumns;
    public final State selectedMovies;
    public final State handleSectionToggle;
    public final Function0 clampWithCurrentState;
    public final State sectionVisibility;

    public Radarr2ViewLambda(List filteredMovies, Contract.UIState uiState, ViewMode viewMode, PagerState pagerState, CoroutineScope gridState, HashMap selectedIds, MutableState isSelectionModeState, State cachedList, State sortedList, MutableState filterState, Function1 onBulkAction, SelectionHandler syncSelectedIdsToViewModel, Function1 onSearchStateChange, ArrSelection isSelectionModeBackingField, Radarr2MovieSearch isAlbumLoadingBackingField, float currentSearchState, float updateGridColumns, State selectedMovies, State handleSectionToggle, Function0 clampWithCurrentState, State sectionVisibility) {
        this.filteredMovies = filteredMovies;
        this.uiState = uiState;
        this.viewMode = viewMode;
        this.pagerState = pagerState;
        this.gridState = gridState;
        this.selectedIds = selectedIds;
        this.isSelectionModeState = isSelectionModeState;
        this.cachedList = cachedList;
        this.sortedList = sortedList;
        this.filterState = filterState;
        this.onBulkAction = onBulkAction;
        this.syncSelectedIdsToViewModel = syncSelectedIdsToViewModel;
        this.onSearchStateChange = onSearchStateChange;
        this.isSelectionModeBackingField = isSelectionModeBackingField;
        this.isAlbumLoadingBackingField = isAlbumLoadingBackingField;
        this.currentSearchState = currentSearchState;
        this.updateGridColumns = updateGridColumns;
        this.selectedMovies = selectedMovies;
        this.handleSectionToggle = handleSectionToggle;
        this.clampWithCurrentState = clampWithCurrentState;
        this.sectionVisibility = sectionVisibility;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The 21 captured values go by position. Several share a type (two floats, five
        // State, two MutableState), so a reorder compiles but mixes them up. Both Integer
        // arguments are unboxed, so either being null throws.
        return Radarr2ViewKt.invokeRadarr2Page(filteredMovies, uiState, viewMode, pagerState, gridState, selectedIds, isSelectionModeState, cachedList, sortedList, filterState, onBulkAction, syncSelectedIdsToViewModel, onSearchStateChange, isSelectionModeBackingField, isAlbumLoadingBackingField, currentSearchState, updateGridColumns, selectedMovies, handleSectionToggle, clampWithCurrentState, sectionVisibility, (PagerScope) p0, ((Integer) p1).intValue(), (Composer) p2, ((Integer) p3).intValue());
    }
}
