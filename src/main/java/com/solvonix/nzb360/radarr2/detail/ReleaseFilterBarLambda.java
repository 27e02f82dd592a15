package com.solvonix.nzb360.radarr2.detail;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Holds the filter bar's lists, flags and callbacks. On each call it passes them, with the FlowRow
 * scope and composer, to i.
 */
public final class ReleaseFilterBarLambda implements Function3 {
    public final List qualities;
    public final Function0 onSearch;
    public final ReleaseFilterState filterState;
    public final List movies;
    public final float spacing;
    public final Function1 onFilterChange;
    public final boolean isLoading;
    public final Function0 onClear;
    public final List languages;
    public final boolean isEnabled;

    public ReleaseFilterBarLambda(List movies, List qualities, List languages, float spacing, ReleaseFilterState filterState, Function1 onFilterChange, boolean isLoading, boolean isEnabled, Function0 onSearch, Function0 onClear) {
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
        // p3 is unboxed before anything else, so a null or non-Integer third argument fails before
        // i runs.
        int intValue = ((Integer) p3).intValue();
        ColumnScope FlowRow = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        return Radarr2MovieDetailComposablesKt.i(this.movies, this.qualities, this.languages, this.spacing, this.filterState, this.onFilterChange, this.isLoading, this.isEnabled, this.onSearch, this.onClear, FlowRow, composer, intValue);
    }
    }
