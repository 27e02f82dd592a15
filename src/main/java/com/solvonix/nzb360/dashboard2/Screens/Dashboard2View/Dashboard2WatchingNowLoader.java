/*
 * Captures a successful Result and the view model together with a case byte, and acts as a
 * Function1 over DashboardCardData.TraktWatchingNowCard. invoke passes all three values to a movie
 * or show helper and returns what that helper returns.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.helpers.Result;

import unnamed.Function1;

public final class Dashboard2WatchingNowLoader implements Function1 {
    public final byte $Case;
    public final Result.Success result;
    public final Dashboard2ViewModel viewModel;

    public Dashboard2WatchingNowLoader(Result.Success success, Dashboard2ViewModel dashboard2ViewModel, byte b) {
        this.$Case = b;
        this.result = success;
        this.viewModel = dashboard2ViewModel;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.$Case;
        Dashboard2ViewModel dashboard2ViewModel = this.viewModel;
        Result.Success success = this.result;
        // The cast happens before the switch, so both branches require a TraktWatchingNowCard
        // argument.
        DashboardCardData.TraktWatchingNowCard card = (DashboardCardData.TraktWatchingNowCard) obj;
        // Byte 0 routes to the movie helper and any other value to the show helper; the
        // Result.Success and the view model are passed unchanged.
        switch (b) {
            case 0:
                return Dashboard2ViewModel$loadTraktWatchingNowMovieItems$3.setWatchingNowMovies(success, dashboard2ViewModel, card);
            default:
                return Dashboard2ViewModel$loadTraktWatchingNowShowItems$3.withMappedItems(success, dashboard2ViewModel, card);
        }
    }
}
