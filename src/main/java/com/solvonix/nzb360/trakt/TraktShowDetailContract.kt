/*
 * Defines the contract for a TV show detail screen: the events it accepts, a side-effect type and
 * one immutable UI state. Load brings in the show, artwork URLs, Sonarr membership and an optional
 * Trakt rating, while the other events trigger refreshes or toggle the notification and poster
 * viewer. UiState keeps ratings, cast, watch providers, similar shows, Sonarr, Overseerr, Tracearr
 * and poster-viewer data in constructor fields, and exposes them again through read-only alias
 * getters.
 */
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

/**
 * The class has no members of its own and only serves as a namespace for the nested Event, Effect
 * and UiState types.
 */
class TraktShowDetailContract {

    sealed class Event : ViewEvent {
        /**
         * The Sonarr flag and series id arrive together, and traktRating defaults to null so
         * callers without a rating can omit it.
         */
        data class Load(
            val show: BaseDashboardShow,
            val backdropUrl: String?,
            val posterUrl: String?,
            val existsInSonarr: Boolean,
            val sonarrSeriesId: Int,
            val traktRating: Double? = null
        ) : Event()

        /**
         * Carries the series id that the new Sonarr entry received.
         */
        data class SonarrShowAdded(val sonarrSeriesId: Int) : Event()
        /**
         * These events are singletons with no payload, so handlers only match on their type.
         */
        object RefreshOverseerrStatus : Event()
        object RefreshWatchRegion : Event()
        object DismissNotification : Event()
        object OpenPosterViewer : Event()
        object ClosePosterViewer : Event()
    }

    sealed class Effect : ViewSideEffect

    /**
     * A default instance starts with isLoadingDetails true, so the screen shows as loading before
     * any Load event. It also starts with existsInSonarr false, sonarrSeriesId 0, resolvedYear 0
     * and seerrStatus "add".
     */
    data class UiState(
        val baseDashboardShow: BaseDashboardShow? = null,
        val isLoadingDetails: Boolean = true,

        // Artwork
        val backdropUrl: String? = null,
        val posterUrl: String? = null,

        // TMDB Data
        val tmdbShow: TvShow? = null,

        // Ratings
        val traktRating: Double? = null,
        val imdbRating: Double? = null,
        val ratingLoading: Boolean = false,
        val isLoadingTraktRating: Boolean = false,
        val isLoadingImdbRating: Boolean = false,

        val resolvedYear: Int = 0,
        val certification: String? = null,
        val trailerKey: String? = null,

        // Cast & Watch Providers
        val castMembers: List<CastMember> = emptyList(),
        val watchStreaming: List<WatchProvider> = emptyList(),
        val watchRentBuy: List<WatchProvider> = emptyList(),
        val watchProvidersResults: WatchProvidersResults? = null,

        // Similar Shows
        val similarShows: List<BaseTvShow> = emptyList(),

        // Sonarr
        val existsInSonarr: Boolean = false,
        val sonarrSeriesId: Int = 0,

        // Overseerr
        val seerrStatus: String = "add",
        val useSeerrPlaybutton: Boolean = false,

        // Tracearr
        val watchHistoryStats: MediaStatsResponseV2? = null,
        val watchHistoryWatchers: List<MediaWatcherV2> = emptyList(),
        val watchHistoryItems: List<MediaHistoryEntryV2> = emptyList(),
        val tracearrSeasons: List<TracearrSeasonMeta> = emptyList(),
        val watchHistoryLoading: Boolean = false,
        val watchHistoryReady: Boolean = false,

        // Poster viewer
        val posterViewerOpen: Boolean = false,
        val isLoadingPosters: Boolean = false,
        val hasLoadedPosterImages: Boolean = false,
        val posterImages: List<Image> = emptyList(),
        val posterStartIndex: Int = 0,

        val notification: Nzb360NotificationItem? = null,
        val isTest: Boolean = false,
    ) : ViewState {
        // Each alias only reads a constructor field, so state changes through copy() must use the
        // stored names, for example watchHistoryLoading rather than isLoadingTracearrHistory.
        val isLoadingTracearrHistory: Boolean get() = watchHistoryLoading
        val hasLoadedTracearrHistory: Boolean get() = watchHistoryReady
        val tracearrStats: MediaStatsResponseV2? get() = watchHistoryStats
        val tracearrWatchers: List<MediaWatcherV2> get() = watchHistoryWatchers
        val tracearrHistory: List<MediaHistoryEntryV2> get() = watchHistoryItems
        val isLoadingTmdbRating: Boolean get() = ratingLoading
        val isPosterViewerOpen: Boolean get() = posterViewerOpen
        val notificationItem: Nzb360NotificationItem? get() = notification
        val isLoading: Boolean get() = isLoadingDetails
        val useSeerr: Boolean get() = useSeerrPlaybutton
        val isLoadingPosterImages: Boolean get() = isLoadingPosters
        val posterViewerStartIndex: Int get() = posterStartIndex
        val seerrState: String get() = seerrStatus
        val streamingList: List<WatchProvider> get() = watchStreaming
        val rentBuyList: List<WatchProvider> get() = watchRentBuy
        // This flag is true while any of the three rating sources is loading; isLoadingTmdbRating
        // reads ratingLoading. For example, ratingLoading false and isLoadingTraktRating true
        // gives true.
        val isLoadingRatings: Boolean
            get() = isLoadingTmdbRating || isLoadingTraktRating || isLoadingImdbRating
    }
}
