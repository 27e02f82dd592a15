/*
 * Drives the show detail screen. Each Load event first stores the show in UI state, then starts
 * separate coroutines on the IO dispatcher that fill in the backdrop, poster, details, similar
 * shows, ratings, Sonarr library, watch history and request status. Most fetching is handed to
 * TraktShowDetailLoader, which gets this view model and writes results back through its state
 * setters. Other screen events mostly become small state copies. Load has to come first, because
 * opening the poster viewer and checking Overseerr both return early while no show is held in
 * state.
 */
package com.solvonix.nzb360.trakt

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.tracearr.api.MediaHistoryResponseV2
import com.solvonix.nzb360.tracearr.api.MediaStatsResponseV2
import com.solvonix.nzb360.tracearr.api.MediaWatchersResponseV2
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.DashboardDataHelper
import com.solvonix.nzb360.dashboard.movies.KevTraktAPI
import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.tmdb.KevTmdbAPI

class TraktShowDetailViewModel(application: Application) : BaseViewModel<TraktShowDetailContract.Event, TraktShowDetailContract.UiState, TraktShowDetailContract.Effect>(
    application
) {

    /**
     * Builds the watch-history state from the three responses. A failed response gives null stats
     * or an empty list, and earlier values are not kept, so a partial outage still marks the
     * history as ready. For example, stats failing while watchers and history succeed gives null
     * stats plus both lists.
     */
    private fun combineResults(
        statsResponse: Response<MediaStatsResponseV2>,
        watchersResponse: Response<MediaWatchersResponseV2>,
        historyResponse: Response<MediaHistoryResponseV2>,
        state: TraktShowDetailContract.UiState
    ) = state.copy(
        watchHistoryLoading = false,
        watchHistoryReady = true,
        watchHistoryStats = if (statsResponse.isSuccessful) statsResponse.body() else null,
        watchHistoryWatchers = if (watchersResponse.isSuccessful) watchersResponse.body()?.watchers ?: emptyList() else emptyList(),
        watchHistoryItems = if (historyResponse.isSuccessful) historyResponse.body()?.data ?: emptyList() else emptyList()
    )

    private fun clearRatingLoading(state: TraktShowDetailContract.UiState) =
        state.copy(ratingLoading = false)

    /**
     * This public no-argument overload only clears ratingLoading from an IO coroutine. The second
     * coroutine clears the flag again only if that job is still active once the delay ends.
     */
    fun loadTraktRating() {
        val lookup = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                setStateOnMain { state -> clearRatingLoading(state) }
            }
        }

        // Stop the rating spinner if the lookup is still running after five seconds
        viewModelScope.launch {
            delay(5000)
            if (lookup.isActive) {
                setState { state -> clearRatingLoading(state) }
            }
        }
    }

    /**
     * Sets watchHistoryLoading before the requests start so the screen can show progress. Every
     * state write here goes through setStateOnMain because the work runs on the IO dispatcher.
     */
    fun loadTracearrWatchHistory(tmdbId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            setStateOnMain { state -> state.copy(watchHistoryLoading = true) }
            // The three calls run concurrently inside this scope. If any of them throws, the
            // others are cancelled, no combined state is set, and loading is cleared with ready set.
            try {
                coroutineScope {
                    val statsDeferred = async { TracearrAPI.getShowStats(tmdbId) }
                    val watchersDeferred = async { TracearrAPI.getShowWatchers(tmdbId) }
                    val historyDeferred = async { TracearrAPI.getShowHistory(tmdbId) }

                    // Awaiting in this order only fixes the order in which results are read. All
                    // three requests are already running together, so the total wait is about that
                    // of the slowest one.
                    val statsResponse = statsDeferred.await()
                    val watchersResponse = watchersDeferred.await()
                    val historyResponse = historyDeferred.await()

                    setStateOnMain { state -> combineResults(statsResponse, watchersResponse, historyResponse, state) }
                }
            } catch (e: CancellationException) {
                // Rethrowing lets cancellation of viewModelScope pass through instead of being
                // caught by the generic handler below, which would otherwise write state.
                throw e
            } catch (e: Exception) {
                setStateOnMain { state -> state.copy(watchHistoryLoading = false, watchHistoryReady = true) }
            }
        }
    }

    val kevTmdbAPI = KevTmdbAPI()
    /**
     * Created only on first access, unlike the two eagerly built helpers beside it.
     */
    internal val kevTraktAPI: KevTraktAPI by lazy { KevTraktAPI() }
    val dashboardDataHelper = DashboardDataHelper()

    override fun setInitialState() = TraktShowDetailContract.UiState()

    /**
     * Sends each screen event to its handler. ClosePosterViewer and DismissNotification only reset
     * a single field in state.
     */
    override fun handleEvents(event: TraktShowDetailContract.Event) {
        when (event) {
            is TraktShowDetailContract.Event.Load -> load(
                event.show,
                event.backdropUrl,
                event.posterUrl,
                event.existsInSonarr,
                event.sonarrSeriesId,
                event.traktRating
            )

            is TraktShowDetailContract.Event.OpenPosterViewer -> openPosterViewer()
            is TraktShowDetailContract.Event.ClosePosterViewer -> setState {
                copy(posterViewerOpen = false)
            }

            is TraktShowDetailContract.Event.SonarrShowAdded -> sonarrShowAdded(event.sonarrSeriesId)
            is TraktShowDetailContract.Event.DismissNotification -> setState { copy(notification = null) }
            is TraktShowDetailContract.Event.RefreshOverseerrStatus -> checkOverseerrStatus()
            is TraktShowDetailContract.Event.RefreshWatchRegion -> refreshWatchRegion()
        }
    }

    private fun load(
        show: BaseDashboardShow,
        backdropUrl: String?,
        posterUrl: String?,
        existsInSonarr: Boolean,
        sonarrSeriesId: Int,
        traktRating: Double?
    ) {
        // Local copies that the mapping-cache fallback may overwrite. The resolved values, not the
        // parameters, are used for state and for every later decision in this method.
        var resolvedExistsInSonarr = existsInSonarr
        var resolvedSonarrSeriesId = sonarrSeriesId

        // Fall back to the cached TMDB -> Sonarr mapping when the caller did not know the series.
        if (!resolvedExistsInSonarr) {
            // The cache is keyed by the TMDB id as a string and returns the Sonarr id. A missing
            // or non-positive mapping leaves the caller's values. For example, a mapping of "42"
            // gives existsInSonarr true and sonarrSeriesId 42.
            val sonarrMappedId =
                ArrLibraryMappingCache.getInstance(getApplication())
                    .getArrId(ArrService.SONARR, IdSource.TMDB, show.tmdb_id.toString())
            val mappedSeriesId = sonarrMappedId?.toInt() ?: 0
            if (mappedSeriesId > 0) {
                resolvedSonarrSeriesId = mappedSeriesId
                resolvedExistsInSonarr = true
            }
        }

        val useSeerr = useSeerr()

        // A rating of zero or less counts as missing.
        val initialTraktRating = if (traktRating != null && traktRating > 0.0) traktRating else null

        // A TMDB lookup happens only when no usable rating came in. For example, traktRating 0.0
        // with a positive tmdb_id becomes null and triggers the fetch, while 8.7 is kept and skips
        // it.
        val shouldFetchRatingFromTmdb = initialTraktRating == null && show.tmdb_id > 0
        // Needs Sonarr enabled and at least one usable id, whether a positive TVDB id, a non-blank
        // IMDb id or a positive TMDB id.
        val shouldFetchImdbRating =
            GlobalSettings.NZBDRONE_ENABLED &&
                    (show.tvdb_id > 0 ||
                        !show.imdb_id.isBlank() ||
                        show.tmdb_id > 0)

        // State is set synchronously before any loader is launched, so the loading flags are
        // already true when results start arriving.
        setState {
            copy(
                baseDashboardShow = show,
                isTest = false,
                backdropUrl = backdropUrl,
                posterUrl = posterUrl,
                traktRating = initialTraktRating,
                isLoadingDetails = true,
                isLoadingTraktRating = shouldFetchRatingFromTmdb,
                isLoadingImdbRating = shouldFetchImdbRating,
                existsInSonarr = resolvedExistsInSonarr,
                sonarrSeriesId = resolvedSonarrSeriesId,
                useSeerrPlaybutton = useSeerr
            )
        }

        // Only missing artwork is fetched. A non-empty URL from the caller is kept as is.
        if (backdropUrl.isNullOrEmpty()) {
            loadBackdropFromTmdb(show.tmdb_id)
        }

        if (posterUrl.isNullOrEmpty()) {
            loadPosterFromTmdb(show.tmdb_id)
        }

        loadShowDetails(show)
        loadSimilarShows(show.tmdb_id)

        if (shouldFetchRatingFromTmdb) {
            loadTraktRating(show.tmdb_id)
        }

        if (shouldFetchImdbRating) {
            loadImdbRatingFromSonarr(show)
        }

        // Passes the resolved flag, so a series found through the mapping cache does not trigger a
        // library download.
        fetchSonarrLibraryIfNecessary(resolvedExistsInSonarr)

        if (GlobalSettings.TRACEARR_ENABLED) {
            loadTracearrWatchHistory(show.tmdb_id)
        }

        // Overseerr is queried only for shows not in Sonarr, and only when adding through
        // Overseerr is preferred.
        if (!resolvedExistsInSonarr && useSeerr) {
            checkOverseerrStatus()
        }
    }

    private fun loadBackdropFromTmdb(tmdbId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            TraktShowDetailLoader.fetchBackdrop(this@TraktShowDetailViewModel, tmdbId)
        }
    }

    private fun loadPosterFromTmdb(tmdbId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            TraktShowDetailLoader.fetchPoster(this@TraktShowDetailViewModel, tmdbId)
        }
    }

    private fun loadShowDetails(show: BaseDashboardShow) {
        viewModelScope.launch(Dispatchers.IO) {
            TraktShowDetailLoader.fetchShowDetails(this@TraktShowDetailViewModel, show)
        }
    }

    private fun loadSimilarShows(tmdbId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            TraktShowDetailLoader.fetchSimilarShows(this@TraktShowDetailViewModel, tmdbId)
        }
    }

    private fun loadTraktRating(tmdbId: Int) {
        // Lookup and apply are separate coroutines. The apply step runs on viewModelScope's own
        // dispatcher and gets the lookup Job to work with.
        val lookup = viewModelScope.launch(Dispatchers.IO) {
            TraktShowDetailLoader.lookupTraktRating(this@TraktShowDetailViewModel, tmdbId)
        }
        viewModelScope.launch {
            TraktShowDetailLoader.applyTraktRating(this@TraktShowDetailViewModel, lookup)
        }
    }

    private fun loadImdbRatingFromSonarr(show: BaseDashboardShow) {
        val lookup = viewModelScope.launch(Dispatchers.IO) {
            TraktShowDetailLoader.lookupImdbRating(this@TraktShowDetailViewModel, show)
        }
        viewModelScope.launch {
            TraktShowDetailLoader.applyImdbRating(this@TraktShowDetailViewModel, lookup)
        }
    }

    private fun fetchSonarrLibraryIfNecessary(existsInSonarr: Boolean) {
        // The library is downloaded only when the show is not known in Sonarr, Sonarr is enabled
        // and ActivitiesBridge holds no library list yet.
        val needsSonarrLibrary = !existsInSonarr &&
                GlobalSettings.NZBDRONE_ENABLED &&
                ActivitiesBridge.getSonarrLibraryList() == null

        if (needsSonarrLibrary) {
            viewModelScope.launch(Dispatchers.IO) {
                TraktShowDetailLoader.fetchSonarrLibrary(this@TraktShowDetailViewModel)
            }
        }
    }

    private fun openPosterViewer() {
        val show = viewState.value.baseDashboardShow ?: return

        setState { copy(posterViewerOpen = true) }

        // Posters are fetched on the first open only. Later opens reuse posterImages and just
        // recompute where the viewer starts.
        if (viewState.value.hasLoadedPosterImages) {
            recalculatePosterStartIndex()
        } else {
            setState { copy(isLoadingPosters = true) }
            viewModelScope.launch(Dispatchers.IO) {
                TraktShowDetailLoader.loadPosters(this@TraktShowDetailViewModel, show)
            }
        }
    }

    /**
     * Starts the viewer at the first image whose file_path is contained in the current posterUrl.
     * With no match, a null posterUrl or an empty list, it starts at 0. For example, a posterUrl
     * ending "/abc.jpg" with images "/x.jpg" and "/abc.jpg" gives index 1.
     */
    fun recalculatePosterStartIndex() {
        var posterStartIndex = 0
        val posterUrl = viewState.value.posterUrl
        val posterIndex = viewState.value.posterImages
            .indexOfFirst { image ->
                image.file_path?.let { posterUrl?.contains(it) } == true
            }

        if (posterIndex >= 0) {
            posterStartIndex = posterIndex
        }

        setState { copy(posterStartIndex = posterStartIndex) }
    }

    private fun checkOverseerrStatus() {
        val show = viewState.value.baseDashboardShow ?: return

        viewModelScope.launch(Dispatchers.IO) {
            // Picks the Overseerr host address for the current network before making the request.
            NetworkSwitcher.SmartSetHostAddress(getApplication(), GlobalSettings.NAME_OVERSEERR)
            val overseerrMediaResponse = OverseerrAPI.getSeries(show.tmdb_id)
            // A null response or missing mediaInfo leaves seerrStatus unchanged.
            val mediaInfo = overseerrMediaResponse?.mediaInfo ?: return@launch

            // Status 5 means the series is already available on the Overseerr server.
            if (mediaInfo.status == 5) {
                setStateOnMain { copy(seerrStatus = "available") }
            } else if (mediaInfo.requests.isNotEmpty()) {
                setStateOnMain { copy(seerrStatus = "requested") }
            }
        }
    }

    private fun sonarrShowAdded(sonarrSeriesId: Int) {
        // Does nothing unless ActivitiesBridge.needsUpdate is set. Otherwise it marks the show as
        // in Sonarr and sets seerrStatus to "add".
        if (!ActivitiesBridge.needsUpdate) return

        setState {
            copy(
                existsInSonarr = true,
                sonarrSeriesId = sonarrSeriesId,
                seerrStatus = "add"
            )
        }
    }

    private fun refreshWatchRegion() {
        // Splits the stored watch provider results again into streaming and rent-or-buy lists and
        // replaces both in state.
        val split = TRAKTHelpers.SplitWatchProviders(
            viewState.value.watchProvidersResults
        )
        setState {
            copy(
                watchStreaming = split.streaming,
                watchRentBuy = split.rentBuy
            )
        }
    }

    private fun useSeerr(): Boolean {
        // Adding through Overseerr needs both the global Overseerr toggle and the per-server
        // preference, which defaults to false.
        if (!GlobalSettings.OVERSEERR_ENABLED) return false
        return ServerManager.GetCurrentSharedPreferences(getApplication())
            .getBoolean("dashboard_trakt_add_via_overseerr_preference", false)
    }

    private companion object {
        @Deprecated("Obsolete")
        const val RATINGS_LOADING_CAP_MS = 5000L
    }
}
