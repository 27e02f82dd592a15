/*
 * Forwards a tap from the popular carousel or the search results to the fragment. The kind byte
 * chosen at construction decides how the stored view and the tapped item are cast, and the chosen
 * handler's return value is passed back unchanged.
 */
package com.solvonix.nzb360.dashboard.movies;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;
import com.solvonix.nzb360.dashboard.PopularItem;
import com.uwetrottmann.tmdb2.entities.BaseMovie;

import kotlin.jvm.functions.Function1;

public final class MoviesResultHandler implements Function1 {
    public final byte kind;
    public final ViewGroup viewGroup;
    public final DashboardMoviesFragment fragment;

    public MoviesResultHandler(ViewGroup viewGroup, DashboardMoviesFragment dashboardMoviesFragment, byte kind) {
        this.kind = kind;
        this.viewGroup = viewGroup;
        this.fragment = dashboardMoviesFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        final DashboardMoviesFragment dashboardMoviesFragment = this.fragment;
        ViewGroup viewGroup = this.viewGroup;
        // Kind 0 expects a CardSliderViewPager and a PopularItem. Every other kind expects a
        // RecyclerView and a BaseMovie, and a mismatch fails with ClassCastException.
        switch (kind) {
            case 0:
                return LoadEverythingKt.onPopularItemClick((CardSliderViewPager) viewGroup, dashboardMoviesFragment, (PopularItem) obj);
            default:
                return PerformSearch1Kt.openSearchedMovieDetail((RecyclerView) viewGroup, dashboardMoviesFragment, (BaseMovie) obj);
        }
    }
}
