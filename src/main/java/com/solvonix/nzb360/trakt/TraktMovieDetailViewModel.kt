/*
 * Drives a movie detail screen. A Load event fills the UI state from the passed movie, then starts
 * separate IO coroutines for backdrop, poster, crew, watch providers, recommendations, external
 * ratings, the Radarr library, Tracearr history and Seerr status. Each coroutine writes its own
 * state fields through setState, so they can finish in any order. The poster viewer and reviews
 * sheet fetch their data on first open and reuse it later through hasLoaded flags. The poster,
 * reviews and Overseerr handlers return early while baseDashboardMovie is null, so Load must come
 * first.
 */
package com.solvonix.nzb360.trakt

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.DashboardDataHelper
import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import com.uwetrottmann.tmdb2.entities.CrewMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class TraktMovieDetailViewModel(application: Application) :
    BaseViewModel<TraktMovieDetailContract.Event, TraktMovieDetailContract.UiState, TraktMovieDetailContract.Effect>(application) {

    /**
     * One helper instance of each kind is shared by every loader below. Every TMDb call in this
     * class goes through the same kevTmdbAPI.
     */
    internal val dashboardDataHelper: DashboardDataHelper = DashboardDataHelper()
    internal val kevTmdbAPI: KevTmdbAPI = KevTmdbAPI()

    override fun setInitialState(): TraktMovieDetailContract.UiState = TraktMovieDetailContract.UiState()

    /**
     * Close events only clear their open flags. Loaded posters and reviews stay in state, so
     * reopening can reuse them.
     */
    override fun handleEvents(event: TraktMovieDetailContract.Event) {
        when (event) {
            is TraktMovieDetailContract.Event.Load -> load(
                event.movie, event.backdropUrl, event.posterUrl,
                event.existsInRadarr, event.radarrMovieId, event.traktRating
            )
            TraktMovieDetailContract.Event.OpenPosterViewer -> openPosterViewer()
            TraktMovieDetailContract.Event.ClosePosterViewer -> {
                setState { copy(isPosterViewerOpen = false) }
            }
            is TraktMovieDetailContract.Event.RadarrMovieAdded -> radarrMovieAdded(event.radarrMovieId)
            TraktMovieDetailContract.Event.RefreshOverseerrStatus -> checkOverseerrStatus()
            TraktMovieDetailContract.Event.RefreshWatchRegion -> refreshWatchRegion()
            TraktMovieDetailContract.Event.OpenReviewsSheet -> loadReviews()
            TraktMovieDetailContract.Event.CloseReviewsSheet -> {
                setState { copy(isReviewsSheetOpen = false) }
            }
            TraktMovieDetailContract.Event.DismissNotification -> {
                setState { copy(notificationItem = null) }
            }
        }
    }

    private fun load(
        movie: BaseDashboardMovie,
        backdropUrl: String?,
        posterUrl: String?,
        existsInRadarrInit: Boolean,
        radarrMovieIdInit: Int,
        traktRating: Double?
    ) {
        var radarrMovieId = radarrMovieIdInit
        var existsInRadarr = existsInRadarrInit

        // DB cache lookup for radarr exists
        if (!existsInRadarr) {
            // Checks the persisted TMDb-to-Radarr mapping when the caller did not mark the movie
            // as present. For example, a cached "42" gives radarrMovieId 42 and existsInRadarr
            // true. A null entry maps to 0 and keeps the values that were passed in.
            val cached = com.solvonix.nzb360.helpers.ArrLibraryMappingCache.getInstance(getApplication())
                .getArrId(com.solvonix.nzb360.helpers.ArrService.RADARR,
                    com.solvonix.nzb360.helpers.IdSource.TMDB,
                    movie.tmdb_id.toString())
            val radarrIdFromCache = cached?.toInt() ?: 0
            if (radarrIdFromCache > 0) {
                radarrMovieId = radarrIdFromCache
                existsInRadarr = true
            }
        }

        val useSeerr = useSeerr()
        // isLoading is cleared at once because the movie itself is already known.
        // isLoadingExternalRatings stays true until the timer in loadExternalRatings clears it. A
        // Trakt rating of 0 or below is stored as null.
        setState {
            copy(
                baseDashboardMovie = movie,
                isLoading = false,
                backdropUrl = backdropUrl,
                posterUrl = posterUrl,
                traktRating = if (traktRating != null && traktRating > 0) traktRating else null,
                isLoadingExternalRatings = true,
                showRadarrButton = movie.tmdb_id > 0 && GlobalSettings.RADARR_ENABLED,
                existsInRadarr = existsInRadarr,
                radarrMovieId = radarrMovieId,
                useSeerr = useSeerr
            )
        }

        // Artwork is fetched from TMDb only when the caller supplied no URL.
        if (backdropUrl.isNullOrEmpty()) loadBackdropFromTmdb(movie.tmdb_id)
        if (posterUrl.isNullOrEmpty()) loadPosterFromTmdb(movie.tmdb_id)

        // Each of these launches its own coroutine and returns at once, so the loads run
        // concurrently.
        loadMovieDetails(movie)
        loadRecommendedMovies(movie.tmdb_id)
        loadExternalRatings(movie.tmdb_id)

        fetchRadarrLibraryIfNecessary(movie.tmdb_id, radarrMovieId, existsInRadarr)
        if (GlobalSettings.TRACEARR_ENABLED) loadTracearrWatchHistory(movie.tmdb_id)

        // Seerr status is queried only for movies not already in Radarr.
        if (!existsInRadarr && useSeerr) checkOverseerrStatus()
    }

    private fun fetchRadarrLibraryIfNecessary(tmdbId: Int, radarrMovieId: Int, existsInRadarr: Boolean) {
        // Fetches the library only when ActivitiesBridge has no cached copy yet, so repeated
        // detail screens reuse one fetch.
        if (!existsInRadarr && GlobalSettings.RADARR_ENABLED && ActivitiesBridge.getRadarrLibraryList() == null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    ActivitiesBridge.setRadarrLibraryList(dashboardDataHelper.GetRadarrLibrary(getApplication<Application>()))
                    // Marks the movie as present only when a positive id was already known before
                    // the fetch. Any exception leaves the state unchanged.
                    if (radarrMovieId > 0) {
                        setState { copy(existsInRadarr = true, radarrMovieId = radarrMovieId) }
                    }
                } catch (_: Exception) {}
            }
        }
    }

    private fun loadBackdropFromTmdb(tmdbId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val backdropPath = kevTmdbAPI.getMovie(tmdbId)?.backdrop_path
                if (!backdropPath.isNullOrEmpty()) {
                    // The stored path is appended to TMDb's original-size image base, for example
                    // "/abc.jpg" becomes ".../t/p/original/abc.jpg".
                    setState { copy(backdropUrl = "https://image.tmdb.org/t/p/original$backdropPath") }
                }
            } catch (_: Exception) {}
        }
    }

    private fun loadPosterFromTmdb(tmdbId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Makes its own getMovie call, separate from the backdrop loader.
                val posterPath = kevTmdbAPI.getMovie(tmdbId)?.poster_path
                if (!posterPath.isNullOrEmpty()) {
                    setState { copy(posterUrl = "https://image.tmdb.org/t/p/original$posterPath") }
                }
            } catch (_: Exception) {}
        }
    }

    private fun loadMovieDetails(movie: BaseDashboardMovie) {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a positive id, or with Radarr or Trakt disabled, directors, writers, trailer
            // and provider lists keep their default values.
            if (movie.tmdb_id > 0 && GlobalSettings.RADARR_ENABLED && GlobalSettings.TRAKT_ENABLED) {
                try {
                    @Suppress("DEPRECATION")
                    val completeMovie = kevTmdbAPI.getMovie(movie.tmdb_id)
                    if (completeMovie != null) {
                        val releases = completeMovie.releases
                        val releaseDates = completeMovie.release_dates
                        val wp = completeMovie.watch_providers

                        val directors = dedupedCrewByJob(completeMovie.credits?.crew, "Director")
                        val writers = dedupedCrewByJob(completeMovie.credits?.crew, "Writer", "Screenplay", "Author", "Story", "Characters")
                        // Takes the first video with a non-null key, in the order the response
                        // gives. It is null when there are no videos.
                        val primaryTrailerKey = completeMovie.videos?.results?.firstOrNull { it.key != null }?.key
                        // Splits the providers into streaming and rent/buy lists.
                        // refreshWatchRegion repeats the same split later from the stored results.
                        val wpSplit = TRAKTHelpers.SplitWatchProviders(wp)

                        setState {
                            copy(
                                watchProvidersResults = wp,
                                streamingList = wpSplit.streaming,
                                rentBuyList = wpSplit.rentBuy,
                                movieReleases = releases,
                                movieReleaseDates = releaseDates,
                                directors = directors,
                                writers = writers,
                                trailerKey = primaryTrailerKey
                            )
                        }
                    }
                } catch (_: Exception) {}
            }
        }
    }

    private fun loadRecommendedMovies(tmdbId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null response becomes an empty list, which replaces any earlier
                // recommendations.
                val recommended = kevTmdbAPI.getMovieRecommendations(tmdbId)?.results ?: emptyList()
                setState { copy(recommendedMovies = recommended) }
            } catch (_: Exception) {}
        }
    }

    private fun openPosterViewer() {
        val movie = viewState.value.baseDashboardMovie ?: return
        // The viewer opens before any loading starts, so the UI can show a spinner. Later opens
        // only recompute the start index.
        setState { copy(isPosterViewerOpen = true) }
        if (viewState.value.hasLoadedPosterImages) {
            recalculatePosterStartIndex()
            return
        }
        setState { copy(isLoadingPosterImages = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // Here hasLoadedPosterImages stays false, so the next open tries again.
            if (!GlobalSettings.RADARR_ENABLED || movie.tmdb_id <= 0) {
                setState { copy(isLoadingPosterImages = false) }
                return@launch
            }
            try {
                @Suppress("DEPRECATION")
                val response = kevTmdbAPI.getMovie(movie.tmdb_id, "en")
                val posters = response?.images?.posters ?: emptyList()
                setState { copy(posterImages = posters, hasLoadedPosterImages = true, isLoadingPosterImages = false) }
                // Runs after the posters are stored, because the index is derived from them.
                recalculatePosterStartIndex()
            } catch (_: Exception) {
                setState { copy(isLoadingPosterImages = false) }
            }
        }
    }

    /**
     * Finds the poster whose file_path occurs inside the current posterUrl. With posterUrl
     * ".../original/abc.jpg" and paths ["/xyz.jpg", "/abc.jpg"], the index is 1. With no match, or
     * no posterUrl, it falls back to 0.
     */
    internal fun recalculatePosterStartIndex() {
        val posters = viewState.value.posterImages
        val currentPosterUrl = viewState.value.posterUrl
        var startIndex = posters.indexOfFirst {
            it.file_path != null && currentPosterUrl != null && currentPosterUrl.contains(it.file_path!!)
        }
        if (startIndex < 0) startIndex = 0
        setState { copy(posterViewerStartIndex = startIndex) }
    }

    /**
     * Opens the sheet first, then fetches reviews only once per view model.
     */
    private fun loadReviews() {
        val movie = viewState.value.baseDashboardMovie ?: return
        setState { copy(isReviewsSheetOpen = true) }
        if (viewState.value.hasLoadedReviews) return

        setState { copy(isLoadingReviews = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // With no valid id, hasLoadedReviews stays false, so a later open tries again.
            if (movie.tmdb_id <= 0) {
                setState { copy(isLoadingReviews = false) }
                return@launch
            }
            try {
                @Suppress("DEPRECATION")
                val response = kevTmdbAPI.getMovieReviews(movie.tmdb_id, "en")
                val reviews = response?.results ?: emptyList()
                setState {
                    copy(isLoadingReviews = false, reviews = reviews, hasLoadedReviews = true)
                }
            } catch (_: Exception) {
                // A failed fetch still sets hasLoadedReviews, so reopening the sheet shows the
                // empty list without another request.
                setState { copy(isLoadingReviews = false, hasLoadedReviews = true) }
            }
        }
    }

    private fun loadExternalRatings(tmdbId: Int) {
        // Needs a positive id and Radarr, because the ratings come from Radarr's TMDb lookup.
        if (tmdbId <= 0 || !GlobalSettings.RADARR_ENABLED) return

        val lookup = viewModelScope.launch(Dispatchers.IO) {
            // Keyed by display label. A value is null when Radarr's movie data has no rating of
            // that kind.
            val ratingsMap = mutableMapOf<String, Double?>()
            try {
                val movie = RadarrAPI(getApplication<Application>()).LookUpByTmdb(tmdbId)
                if (movie != null) {
                    ratingsMap["TMDb"] = movie.getSubDoubleData("ratings", "tmdb", "value")
                    ratingsMap["IMDb"] = movie.getSubDoubleData("ratings", "imdb", "value")
                    ratingsMap["RT"] = movie.getSubDoubleData("ratings", "rottenTomatoes", "value")
                    ratingsMap["MyAnimeList"] = movie.getSubDoubleData("ratings", "myAnimeList", "value")
                }
            } catch (_: Exception) {
            }
            // Written even after a failure, with whatever was collected, possibly an empty map.
            // The RT rating is truncated to an integer, for example 87.6 becomes 87.
            setState { copy(externalRatings = ratingsMap, imdbRating = ratingsMap["IMDb"], rottenTomatoesRating = ratingsMap["RT"]?.toInt()) }
        }

        // Stop showing the ratings spinner once the lookup finishes or the cap runs out
        viewModelScope.launch {
            // Waits on the lookup for at most EXTERNAL_RATINGS_LOADING_CAP_MS. The timeout does
            // not cancel the lookup, so ratings may still arrive after the spinner stops.
            withTimeoutOrNull(EXTERNAL_RATINGS_LOADING_CAP_MS) { lookup.join() }
            setState { copy(isLoadingExternalRatings = false) }
        }
    }

    private fun radarrMovieAdded(radarrMovieId: Int) {
        // Acts only while ActivitiesBridge.needsUpdate is set. The "add" action is left in state
        // for the UI to show as a notification.
        if (!ActivitiesBridge.needsUpdate) return
        setState {
            copy(
                existsInRadarr = true,
                radarrMovieId = radarrMovieId,
                pendingNotificationAction = "add"
            )
        }
    }

    private fun useSeerr(): Boolean {
        // Requires both Overseerr to be enabled and the per-server preference, which defaults to
        // false.
        if (!GlobalSettings.OVERSEERR_ENABLED) return false
        val preferences = ServerManager.GetCurrentSharedPreferences(getApplication())
        return preferences.getBoolean("dashboard_trakt_add_via_overseerr_preference", false)
    }

    private fun checkOverseerrStatus() {
        val movie = viewState.value.baseDashboardMovie ?: return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A successful query replaces seerrState. A failure keeps the previous status.
                val status = dashboardDataHelper.GetOverseerrMovieStatus(getApplication<Application>(), movie.tmdb_id)
                setState { copy(seerrState = status) }
            } catch (_: Exception) {}
        }
    }

    private fun refreshWatchRegion() {
        // Re-splits the watch providers that were already fetched, without a network call.
        val wpSplit = TRAKTHelpers.SplitWatchProviders(viewState.value.watchProvidersResults)
        setState {
            copy(
                streamingList = wpSplit.streaming,
                rentBuyList = wpSplit.rentBuy
            )
        }
    }

    private fun loadTracearrWatchHistory(tmdbId: Int) {
        if (tmdbId <= 0) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // When no Tracearr title matches the TMDb id, the coroutine stops and
                // hasLoadedTracearrHistory stays false.
                val title = TRACEARRHelpers.lookupTitleByTmdb(tmdbId, "movie")
                    ?: return@launch

                val items = TRACEARRHelpers.fetchHistory(title)
                setState { copy(tracearrHistory = items, hasLoadedTracearrHistory = true) }
                Log.d("TraktMovieDetail", "Trakt entry " + tmdbId + ": tracearr returned " + items.size + " items")
            } catch (e: Exception) {
                // Unlike the other loaders, failures here are logged rather than silently ignored.
                Log.e("TraktMovieDetail", "Tracearr history failed for tmdb=" + tmdbId + ": " + e.message, e)
            }
        }
    }

    /**
     * Keeps crew whose job exactly equals one of the given jobs, then drops later entries with the
     * same name. A person listed as both "Writer" and "Screenplay" appears once, with the first
     * entry's job. A null crew list yields an empty list.
     */
    internal fun dedupedCrewByJob(crew: List<CrewMember>?, vararg jobs: String): List<CrewMember> {
        return crew?.filter { member -> jobs.any { it == member.job } }
            ?.distinctBy { it.name } ?: emptyList()
    }

    private companion object {
        /**
         * Upper bound, in milliseconds, for showing the external-ratings spinner.
         */
        const val EXTERNAL_RATINGS_LOADING_CAP_MS = 5000L
    }
}
