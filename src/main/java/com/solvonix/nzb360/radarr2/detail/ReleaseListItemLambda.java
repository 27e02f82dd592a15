/*
 * Fixes nine values for a release list entry at construction. For each four-argument call it casts
 * p1 to yh, p2 to ReleaseListDisplayState and p3 to mz0, then unboxes p4. It forwards the fixed
 * values first and the per-call ones after to Radarr2MovieDetailComposablesKt.C, returning its
 * result, so only the four call arguments differ between calls.
 */
package com.solvonix.nzb360.radarr2.detail;

import java.util.List;

import unnamed.ch2;
import unnamed.kh2;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.yh;

public final class ReleaseListItemLambda implements kh2 {
    public final ra4 sortState;
    public final androidx.compose.foundation.lazy.b lazyScope;
    public final ch2 headerContent;
    public final List releases;
    public final ra4 selectedIdsState;
    public final ch2 onReleaseClick;
    public final ch2 onFilterChange;
    public final Radarr2MovieDetailContract.UiState uiState;
    public final ra4 expandedState;

    public ReleaseListItemLambda(androidx.compose.foundation.lazy.b lazyScope, ch2 headerContent, List releases, Radarr2MovieDetailContract.UiState uiState, ra4 selectedIdsState, ch2 onReleaseClick, ch2 onFilterChange, ra4 expandedState, ra4 sortState) {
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
        // p4 must be an Integer. If it is null, unboxing throws before any cast or forwarding
        // happens.
        int intValue = ((Integer) p4).intValue();
        yh scope = (yh) p1;
        ReleaseListDisplayState displayState = (ReleaseListDisplayState) p2;
        mz0 composer = (mz0) p3;
        androidx.compose.foundation.lazy.b lazyScope = this.lazyScope;
        ch2 headerContent = this.headerContent;
        List releases = this.releases;
        Radarr2MovieDetailContract.UiState uiState = this.uiState;
        ra4 selectedIdsState = this.selectedIdsState;
        ch2 onReleaseClick = this.onReleaseClick;
        ch2 onFilterChange = this.onFilterChange;
        ra4 expandedState = this.expandedState;
        ra4 sortState = this.sortState;
        // selectedIdsState, expandedState and sortState all have type ra4, and onReleaseClick and
        // onFilterChange both have type ch2. Their positions here, which follow the constructor,
        // are the only thing that tells them apart, so a swap compiles but gives C the wrong
        // value.
        return Radarr2MovieDetailComposablesKt.C(lazyScope, headerContent, releases, uiState, selectedIdsState, onReleaseClick, onFilterChange, expandedState, sortState, scope, displayState, composer, intValue);
    }
    }
