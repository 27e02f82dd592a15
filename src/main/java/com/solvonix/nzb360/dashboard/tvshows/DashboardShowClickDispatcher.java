/*
 * Passes a clicked item, together with the container view and fragment captured at construction,
 * to one of two handler functions chosen by a fixed byte variant.
 */
package com.solvonix.nzb360.dashboard.tvshows;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;
import com.solvonix.nzb360.dashboard.PopularItem;
import com.uwetrottmann.tmdb2.entities.BaseTvShow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Click callback for the popular slider (variant 0) and the search results (any other variant)
public final class DashboardShowClickDispatcher implements Function1 {
    public final byte variant;
    /**
     * Typed as ViewGroup so one class serves both callers. invoke casts it to CardSliderViewPager
     * for variant 0 and to RecyclerView otherwise, and a container of the other kind throws
     * ClassCastException.
     */
    public final ViewGroup container;
    public final DashboardTVShowFragment fragment;

    public DashboardShowClickDispatcher(ViewGroup container, DashboardTVShowFragment fragment, byte variant) {
        this.variant = variant;
        this.container = container;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        byte variant = this.variant;
        DashboardTVShowFragment fragment = this.fragment;
        ViewGroup container = this.container;
        // Only 0 is tested, so every other byte goes to the search handler with the item cast to
        // BaseTvShow.
        switch (variant) {
            case 0:
                LoadTrendingSectionKt.openPopularItem((CardSliderViewPager) container, fragment, (PopularItem) item);
                return Unit.INSTANCE;
            default:
                PerformSearchKt.onSearchShowClick((RecyclerView) container, fragment, (BaseTvShow) item);
                return Unit.INSTANCE;
        }
    }
}
