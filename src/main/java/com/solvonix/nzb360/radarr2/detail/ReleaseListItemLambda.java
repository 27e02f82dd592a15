package com.solvonix.nzb360.radarr2.detail;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Item callback that gives P's row data and the fixed list state to C. The arguments are raw
 * Objects, so the casts below fail at run time if a caller passes them in a different order.
 */
public final class ReleaseListItemLambda implements Function4 {
    public final MutableState sortState;
    public final LazyListState lazyScope;
    public final Function1 headerContent;
    public final List releases;
    public final MutableState selectedIdsState;
    public final Function1 onReleaseClick;
    public final Function1 onFilterChange;
    public final Radarr2MovieDetailContract.UiState uiState;
    public final MutableState expandedState;

    public ReleaseListItemLambda(LazyListState lazyScope, Function1 headerContent, List releases, Radarr2MovieDetailContract.UiState uiState, MutableState selectedIdsState, Function1 onReleaseClick, Function1 onFilterChange, MutableState expandedState, MutableState sortState) {
        this.lazyScope = lazyScope;
        this.headerContent = headerContent;
        this.releases = releases;
        this.uiState = uiState;
        this.selectedIdsState = selectedIdsState;
        this.onReleaseClick = onReleaseClick;
        this.onFilterChange = onFilterChange;
        this.expandedState = expandedState;
        this.sortState = sortState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The fourth argument must be a non-null Integer. A null throws while it is unboxed,
        // before C is reached.
        int intValue = ((Integer) p4).intValue();
        AnimatedContentScope scope = (AnimatedContentScope) p1;
        ReleaseListDisplayState displayState = (ReleaseListDisplayState) p2;
        Composer composer = (Composer) p3;
        LazyListState lazyScope = this.lazyScope;
        Function1 headerContent = this.headerContent;
        List releases = this.releases;
        Radarr2MovieDetailContract.UiState uiState = this.uiState;
        MutableState selectedIdsState = this.selectedIdsState;
        Function1 onReleaseClick = this.onReleaseClick;
        Function1 onFilterChange = this.onFilterChange;
        MutableState expandedState = this.expandedState;
        MutableState sortState = this.sortState;
        // The captured fields come first, in constructor order, then the three call-time arguments
        // and the int. C must accept exactly this sequence.
        return Radarr2MovieDetailComposablesKt.C(lazyScope, headerContent, releases, uiState, selectedIdsState, onReleaseClick, onFilterChange, expandedState, sortState, scope, displayState, composer, intValue);
    }
    }
