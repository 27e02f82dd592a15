/*
 * Runs each dashboard card's loader off the main thread. Every function switches to Dispatchers.IO
 * with withContext, runs one loader and hands the loader's result back to the suspended caller, so
 * the caller doesn't resume until that card's fetch has finished. A loader is one of three kinds:
 * a package-level function, a class object called as a function, or a class with load(). Each
 * loader gets the view model and, where there is one, the card it writes into. Nothing is kept
 * here; the loaders make the card writes themselves.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.popularmusic.ChartCountry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.loadActiveFeatureBounties as loadActiveFeatureBountiesBody
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.loadTautulliStreams as loadTautulliStreamsBody
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.loadTracearrStreams as loadTracearrStreamsBody
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.loadTraktWatchingNowMovieItems as loadTraktWatchingNowMovieItemsBody
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.loadTraktWatchingNowShowItems as loadTraktWatchingNowShowItemsBody
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.loadTrendingNewShowsFromTMDB as loadTrendingNewShowsBody
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.loadUnraidNetwork as loadUnraidNetworkBody
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.loadUnraidNotifications as loadUnraidNotificationsBody

/*
 * The fetch steps Dashboard2ViewModel's load* functions start, under the names they call: each
 * forwards to the loader piece that fetches the card's data and writes it into the card
 * (updateCardState). The loaders call the services synchronously, so they run on the IO
 * dispatcher; the card updates themselves go back to Main (updateCardState launches on Main).
 */

internal suspend fun Dashboard2ViewModel.fetchTrendingNewShowsFromTMDB(card: DashboardCard) =
    withContext(Dispatchers.IO) { loadTrendingNewShowsBody(card) }

/**
 * Inside the withContext block the receiver is a CoroutineScope, but this call still reaches the
 * view model through the extension's receiver. The value withContext returns is the loader's own
 * result.
 */
internal suspend fun Dashboard2ViewModel.fetchPopularShowsFromTMDB(card: DashboardCard) =
    withContext(Dispatchers.IO) { loadPopularShowsFromTmdb(card) }

/**
 * Inside the block, this is the CoroutineScope, so this@fetchPopularMoviesFromTMDB names the view
 * model explicitly. The trailing () calls the loader object's invoke.
 */
internal suspend fun Dashboard2ViewModel.fetchPopularMoviesFromTMDB(card: DashboardCard) =
    withContext(Dispatchers.IO) { PopularMoviesFromTmdbLoader(card, this@fetchPopularMoviesFromTMDB)() }

/**
 * This works the same way as the one above, except that this loader takes the view model first and
 * the card second.
 */
internal suspend fun Dashboard2ViewModel.fetchPopularPeople(card: DashboardCard) =
    withContext(Dispatchers.IO) { PopularPeopleLoader(this@fetchPopularPeople, card)() }

/**
 * This takes no card, because the bounties land in the screen's state, which RenderCard reads for
 * every bounty card.
 */
internal suspend fun Dashboard2ViewModel.fetchActiveFeatureBounties() =
    withContext(Dispatchers.IO) { loadActiveFeatureBountiesBody() }

internal suspend fun Dashboard2ViewModel.fetchAnticipatedTraktMovies(card: DashboardCard) =
    withContext(Dispatchers.IO) { loadAnticipatedTraktMovies3(card) }

internal suspend fun Dashboard2ViewModel.fetchAnticipatedTraktShows(card: DashboardCard) =
    withContext(Dispatchers.IO) { loadAnticipatedTraktShows3(card) }

/**
 * Because it is called through the Body alias, this call can only reach the package-level loader,
 * never a view-model member that still has the original name. max is passed through unchanged.
 */
internal suspend fun Dashboard2ViewModel.fetchTraktWatchingNowMovieItems(max: Int, card: DashboardCard) =
    withContext(Dispatchers.IO) { loadTraktWatchingNowMovieItemsBody(max, card) }

internal suspend fun Dashboard2ViewModel.fetchTraktWatchingNowShowItems(max: Int, card: DashboardCard) =
    withContext(Dispatchers.IO) { loadTraktWatchingNowShowItemsBody(max, card) }

internal suspend fun Dashboard2ViewModel.fetchTautulliStreams(card: DashboardCard) =
    withContext(Dispatchers.IO) { loadTautulliStreamsBody(card) }

internal suspend fun Dashboard2ViewModel.fetchTracearrStreams(card: DashboardCard) =
    withContext(Dispatchers.IO) { loadTracearrStreamsBody(card) }

/**
 * A new loader object is built on every call.
 */
internal suspend fun Dashboard2ViewModel.fetchLidarrRecentlyDownloaded(card: DashboardCard) =
    withContext(Dispatchers.IO) { LoadLidarrRecentlyDownloadedWork(this@fetchLidarrRecentlyDownloaded, card).load() }

internal suspend fun Dashboard2ViewModel.fetchReadarrRecentlyDownloaded(card: DashboardCard) =
    withContext(Dispatchers.IO) { loadReadarrRecentlyDownloadedCards(card) }

internal suspend fun Dashboard2ViewModel.fetchDiskSpace(card: DashboardCard) =
    withContext(Dispatchers.IO) { LoadDiskSpaceWork(this@fetchDiskSpace, card).load() }

internal suspend fun Dashboard2ViewModel.fetchServerIssues(card: DashboardCard) =
    withContext(Dispatchers.IO) { ServerIssuesLoader(this@fetchServerIssues, card).load() }

internal suspend fun Dashboard2ViewModel.fetchUnraidSummary(card: DashboardCard) =
    withContext(Dispatchers.IO) { UnraidSummaryLoader(this@fetchUnraidSummary, card).load() }

internal suspend fun Dashboard2ViewModel.fetchUnraidNetwork(card: DashboardCard) =
    withContext(Dispatchers.IO) { loadUnraidNetworkBody(card) }

internal suspend fun Dashboard2ViewModel.fetchUnraidNotifications(card: DashboardCard) =
    withContext(Dispatchers.IO) { loadUnraidNotificationsBody(card) }

internal suspend fun Dashboard2ViewModel.fetchDockerContainers(card: DashboardCard) =
    withContext(Dispatchers.IO) { LoadDockerContainersWork(this@fetchDockerContainers, card).load() }

/**
 * coroutineScope hands the loader a scope in which it may launch children. The call returns only
 * after every child has finished, and a failing child cancels the others and rethrows here.
 */
internal suspend fun Dashboard2ViewModel.fetchOverseerrRequests(card: DashboardCard, filterStatus: String) =
    withContext(Dispatchers.IO) { coroutineScope { OverseerrRequestsLoader(this@fetchOverseerrRequests, card, filterStatus)(this) } }

/**
 * The country comes before the card here, following the loader's constructor.
 */
internal suspend fun Dashboard2ViewModel.fetchPopularMusic(country: ChartCountry, card: DashboardCard) =
    withContext(Dispatchers.IO) { PopularMusicLoader(this@fetchPopularMusic, country, card)() }
