package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.movies.DashboardMoviesFragment
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.Dashboard2DataFetcher
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.round
import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.RadarrAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Drives the dashboard cards: each loader checks whether its service is enabled, sets a flag state
 * on the card through updateCardState, and then fills in the items unless mock mode is on.
 */
class Dashboard2ViewModel(private val dashboard2DataFetcher: Dashboard2DataFetcher) : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>() {

    /**
     * isMockMode defaults to false here and in loadRadarrMissingMovies, but to true in the
     * recently-downloaded, recommended and airing-next loaders, so calling those without the
     * argument never fetches.
     */
    private fun loadRadarrComingSoon(card: DashboardCard, isMockMode: Boolean = false) {
        // Falls back to 28 days when the card has no config, no customConfig, or no
        // "lookAheadDays" entry.
        val moviesLookAhead = card.config?.customConfig?.get("lookAheadDays")?.toInt() ?: 28
        // The disabled card gets the third flag set and the first two cleared, and nothing is
        // fetched.
        if (GlobalSettings.RADARR_ENABLED == false) {
            updateCardState(card, ::clearRadarrComingSoonLoading)
            return
        }
        // The state is set before the mock check, so mock mode still shows the card with its first
        // flag set.
        updateCardState(card, ::clearRadarrComingSoonLoaded)
        if(isMockMode) return

        // Runs on the calling thread and reads the already-held library, unlike the loaders that
        // launch on Dispatchers.IO.
        val comingSoonItems = DashboardMoviesFragment.GetComingSoonMovies(dashboard2DataFetcher.radarrMovieLibrary, moviesLookAhead)
        updateCardState<DashboardCardData.BaseTMDBCard>(card) { mapRadarrComingSoon(comingSoonItems, it) }
    }

    private fun mapRadarrComingSoon(source: List<Movie>, current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        val items = source.map { movie ->
            // Request the w500 poster size instead of the original image
            val posterUrl = RadarrAPI.GetImageTypeFromSeries(movie.images, RadarrAPI.ImageType.poster, true)?.replace("original", "w500") ?: ""
            // movie.id!! throws if a library movie has no id. A missing IMDb rating shows as 0.0.
            MediaPosterItem(
                movie.id!!,
                if (posterUrl.contains("null")) "" else posterUrl,
                movie.title,
                "",
                movie.ratings?.imdb?.value?.round(1) ?: 0.0,
                true,
                movie.id!!,
                Type.RadarrMovie,
                RadarrAPI.SoonDateString(movie) ?: "er",
                DateTime(movie.digitalRelease).millis,
                movie.tmdbId
            )
        }
        // Clears the first two flags and replaces the items. Any field not named keeps its value.
        return current.copy(false, false, items = items)
    }

