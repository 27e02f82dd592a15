/*
 * Turns a tap on a dashboard movie item into a call to one of four click handlers. Each handler
 * gets the captured recycler view, the owning fragment and the tapped item. The kind byte fixed at
 * construction picks the handler, so one class serves several lists.
 */
package com.solvonix.nzb360.dashboard.movies;

import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView;
import com.uwetrottmann.tmdb2.entities.BaseMovie;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadEverythingHandler implements Function1 {
    public final byte kind;
    public final ShimmerRecyclerView recyclerView;
    public final DashboardMoviesFragment fragment;

    public LoadEverythingHandler(ShimmerRecyclerView shimmerRecyclerView, DashboardMoviesFragment dashboardMoviesFragment, byte kind) {
        this.kind = kind;
        this.recyclerView = shimmerRecyclerView;
        this.fragment = dashboardMoviesFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        final DashboardMoviesFragment dashboardMoviesFragment = this.fragment;
        ShimmerRecyclerView shimmerRecyclerView = this.recyclerView;
        // Kinds 0, 1 and 2 treat the item as a BaseMovie. Any other value, such as 3, treats it as
        // an AnticipatedMovie, so pairing a kind with the wrong list type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                RecentlyReleasedMovies.INSTANCE.openMovieDetail(shimmerRecyclerView, dashboardMoviesFragment, (BaseMovie) obj);
                return Unit.INSTANCE;
            case 1:
                UpcomingMovies.INSTANCE.openMovieDetail(shimmerRecyclerView, dashboardMoviesFragment, (BaseMovie) obj);
                return Unit.INSTANCE;
            case 2:
                UpcomingMoviesLoad.onUpcomingMovieClick(shimmerRecyclerView, dashboardMoviesFragment, (BaseMovie) obj);
                return Unit.INSTANCE;
            default:
                AnticipatedMoviesLoad.onAnticipatedMovieClick(shimmerRecyclerView, dashboardMoviesFragment, (AnticipatedMovie) obj);
                return Unit.INSTANCE;
        }
    }
}
