package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.radarrapi.CastMember
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.tracearr.api.MediaHistoryEntryV2
import com.solvonix.nzb360.tracearr.api.MediaStatsResponseV2
import com.solvonix.nzb360.tracearr.api.MediaWatcherV2
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.CrewMember
import com.uwetrottmann.tmdb2.entities.Image
import com.uwetrottmann.tmdb2.entities.Movie
import com.uwetrottmann.tmdb2.entities.Review
import java.util.Date

/**
 * MVI contract for the Trakt movie detail screen: the observed state, the
 * events the screen raises, and the one-off side effects.
 */
class TraktMovieDetailContract {
    /** Full screen state. Use [copy] to evolve. */
    data class UiState(
        val baseDashboardMovie: BaseDashboardMovie? = null,
        val isLoading: Boolean = true,

        // ---- TMDB enrichment ----
        val backdropUrl: String? = null,
        val posterUrl: String? = null,
        val tmdbMovie: Movie? = null,
        val rottenTomatoesRating: Int? = null,
        val imdbRating: Double? = null,
        val metacriticRating: Int? = null,
        val traktRating: Double? = null,
        // Combined with [isLoadingExternalRatings] in [isLoadingRatings].
        val isLoadingTmdbRating: Boolean = false,
        val isLoadingExternalRatings: Boolean = false,

        // ---- Computed dates ----
        val resolvedYear: Int = 0,
        val certification: String? = null,
        val cinemasRelease: Date? = null,
        val digitalRelease: Date? = null,
        val physicalRelease: Date? = null,
        val trailerKey: String? = null,

        // ---- Cast / crew / providers ----
        val castMembers: List<CastMember> = emptyList(),
        val directors: List<CrewMember> = emptyList(),
        val writers: List<CrewMember> = emptyList(),
        val musicComposers: List<CrewMember> = emptyList(),
        val streamingList: List<WatchProvider> = emptyList(),
        val rentBuyList: List<WatchProvider> = emptyList(),
        val watchProvidersResults: WatchProvidersResults? = null,
        val movieCollection: MovieCollection? = null,
        val recommendedMovies: List<BaseMovie> = emptyList(),

        // ---- Action button ----
        val existsInRadarr: Boolean = false,
        val radarrMovieId: Int = 0,
        val seerrState: String = "add",
        val useSeerr: Boolean = false,

        // ---- Poster viewer ----
        val isPosterViewerOpen: Boolean = false,
        val isLoadingPosterImages: Boolean = false,
        val hasLoadedPosterImages: Boolean = false,
        val posterImages: List<Image> = emptyList(),
        val posterViewerStartIndex: Int = 0,

        // ---- Reviews ----
        val isReviewsSheetOpen: Boolean = false,
        val isLoadingReviews: Boolean = false,
        val hasLoadedReviews: Boolean = false,
        val reviews: List<Review> = emptyList(),

        // ---- Tracearr ----
        val tracearrStats: MediaStatsResponseV2? = null,
        val tracearrWatchers: List<MediaWatcherV2> = emptyList(),
        val tracearrHistory: List<MediaHistoryEntryV2> = emptyList(),
        val isLoadingTracearrHistory: Boolean = false,
        val hasLoadedTracearrHistory: Boolean = false,

        // ---- Notification ----
        val notificationItem: Nzb360NotificationItem? = null,

        // ---- Set by the view model for the page's add/release rows ----
        /** The Radarr add button shows for movies with a TMDB id while Radarr is enabled. */
        val showRadarrButton: Boolean = false,
        /** The US release dates TMDB lists for the movie. */
        val movieReleases: List<com.uwetrottmann.tmdb2.entities.ReleaseDatesResult> = emptyList(),
        /** Every country's release dates TMDB lists for the movie. */
        val movieReleaseDates: List<com.uwetrottmann.tmdb2.entities.ReleaseDatesResult> = emptyList(),
        /** Ratings by source name ("TMDb", "IMDb", "RT", ...) from Radarr's lookup. */
        val externalRatings: Map<String, Double?> = emptyMap(),
        /** The notification the screen shows after an action ("add" once Radarr added the movie). */
        val pendingNotificationAction: String? = null,
    ) : ViewState {
        /** True while either the TMDB rating or the external ratings are loading. */
        val isLoadingRatings: Boolean get() = isLoadingTmdbRating || isLoadingExternalRatings
    }

    /** User-initiated events. */
    sealed class Event : ViewEvent {
        /** Bind the screen to a movie, with its artwork URLs, Radarr state and rating. */
        data class Load(
            val movie: BaseDashboardMovie,
            val backdropUrl: String?,
            val posterUrl: String?,
            val existsInRadarr: Boolean,
            val radarrMovieId: Int,
            val traktRating: Double? = null,
        ) : Event()

        /**
         * As a data class, two of these with the same id compare equal. The id has the same Int
         * type as UiState.radarrMovieId and Load.radarrMovieId.
         */
        data class RadarrMovieAdded(val radarrMovieId: Int) : Event()

        /**
         * Payload-free events are singletons, so every raise is the same instance and compares
         * equal. Any movie-specific data must therefore come from elsewhere, such as the current
         * UiState.
         */
        object RefreshOverseerrStatus : Event()

        object RefreshWatchRegion : Event()

        /**
         * Poster viewer state keeps three separate flags: isPosterViewerOpen,
         * isLoadingPosterImages and hasLoadedPosterImages. Being open, fetching and having loaded
         * are therefore tracked apart. posterViewerStartIndex defaults to 0, the first entry of
         * posterImages.
         */
        object OpenPosterViewer : Event()

        object ClosePosterViewer : Event()

        /**
         * Reviews follow the poster viewer pattern: isReviewsSheetOpen is tracked apart from
         * isLoadingReviews and hasLoadedReviews.
         */
        object OpenReviewsSheet : Event()

        object CloseReviewsSheet : Event()

        /**
         * Pairs with UiState.notificationItem, which is null when no notification is set.
         */
        object DismissNotification : Event()
    }

    /** One-off side effects. */
    sealed class Effect : ViewSideEffect
}
