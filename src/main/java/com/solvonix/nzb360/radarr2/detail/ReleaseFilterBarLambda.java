/*
 * Captures ten values for a filter bar when it is built. When called with three arguments, it
 * casts p1 to vu0 and p2 to mz0, unboxes p3, and forwards everything to
 * Radarr2MovieDetailComposablesKt.i, returning its result. The captured values cannot be
 * reassigned, so every invocation forwards the same captured set and only the three call arguments
 * vary.
 */
package com.solvonix.nzb360.radarr2.detail;

import java.util.List;

import unnamed.bh2;
import unnamed.ch2;
import unnamed.ih2;
import unnamed.mz0;
import unnamed.vu0;

public final class ReleaseFilterBarLambda implements ih2 {
    public final List qualities;
    public final bh2 onSearch;
    public final ReleaseFilterState filterState;
    public final List movies;
    public final float spacing;
    public final ch2 onFilterChange;
    public final boolean isLoading;
    public final bh2 onClear;
    public final List languages;
    public final boolean isEnabled;

    public ReleaseFilterBarLambda(List movies, List qualities, List languages, float spacing, ReleaseFilterState filterState, ch2 onFilterChange, boolean isLoading, boolean isEnabled, bh2 onSearch, bh2 onClear) {
        this.movies = movies;
        this.qualities = qualities;
        this.languages = languages;
        this.spacing = spacing;
        this.filterState = filterState;
        this.onFilterChange = onFilterChange;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.onSearch = onSearch;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int intValue = ((Integer) p3).intValue();
        vu0 FlowRow = (vu0) p1;
        mz0 composer = (mz0) p2;
        // Arguments follow the constructor's order, not the field declaration order. movies,
        // qualities and languages are all raw Lists, and onSearch and onClear are both bh2, so
        // swapping any of them here would still compile but hand i the wrong value.
        return Radarr2MovieDetailComposablesKt.i(this.movies, this.qualities, this.languages, this.spacing, this.filterState, this.onFilterChange, this.isLoading, this.isEnabled, this.onSearch, this.onClear, FlowRow, composer, intValue);
    }
    }
