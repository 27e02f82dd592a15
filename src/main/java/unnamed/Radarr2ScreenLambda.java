/*
 * Captures the full state and handler set of a screen: UI state, pager, list, grid and scroll
 * states, tabs, view mode, options, selection, search and many callbacks. It renders that state
 * through a three-argument callback. Each invoke unboxes a Float, takes a Composer and an int, and
 * passes all twenty-seven captured values followed by those three to
 * Radarr2ViewKt.radarr2ScreenContent. The forwarded order follows the constructor's parameters,
 * not the field declarations, so the constructor and the call have to change together.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrAddTabMenu;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSelection;
import com.solvonix.nzb360.radarr2.Contract;
import com.solvonix.nzb360.radarr2.Radarr2MovieSearch;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.ViewMode;

import java.util.HashMap;
import java.util.List;

public final class Radarr2ScreenLambda implements Function3 {
    public final Contract.UIState $uiState$inlined;
    public final ScrollStateHolder $gridState$inlined;
    public final ValueHolder $listState$inlined;
    /**
     * $scope alone lacks the $inlined suffix; it is still forwarded first, ahead of every other
     * captured value.
     */
    public final ScreenScope $scope;
    public final ValueHolder $pagerState$inlined;
    public final List $tabs$inlined;
    public final ValueHolder $onSearch$inlined;
    public final ValueHolder $onBack$inlined;
    public final ArrAddTabMenu $addTabMenu$inlined;
    public final TabSelector $onTabSelected$inlined;
    /**
     * Holds an instance of _Radarr2Screen$pagerOverscrollConnection$1$1 that this class only
     * forwards and never calls.
     */
    public final _Radarr2Screen$pagerOverscrollConnection$1$1 $overscrollConnection$inlined;
    public final StateHolder $onRefresh$inlined;
    /**
     * onSearch, onBack, onSortChange and onFilterChange share the ValueHolder type with pagerState
     * and listState, so swapping any of them compiles.
     */
    public final ValueHolder $onSortChange$inlined;
    public final ValueHolder $onFilterChange$inlined;
    public final Function1 $onRequest$inlined;
    public final Function0 $onDismiss$inlined;
    public final ViewMode $viewMode$inlined;
    /**
     * scrollState shares ScrollStateHolder with gridState, and onRefresh, onMovieSelected and
     * onDelete all share StateHolder, so only position keeps each pair or group apart.
     */
    public final ScrollStateHolder $scrollState$inlined;
    /**
     * The HashMap reference is kept as passed, so entries the caller adds or removes later are
     * visible on the next invoke.
     */
    public final HashMap $options$inlined;
    public final StateHolder $onMovieSelected$inlined;
    public final Function1 $onLongPress$inlined;
    public final ArrSelection $selection$inlined;
    public final Radarr2MovieSearch $movieSearch$inlined;
    public final StateHolder $onDelete$inlined;
    public final Function0 $onRetry$inlined;
    public final Function0 $onTitleClick$inlined;
    public final Function0 $onClearSelection$inlined;

    public Radarr2ScreenLambda(ScreenScope scope, ValueHolder pagerState, ValueHolder listState, ScrollStateHolder gridState, Contract.UIState uiState, List tabs, ValueHolder onSearch, ValueHolder onBack, ArrAddTabMenu addTabMenu, TabSelector onTabSelected, _Radarr2Screen$pagerOverscrollConnection$1$1 overscrollConnection, StateHolder onRefresh, ValueHolder onSortChange, ValueHolder onFilterChange, Function1 onRequest, Function0 onDismiss, ViewMode viewMode, ScrollStateHolder scrollState, HashMap options, StateHolder onMovieSelected, Function1 onLongPress, ArrSelection selection, Radarr2MovieSearch movieSearch, StateHolder onDelete, Function0 onRetry, Function0 onTitleClick, Function0 onClearSelection) {
        this.$scope = scope;
        this.$pagerState$inlined = pagerState;
        this.$listState$inlined = listState;
        this.$gridState$inlined = gridState;
        this.$uiState$inlined = uiState;
        this.$tabs$inlined = tabs;
        this.$onSearch$inlined = onSearch;
        this.$onBack$inlined = onBack;
        this.$addTabMenu$inlined = addTabMenu;
        this.$onTabSelected$inlined = onTabSelected;
        this.$overscrollConnection$inlined = overscrollConnection;
        this.$onRefresh$inlined = onRefresh;
        this.$onSortChange$inlined = onSortChange;
        this.$onFilterChange$inlined = onFilterChange;
        this.$onRequest$inlined = onRequest;
        this.$onDismiss$inlined = onDismiss;
        this.$viewMode$inlined = viewMode;
        this.$scrollState$inlined = scrollState;
        this.$options$inlined = options;
        this.$onMovieSelected$inlined = onMovieSelected;
        this.$onLongPress$inlined = onLongPress;
        this.$selection$inlined = selection;
        this.$movieSearch$inlined = movieSearch;
        this.$onDelete$inlined = onDelete;
        this.$onRetry$inlined = onRetry;
        this.$onTitleClick$inlined = onTitleClick;
        this.$onClearSelection$inlined = onClearSelection;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 must be a Float; it is unboxed and passed after all captured values, and a null
        // throws NullPointerException here.
        float floatValue = (Float) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        // The target's result is returned unchanged; this class keeps no state between calls
        // beyond its final fields.
        return Radarr2ViewKt.radarr2ScreenContent(this.$scope, this.$pagerState$inlined, this.$listState$inlined, this.$gridState$inlined, this.$uiState$inlined, this.$tabs$inlined, this.$onSearch$inlined, this.$onBack$inlined, this.$addTabMenu$inlined, this.$onTabSelected$inlined, this.$overscrollConnection$inlined, this.$onRefresh$inlined, this.$onSortChange$inlined, this.$onFilterChange$inlined, this.$onRequest$inlined, this.$onDismiss$inlined, this.$viewMode$inlined, this.$scrollState$inlined, this.$options$inlined, this.$onMovieSelected$inlined, this.$onLongPress$inlined, this.$selection$inlined, this.$movieSearch$inlined, this.$onDelete$inlined, this.$onRetry$inlined, this.$onTitleClick$inlined, this.$onClearSelection$inlined, floatValue, composer, intValue);
    }
}