    private fun clearRadarrComingSoonLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(false, false, true)
    }

    private fun clearRadarrComingSoonLoaded(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false, false)
    }

    private fun loadRadarrRecentlyDownloaded(card: DashboardCard, isMockMode: Boolean = true) {
        if (GlobalSettings.RADARR_ENABLED == false) {
            updateCardState(card, ::clearRadarrRecentlyDownloadedLoading)
            return
        }

        updateCardState(card, ::clearRadarrRecentlyDownloadedLoaded)
        if(isMockMode) return

        // The fetch runs off the main thread. The card state has already been updated
        // synchronously above.
        viewModelScope.launch(Dispatchers.IO) {
            fetchRecentMoviesFromRadarr(card)
        }
    }

    private fun clearRadarrRecentlyDownloadedLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(false, false, true)
    }

    private fun clearRadarrRecentlyDownloadedLoaded(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false, false)
    }

    private fun clearReadarrRecentlyDownloadedLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(false, false, true)
    }

    private fun clearReadarrRecentlyDownloadedLoaded(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        // Unlike its Radarr counterparts, this leaves the third flag as it was.
        return current.copy(true, false)
    }

    private fun loadRadarrMissingMovies(card: DashboardCard, isMockMode: Boolean = false) {
        if (GlobalSettings.RADARR_ENABLED == false) {
            updateCardState(card, ::clearRadarrMissingMoviesLoading)
            return
        }

        updateCardState(card, ::clearRadarrMissingMoviesLoaded)
        if(isMockMode) return

        val missing = dashboard2DataFetcher.getMissingMoviesFromRadarr(dashboard2DataFetcher.radarrMovieLibrary)
        updateCardState<DashboardCardData.BaseTMDBCard>(card) { mapRadarrMissingMovies(missing, it) }
    }

    private fun mapRadarrMissingMovies(source: List<Movie>, current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        val items = source.map { movie ->
            // Request the w500 poster size instead of the original image
            val posterUrl = RadarrAPI.GetImageTypeFromSeries(movie.images, RadarrAPI.ImageType.poster, true)?.replace("original", "w500") ?: ""
            MediaPosterItem(
                movie.id!!,
                if (posterUrl.contains("null")) "" else posterUrl,
                movie.title,
                "",
                movie.ratings?.imdb?.value?.round(1) ?: 0.0,
                true,
                movie.id!!,
                Type.RadarrMovie,
                "",
                DateTime(movie.digitalRelease).millis,
                movie.tmdbId
            )
        }
        return current.copy(false, false, items = items)
    }

    private fun clearRadarrMissingMoviesLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(false, false, true)
    }

    private fun clearRadarrMissingMoviesLoaded(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false, false)
    }

    private fun updateServerIssuesCleared(current: DashboardCardData.ServerIssues): DashboardCardData.ServerIssues {
        // Clears the first flag and sets the second.
        return current.copy(false, true)
    }

    private fun updateServerIssuesLoaded(current: DashboardCardData.ServerIssues): DashboardCardData.ServerIssues {
        // Sets only the first flag, so the second keeps whatever it held.
        return current.copy(true)
    }

    private fun loadRecommendedFromRadarr(card: DashboardCard, isMockMode: Boolean = true) {
        if (GlobalSettings.RADARR_ENABLED == false) {
            updateCardState(card, ::clearRecommendedFromRadarrLoading)
            return
        }

        updateCardState(card, ::clearRecommendedFromRadarrLoaded)
        if(isMockMode) return

        viewModelScope.launch(Dispatchers.IO) {
            fetchRadarrRecommendations(card)
        }
    }

    private fun clearRecommendedFromRadarrLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(false, false, true)
    }

    private fun clearRecommendedFromRadarrLoaded(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false, false)
    }

    /**
     * Mock mode with an empty Radarr library falls through to a real TMDB fetch.
     */
    private fun loadRecentlyReleasedMoviesFromTMDB(card: DashboardCard, isMockMode: Boolean) {
        // With a Radarr library at hand, only refresh the in-library state of the current items
        if (isMockMode && dashboard2DataFetcher.radarrMovieLibrary.isNotEmpty()) {
            updateCardState(card, ::mapRecentlyReleasedMoviesFromTmdb)
            return
        }

        updateCardState(card, ::clearRecentlyReleasedMoviesFromTmdbLoaded)

        viewModelScope.launch(Dispatchers.IO) {
            fetchRecentlyReleasedMoviesFromTmdb(card)
        }
    }

    private fun mapRecentlyReleasedMoviesFromTmdb(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        val items = current.items.map { movie ->
            val libraryMatch = if (dashboard2DataFetcher.radarrMovieLibrary.isNotEmpty()) {
                // Library entries without a tmdbId are compared as 0, so they match only an item
                // whose id is 0.
                dashboard2DataFetcher.radarrMovieLibrary.find { (it.tmdbId ?: 0) == movie.id }
            } else null
            // Items with no library match get targetId -1 and isInLibrary false, which clears any
            // earlier match.
            movie.copy(isInLibrary = libraryMatch != null, targetId = libraryMatch?.id ?: -1)
        }
        return current.copy(items = items)
    }

    private fun clearRecentlyReleasedMoviesFromTmdbLoaded(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false)
    }

    private fun mapPopularMoviesFromTmdb(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        val items = current.items.map { movie ->
            val libraryMatch = if (dashboard2DataFetcher.radarrMovieLibrary.isNotEmpty()) {
                // A null tmdbId never equals an item id here, so such entries never match.
                dashboard2DataFetcher.radarrMovieLibrary.find { it.tmdbId == movie.id }
            } else null
            movie.copy(isInLibrary = libraryMatch != null, targetId = libraryMatch?.id ?: -1)
        }
        return current.copy(items = items)
    }

    private fun clearPopularMoviesFromTmdbLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false)
    }

    private fun mapPopularShowsFromTmdb(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        val items = current.items.map { show ->
            val libraryMatch = if (dashboard2DataFetcher.sonarrShowLibrary.isNotEmpty()) {
                dashboard2DataFetcher.sonarrShowLibrary.find { it.tmdbId == show.id }
            } else null
            show.copy(isInLibrary = libraryMatch != null, targetId = libraryMatch?.id ?: -1)
        }
        return current.copy(items = items)
    }

    private fun clearPopularShowsFromTmdbLoading(current: DashboardCardData.BaseTMDBCard): DashboardCardData.BaseTMDBCard {
        return current.copy(true, false)
    }

    private fun loadSonarrAiringNext(card: DashboardCard, isMockMode: Boolean = true) {
        if (GlobalSettings.NZBDRONE_ENABLED == false) {
            // The disabled card gets the same flag values as the disabled Radarr cards: the first
            // two cleared and the third set.
            updateCardState(card, ::clearSonarrAiringNextLoaded)
            return
        }

        updateCardState(card, ::clearSonarrAiringNextLoading)
        if(isMockMode) return

        viewModelScope.launch(Dispatchers.IO) {
            fetchSonarrAiringNext(card)
        }
    }

    private fun clearSonarrAiringNextLoaded(current: DashboardCardData.SonarrEpisodeCard): DashboardCardData.SonarrEpisodeCard {
        return current.copy(false, false, true)
    }

    private fun clearSonarrAiringNextLoading(current: DashboardCardData.SonarrEpisodeCard): DashboardCardData.SonarrEpisodeCard {
        return current.copy(true, false, false)
    }

    private fun updatePopularPeopleLoaded(current: DashboardCardData.PersonCard): DashboardCardData.PersonCard {
        return current.copy(true, false)
    }

    private fun updatePopularMusicLoaded(current: DashboardCardData.PopularMusic): DashboardCardData.PopularMusic {
        return current.copy(true, false)
    }
}
