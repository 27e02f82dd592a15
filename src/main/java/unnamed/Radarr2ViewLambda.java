/*
 * Captures twenty-one values that make up the Radarr2 page: the filtered movie list, UI state,
 * view mode, pager and grid state, selection data, several state holders and callbacks. Each
 * four-argument call forwards all of them, in constructor order, to
 * Radarr2ViewKt.invokeRadarr2Page, together with a PagerScope, a page int, a Composer and a final
 * int. The instance holds references only, so state changes made through the holders, the
 * selection map or the lists are shared with their owners. Nothing here reads or changes those
 * values.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrSelection;
import com.solvonix.nzb360.radarr2.Contract;
import com.solvonix.nzb360.radarr2.Radarr2MovieSearch;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.ViewMode;

import java.util.HashMap;
import java.util.List;

public final class Radarr2ViewLambda implements Function4Type {
    public final List filteredMovies;
    public final Contract.UIState uiState;
    public final ViewMode viewMode;
    public final androidx.compose.foundation.pager.d pagerState;
    public final ListStateHolder gridState;
    /**
     * The selection map is the caller's own HashMap as stored, so entries added or removed
     * elsewhere are visible on the next call.
     */
    public final HashMap selectedIds;
    public final StateHolder isSelectionModeState;
    public final ValueState cachedList;
    public final ValueState sortedList;
    public final StateHolder filterState;
    public final Function1Type onBulkAction;
    public final SelectionHandler syncSelectedIdsToViewModel;
    public final Function1Type onSearchStateChange;
    public final ArrSelection isSelectionModeBackingField;
    public final Radarr2MovieSearch isAlbumLoadingBackingField;
    public final float currentSearchState;
    public final float updateGridColumns;
    public final ValueState selectedMovies;
    public final ValueState handleSectionToggle;
    public final Function0Type clampWithCurrentState;
    public final ValueState sectionVisibility;

    /**
     * Five ValueState, two StateHolder, two float and two Function1Type parameters share types, so
     * a reordering compiles but mixes up list, selection and section state.
     */
    public Radarr2ViewLambda(List filteredMovies, Contract.UIState uiState, ViewMode viewMode, androidx.compose.foundation.pager.d pagerState, ListStateHolder gridState, HashMap selectedIds, StateHolder isSelectionModeState, ValueState cachedList, ValueState sortedList, StateHolder filterState, Function1Type onBulkAction, SelectionHandler syncSelectedIdsToViewModel, Function1Type onSearchStateChange, ArrSelection isSelectionModeBackingField, Radarr2MovieSearch isAlbumLoadingBackingField, float currentSearchState, float updateGridColumns, ValueState selectedMovies, ValueState handleSectionToggle, Function0Type clampWithCurrentState, ValueState sectionVisibility) {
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
        // Two arguments are unboxed, the page index p1 and the final int p3, so a null in either
        // throws before the target runs; p0 and p2 must be a PagerScope and a Composer.
        return Radarr2ViewKt.invokeRadarr2Page(filteredMovies, uiState, viewMode, pagerState, gridState, selectedIds, isSelectionModeState, cachedList, sortedList, filterState, onBulkAction, syncSelectedIdsToViewModel, onSearchStateChange, isSelectionModeBackingField, isAlbumLoadingBackingField, currentSearchState, updateGridColumns, selectedMovies, handleSectionToggle, clampWithCurrentState, sectionVisibility, (PagerScope) p0, ((Integer) p1).intValue(), (Composer) p2, ((Integer) p3).intValue());
    }
}
