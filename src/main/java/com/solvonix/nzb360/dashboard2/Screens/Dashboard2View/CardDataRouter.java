/*
 * Maps a one-byte route id, fixed at construction, to one of thirty single-argument updaters so
 * that one ch2 class can stand in for many. Each invoke call reads the id, casts the incoming
 * object to the type the chosen updater expects, and returns that updater's result unchanged. Most
 * routes take a single dashboard card, and routes 2 and 3 take the whole Contract.UIState.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import unnamed.ch2;

public final class CardDataRouter implements ch2 {
    /**
     * Values 0 to 28 select a named case. Any other value, including negative bytes, falls to the
     * default updater.
     */
    public final byte routeId;

    public CardDataRouter(byte routeId) {
        this.routeId = routeId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must have the type the selected case casts to, or a ClassCastException is
        // thrown before the updater runs. A null argument passes the cast and reaches the updater
        // as null.
        switch (this.routeId) {
            case 0:
                // Cases 0 and 1 both cast to UnraidNotifications but call different updaters.
                // Swapping their ids would change behaviour without any type error.
                return Dashboard2ViewModel$archiveAllUnraidNotifications$2.updateCard((DashboardCardData.UnraidNotifications) obj);
            case 1:
                return Dashboard2ViewModel$archiveUnraidNotification$2.updateCard((DashboardCardData.UnraidNotifications) obj);
            case 2:
                // Cases 2 and 3 replace the whole UI state rather than a single card.
                return Dashboard2ViewModel$getKeywordsFromQuery$1.updateState((Contract.UIState) obj);
            case 3:
                return Dashboard2ViewModel$loadActiveFeatureBounties$2.updateState((Contract.UIState) obj);
            case 4:
                // Cases 4 to 7 all accept AllRecentlyDownloadedCard, so only the route id tells
                // them apart.
                return Dashboard2ViewModel$loadAllRecentlyDownloaded$3.updateCard((DashboardCardData.AllRecentlyDownloadedCard) obj);
            case 5:
                return Dashboard2ViewModel$loadAllRecentlyDownloaded$3$5.updateCard((DashboardCardData.AllRecentlyDownloadedCard) obj);
            case 6:
                return Dashboard2ViewModel$loadAllRecentlyDownloaded$3$6.updateCard((DashboardCardData.AllRecentlyDownloadedCard) obj);
            case 7:
                return Dashboard2ViewModel$loadAllRecentlyDownloaded$3$7.updateCard((DashboardCardData.AllRecentlyDownloadedCard) obj);
            case 8:
                // BaseTMDBCard is shared by cases 8 to 11, 14, 16 and 19 to 23, so a wrong id
                // among these still passes the cast.
                return Dashboard2ViewModel$loadAnticipatedTraktMovies$3.updateCard((DashboardCardData.BaseTMDBCard) obj);
            case 9:
                return Dashboard2ViewModel$loadAnticipatedTraktShows$3.updateCard((DashboardCardData.BaseTMDBCard) obj);
            case 10:
                return Dashboard2ViewModel$loadCustomTMDBMovieDiscovery$3.updateCard((DashboardCardData.BaseTMDBCard) obj);
            case 11:
                return Dashboard2ViewModel$loadCustomTMDBTVShowDiscovery$3.updateCard((DashboardCardData.BaseTMDBCard) obj);
            case 12:
                return Dashboard2ViewModel$loadDiskSpace$3.updateCard((DashboardCardData.DiskSpace) obj);
            case 13:
                return Dashboard2ViewModel$loadDockerContainers$3.updateCard((DashboardCardData.DockerContainers) obj);
            case 14:
                return Dashboard2ViewModel$loadLidarrRecentlyDownloaded$3.updateCard((DashboardCardData.BaseTMDBCard) obj);
            case 15:
                return Dashboard2ViewModel$loadOverseerrRequests$3.updateCard((DashboardCardData.OverseerrRequests) obj);
            case 16:
                return Dashboard2ViewModel$loadPopularMoviesFromTMDB$3.updateCard((DashboardCardData.BaseTMDBCard) obj);
            case 17:
                return Dashboard2ViewModel$loadPopularMusic$2.updateCard((DashboardCardData.PopularMusic) obj);
            case 18:
                return Dashboard2ViewModel$loadPopularPeople$2.updateCard((DashboardCardData.PersonCard) obj);
            case 19:
                return Dashboard2ViewModel$loadPopularShowsFromTMDB$3.updateCard((DashboardCardData.BaseTMDBCard) obj);
            case 20:
                return Dashboard2ViewModel$loadRadarrRecentlyDownloaded$3.updateCard((DashboardCardData.BaseTMDBCard) obj);
            case 21:
                return Dashboard2ViewModel$loadReadarrRecentlyDownloaded$3.updateCard((DashboardCardData.BaseTMDBCard) obj);
            case 22:
                return Dashboard2ViewModel$loadRecentlyReleasedMoviesFromTMDB$3.updateCard((DashboardCardData.BaseTMDBCard) obj);
            case 23:
                return Dashboard2ViewModel$loadRecommendedFromRadarr$3.updateCard((DashboardCardData.BaseTMDBCard) obj);
            case 24:
                return Dashboard2ViewModel$loadServerIssues$3.updateCard((DashboardCardData.ServerIssues) obj);
            case 25:
                return Dashboard2ViewModel$loadSonarrRecentlyDownloaded$3.updateCard((DashboardCardData.SonarrEpisodeCard) obj);
            case 26:
                return Dashboard2ViewModel$loadTautulliStreams$3.updateCard((DashboardCardData.TautulliStreams) obj);
            case 27:
                return Dashboard2ViewModel$loadTracearrStreams$4.updateCard((DashboardCardData.TracearrStreams) obj);
            case 28:
                return Dashboard2ViewModel$loadTraktWatchingNowMovieItems$3.updateCard((DashboardCardData.TraktWatchingNowCard) obj);
            // Any id outside 0 to 28 lands here. For example, routeId 29 and routeId -1 both call
            // the Trakt show updater and require a TraktWatchingNowCard.
            default:
                return Dashboard2ViewModel$loadTraktWatchingNowShowItems$3.updateCard((DashboardCardData.TraktWatchingNowCard) obj);
        }
    }
}
