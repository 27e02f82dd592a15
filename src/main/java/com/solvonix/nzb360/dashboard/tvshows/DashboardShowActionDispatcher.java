/*
 * Sends one clicked dashboard item to a handler function defined elsewhere, and passes along the
 * list view and fragment captured at construction. The byte variant is fixed for the object's life
 * and picks both the handler and the type the untyped item is cast to.
 */
package com.solvonix.nzb360.dashboard.tvshows;

import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView;
import com.solvonix.nzb360.nzbdroneapi.Record;
import com.uwetrottmann.tmdb2.entities.BaseTvShow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Click callback for the dashboard's show lists; the variant selects which list's handler runs
public final class DashboardShowActionDispatcher implements Function1 {
    public final byte variant;
    public final ShimmerRecyclerView list;
    public final DashboardTVShowFragment fragment;

    public DashboardShowActionDispatcher(ShimmerRecyclerView list, DashboardTVShowFragment fragment, byte variant) {
        this.variant = variant;
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        byte variant = this.variant;
        DashboardTVShowFragment fragment = this.fragment;
        ShimmerRecyclerView list = this.list;
        // Variants 0 and 1 both expect a BaseTvShow but reach different handlers, and 2 expects an
        // AnticipatedShow. Any other byte, not only 3, goes to the Record handler. An item of the
        // wrong type for its variant throws ClassCastException at the cast.
        switch (variant) {
            case 0:
                LoadPopularSectionKt.openPopularShow(list, fragment, (BaseTvShow) item);
                return Unit.INSTANCE;
            case 1:
                DashboardTVShowFragmentLoadEverything3Kt.openShowDetail(fragment, list, (BaseTvShow) item);
                return Unit.INSTANCE;
            case 2:
                DashboardTVShowFragmentLoadEverything4Kt.openAnticipatedShowDetail(fragment, list, (AnticipatedShow) item);
                return Unit.INSTANCE;
            default:
                LoadRecentlyDownloadedKt.onRecentEpisodeClick(list, fragment, (Record) item);
                return Unit.INSTANCE;
        }
    }
}
