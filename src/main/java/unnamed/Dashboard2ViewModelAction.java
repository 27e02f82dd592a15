/*
 * Routes a one-argument callback to one of thirty static helpers on Dashboard2ViewModel, chosen by
 * a byte tag fixed at construction, so one class can stand in for many separate functions. Each
 * branch casts the argument to the type its helper takes, either a DashboardCardData subtype or
 * Contract.UIState, and returns the helper's result unchanged.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2ViewModel;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

public final class Dashboard2ViewModelAction implements Function1 {
    /**
     * Values 0 to 28 select a named case. Every other byte, including negative ones, falls to the
     * default branch, which maps the watching-now background from the UI state.
     */
    public final byte type;

    public Dashboard2ViewModelAction(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return Dashboard2ViewModel.updateDiskSpaceCard((DashboardCardData.DiskSpace) value);
            case 1:
                return Dashboard2ViewModel.mapTrendingNewShows((DashboardCardData.BaseTMDBCard) value);
            case 2:
                return Dashboard2ViewModel.updateSonarrRecentlyDownloadedCard((DashboardCardData.SonarrEpisodeCard) value);
            case 3:
                // Tags 2 and 3 take the same card type, so mixing them up still passes the cast
                // but runs a different helper.
                return Dashboard2ViewModel.markSonarrRecentlyDownloadedLoading((DashboardCardData.SonarrEpisodeCard) value);
            case 4:
                return Dashboard2ViewModel.mapPopularShows((DashboardCardData.BaseTMDBCard) value);
            case 5:
                return Dashboard2ViewModel.resetTraktWatchingNowCard((DashboardCardData.TraktWatchingNowCard) value);
            case 6:
                return Dashboard2ViewModel.updatePopularMusicCard((DashboardCardData.PopularMusic) value);
            case 7:
                return Dashboard2ViewModel.updateTautulliStreamsCard((DashboardCardData.TautulliStreams) value);
            case 8:
                return Dashboard2ViewModel.mapTautulliStreams((DashboardCardData.TautulliStreams) value);
            case 9:
                return Dashboard2ViewModel.markAnticipatedTraktShowsLoading((DashboardCardData.BaseTMDBCard) value);
            case 10:
                // Tags 10 through 13 all take the whole UI state rather than a single card.
                return Dashboard2ViewModel.refreshServiceLibraries2((Contract.UIState) value);
            case 11:
                return Dashboard2ViewModel.applyServiceLibrariesRefresh((Contract.UIState) value);
            case 12:
                return Dashboard2ViewModel.finishServiceLibrariesRefresh((Contract.UIState) value);
            case 13:
                return Dashboard2ViewModel.refreshUIState((Contract.UIState) value);
            case 14:
                return Dashboard2ViewModel.mapUnraidNotifications((DashboardCardData.UnraidNotifications) value);
            case 15:
                return Dashboard2ViewModel.refreshUnraidNotifications((DashboardCardData.UnraidNotifications) value);
            case 16:
                return Dashboard2ViewModel.setFullScreenContentData2((Contract.UIState) value);
            case 17:
                // Tags 17/24, 19/20, 22/23 and 26/27 each update the same card type through two
                // distinct helpers, one of which is the Primary variant; each helper is reached
                // only through its own tag.
                return Dashboard2ViewModel.updateUnraidSummaryCardPrimary((DashboardCardData.UnraidSummary) value);
            case 18:
                return Dashboard2ViewModel.updateCustomTMDBMovieDiscoveryCard((DashboardCardData.BaseTMDBCard) value);
            case 19:
                return Dashboard2ViewModel.updateTracearrStreamsSummary((DashboardCardData.TracearrStreams) value);
            case 20:
                return Dashboard2ViewModel.updateTracearrStreamsCard((DashboardCardData.TracearrStreams) value);
            case 21:
                return Dashboard2ViewModel.updatePersonCard((DashboardCardData.PersonCard) value);
            case 22:
                return Dashboard2ViewModel.updateServerIssuesCardPrimary((DashboardCardData.ServerIssues) value);
            case 23:
                return Dashboard2ViewModel.updateServerIssuesCard((DashboardCardData.ServerIssues) value);
            case 24:
                return Dashboard2ViewModel.updateUnraidSummaryCard((DashboardCardData.UnraidSummary) value);
            case 25:
                return Dashboard2ViewModel.mapTraktWatchingNowMovieItems((DashboardCardData.TraktWatchingNowCard) value);
            case 26:
                return Dashboard2ViewModel.updateOverseerrRequestsCardPrimary((DashboardCardData.OverseerrRequests) value);
            case 27:
                return Dashboard2ViewModel.updateOverseerrRequestsCard((DashboardCardData.OverseerrRequests) value);
            case 28:
                return Dashboard2ViewModel.updateCustomTMDBTVShowDiscoveryCard((DashboardCardData.BaseTMDBCard) value);
            default:
                return Dashboard2ViewModel.mapWatchingNowSyncedBackground((Contract.UIState) value);
        }
    }
}
