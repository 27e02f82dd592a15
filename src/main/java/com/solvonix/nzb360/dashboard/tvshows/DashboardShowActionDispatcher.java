package com.solvonix.nzb360.dashboard.tvshows;

import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView;
import com.solvonix.nzb360.nzbdroneapi.Record;
import com.uwetrottmann.tmdb2.entities.BaseTvShow;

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

    /**
     * The variant must match the item type the list's adapter passes. 0 and 1 take a BaseTvShow
     * with different handlers, 2 an AnticipatedShow, any other value a Record. A mismatch throws
     * ClassCastException here.
     */
    @Override
    public final Object invoke(Object item) {
        byte variant = this.variant;
        DashboardTVShowFragment fragment = this.fragment;
        ShimmerRecyclerView list = this.list;
        switch (variant) {
            case 0:
                return DashboardTVShowFragment$LoadEverything$2.onShowClick(list, fragment, (BaseTvShow) item);
            case 1:
                return DashboardTVShowFragment$LoadEverything$3.onShowClick(list, fragment, (BaseTvShow) item);
            case 2:
                return DashboardTVShowFragment$LoadEverything$4.onAnticipatedShowClick(list, fragment, (AnticipatedShow) item);
            default:
                return DashboardTVShowFragment$LoadRecentlyDownloaded$2.onRecordClick(list, fragment, (Record) item);
        }
    }
}
