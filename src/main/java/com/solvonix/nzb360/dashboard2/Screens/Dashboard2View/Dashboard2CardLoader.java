/*
 * Adapts nineteen card or state transformations to the single-argument Function1 interface. The
 * constructor captures a list and a case byte. invoke casts its argument to the type that case
 * expects, forwards the list and the argument to the matching Dashboard2ViewModel helper, and
 * returns that helper's result. The byte is final, so an instance performs the same transformation
 * on every call.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.ArrayList;

import unnamed.Function1;

public final class Dashboard2CardLoader implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 17 each have their own case, and every other
     * value, negative ones included, takes the default branch.
     */
    public final byte $Case;
    /**
     * The constructor stores the reference and does not copy the list, so changes made to the list
     * after construction are seen when invoke runs.
     */
    public final ArrayList items;

    public Dashboard2CardLoader(ArrayList arrayList, byte b) {
        this.$Case = b;
        this.items = arrayList;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.$Case;
        ArrayList arrayList = this.items;
        // The argument is cast while the call's arguments are evaluated, so a mismatched input
        // throws ClassCastException before any helper runs, for example a DiskSpace card handed to
        // case 0.
        switch (b) {
            case 0:
                return Dashboard2ViewModel$loadAnticipatedTraktMovies$3.withItems(arrayList, (DashboardCardData.BaseTMDBCard) obj);
            case 1:
                return Dashboard2ViewModel$loadAnticipatedTraktShows$3.withItems(arrayList, (DashboardCardData.BaseTMDBCard) obj);
            case 2:
                return Dashboard2ViewModel$loadCustomTMDBMovieDiscovery$3.withItems(arrayList, (DashboardCardData.BaseTMDBCard) obj);
            case 3:
                return Dashboard2ViewModel$loadCustomTMDBTVShowDiscovery$3.withItems(arrayList, (DashboardCardData.BaseTMDBCard) obj);
            case 4:
                // Example: new Dashboard2CardLoader(list, (byte) 4).invoke(disk) calls
                // withDiskItems(list, disk), with disk cast to DashboardCardData.DiskSpace.
                return Dashboard2ViewModel$loadDiskSpace$3.withDiskItems(arrayList, (DashboardCardData.DiskSpace) obj);
            case 5:
                return Dashboard2ViewModel$loadLidarrRecentlyDownloaded$3.withAlbums(arrayList, (DashboardCardData.BaseTMDBCard) obj);
            case 6:
                return Dashboard2ViewModel$loadOverseerrRequests$3.withRequests(arrayList, (DashboardCardData.OverseerrRequests) obj);
            case 7:
                return Dashboard2ViewModel$loadPopularMoviesFromTMDB$3.withMovies(arrayList, (DashboardCardData.BaseTMDBCard) obj);
            case 8:
                return Dashboard2ViewModel$loadPopularPeople$2.withPeople(arrayList, (DashboardCardData.PersonCard) obj);
            case 9:
                return Dashboard2ViewModel$loadPopularShowsFromTMDB$3.withItems(arrayList, (DashboardCardData.BaseTMDBCard) obj);
            case 10:
                return Dashboard2ViewModel$loadRadarrRecentlyDownloaded$3.withItems(arrayList, (DashboardCardData.BaseTMDBCard) obj);
            case 11:
                return Dashboard2ViewModel$loadReadarrRecentlyDownloaded$3.withItems(arrayList, (DashboardCardData.BaseTMDBCard) obj);
            case 12:
                return Dashboard2ViewModel$loadRecentlyReleasedMoviesFromTMDB$3.withMovies(arrayList, (DashboardCardData.BaseTMDBCard) obj);
            case 13:
                return Dashboard2ViewModel$loadServerIssues$3.withIssues(arrayList, (DashboardCardData.ServerIssues) obj);
            case 14:
                return Dashboard2ViewModel$loadSonarrAiringNext$3.withEpisodes(arrayList, (DashboardCardData.SonarrEpisodeCard) obj);
            case 15:
                return Dashboard2ViewModel$loadTrendingNewShowsFromTMDB$3.withPosterItems(arrayList, (DashboardCardData.BaseTMDBCard) obj);
            case 16:
                return Dashboard2ViewModel$loadUpcomingMoviesFromTMDB$3.withMovies(arrayList, (DashboardCardData.BaseTMDBCard) obj);
            case 17:
                // Case 17 and the default take the whole Contract.UIState rather than a single
                // card.
                return Dashboard2ViewModel$performMovieCustomSearch$2.withCustomMovieCards(arrayList, (Contract.UIState) obj);
            default:
                return Dashboard2ViewModel$performTVShowCustomSearch$2.withCustomTvShowCards(arrayList, (Contract.UIState) obj);
        }
    }
}
