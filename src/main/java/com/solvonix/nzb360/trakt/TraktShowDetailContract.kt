package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.radarrapi.CastMember
import com.solvonix.nzb360.tracearr.api.MediaHistoryEntryV2
import com.solvonix.nzb360.tracearr.api.MediaStatsResponseV2
import com.solvonix.nzb360.tracearr.api.MediaWatcherV2
import com.solvonix.nzb360.tracearr.composables.TracearrSeasonMeta
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import com.uwetrottmann.tmdb2.entities.Image
import com.uwetrottmann.tmdb2.entities.TvShow

class TraktShowDetailContract {

    sealed class Event : ViewEvent {
        /**
         * Carries what the caller already holds about the show, so the screen can draw artwork and
         * the Sonarr state at once. traktRating defaults to null and can be omitted when the
         * caller has none.
         */
        data class Load(
            val show: BaseDashboardShow,
            val backdropUrl: String?,
            val posterUrl: String?,
            val existsInSonarr: Boolean,
            val sonarrSeriesId: Int,
            val traktRating: Double? = null
        ) : Event()

        data class SonarrShowAdded(val sonarrSeriesId: Int) : Event()
        object RefreshOverseerrStatus : Event()
        object RefreshWatchRegion : Event()
        object DismissNotification : Event()
        object OpenPosterViewer : Event()
        object ClosePosterViewer : Event()
    }

    sealed class Effect : ViewSideEffect

    /**
     * Defaults describe the screen before any data arrives: isLoading starts true, and every list
     * starts empty rather than null, so views can render without null checks. sonarrSeriesId
     * defaults to 0 alongside existsInSonarr being false.
     */
    data class UiState(
        val baseDashboardShow: BaseDashboardShow? = null,
        val isLoading: Boolean = true,

        // Artwork
        val backdropUrl: String? = null,
        val posterUrl: String? = null,

        // TMDB Data
        val tmdbShow: TvShow? = null,

        // Ratings
        val traktRating: Double? = null,
        val imdbRating: Double? = null,
        val isLoadingTmdbRating: Boolean = false,
        val isLoadingTraktRating: Boolean = false,
        val isLoadingImdbRating: Boolean = false,

        val resolvedYear: Int = 0,
        val certification: String? = null,
        val trailerKey: String? = null,

        // Cast & Watch Providers
        val castMembers: List<CastMember> = emptyList(),
        val streamingList: List<WatchProvider> = emptyList(),
        val rentBuyList: List<WatchProvider> = emptyList(),
        val watchProvidersResults: WatchProvidersResults? = null,

        // Similar Shows
        val similarShows: List<BaseTvShow> = emptyList(),

        // Sonarr
        val existsInSonarr: Boolean = false,
        val sonarrSeriesId: Int = 0,

        // Overseerr
        val seerrState: String = "add",
        val useSeerr: Boolean = false,

        // Tracearr
        val tracearrStats: MediaStatsResponseV2? = null,
        val tracearrWatchers: List<MediaWatcherV2> = emptyList(),
        val tracearrHistory: List<MediaHistoryEntryV2> = emptyList(),
        val tracearrSeasons: List<TracearrSeasonMeta> = emptyList(),
        val isLoadingTracearrHistory: Boolean = false,
        val hasLoadedTracearrHistory: Boolean = false,

        // Poster viewer
        val isPosterViewerOpen: Boolean = false,
        val isLoadingPosterImages: Boolean = false,
        val hasLoadedPosterImages: Boolean = false,
        val posterImages: List<Image> = emptyList(),
        val posterViewerStartIndex: Int = 0,

        val notificationItem: Nzb360NotificationItem? = null,
    ) : ViewState {
        // Derived from the three per-source flags rather than stored, so it cannot drift from
        // them. Because it is declared in the body, equals, hashCode, toString and copy ignore it
        // and it is recomputed on each read.
        val isLoadingRatings: Boolean
            get() = isLoadingTmdbRating || isLoadingTraktRating || isLoadingImdbRating
    }
}
