/*
 * Holds the state, input events and one-off effects of a Sonarr series detail screen, built on the
 * shared ViewState, ViewEvent and ViewSideEffect types. User intents arrive as Event values
 * carrying only the ids or values they need, the screen is described by one immutable UIState, and
 * messages go out as Effect values. Several flows take two steps: an open or request event picks a
 * target, then a confirm event without a payload acts on it. So the chosen target has to sit in
 * state between the two steps.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag
import com.solvonix.nzb360.tracearr.api.MediaHistoryEntryV2
import com.solvonix.nzb360.tracearr.api.MediaStatsResponseV2
import com.solvonix.nzb360.tracearr.api.MediaWatcherV2
import com.solvonix.nzb360.tracearr.composables.TracearrSeasonMeta
import com.uwetrottmann.tmdb2.entities.CastMember
import com.uwetrottmann.tmdb2.entities.CrewMember

/**
 * Serves only as a namespace grouping the three nested types, and it has no members of its own.
 */
class Sonarr2SeriesDetailContract {

    /**
     * Every property is a val with a default, so a bare UIState() is a valid starting screen, and
     * any change means building a new instance, for example with copy. isLoading defaults to true,
     * so that starting screen reads as loading before any series arrives.
     */
    data class UIState(
        val series: Sonarr2Series? = null,
        val nextEpisode: Sonarr2Episode? = null,
        val episodes: List<Sonarr2Episode> = emptyList(),
        val queue: List<Sonarr2QueueItem> = emptyList(),
        val qualityProfiles: List<Sonarr2QualityProfile> = emptyList(),
        val tags: List<Sonarr2Tag> = emptyList(),
        val castMembers: List<CastMember> = emptyList(),
        val crewMembers: List<CrewMember> = emptyList(),
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val error: String? = null,
        val expandedSeasons: Set<Int> = emptySet(),
        val isUpdatingMonitored: Boolean = false,
        val notificationsEnabled: Boolean = false,
        val isSearching: Boolean = false,
        val showTagsEditor: Boolean = false,
        val isSavingTags: Boolean = false,
        val showDeleteDialog: Boolean = false,
        val isDeleting: Boolean = false,
        val isDeleted: Boolean = false,
        val showSeasonPassSheet: Boolean = false,
        val notification: Nzb360NotificationItem? = null,
        // Episode/season release-search sheet
        val showSeasonReleaseSheet: Boolean = false,
        val seasonReleaseSheetSeasonNumber: Int? = null,
        val releaseSheetEpisodeId: Int? = null,
        val isLoadingSeasonReleases: Boolean = false,
        val seasonReleases: List<Sonarr2Release> = emptyList(),
        val grabbingReleaseGuid: String? = null,
        val grabbedReleaseGuids: Set<String> = emptySet(),
        // Season destructive ops
        val pendingDeleteSeasonFilesNumber: Int? = null,
        val pendingSeasonCleanupNumber: Int? = null,
        val isDeletingSeasonFiles: Boolean = false,
        // Poster viewer + similar shows
        val showPosterViewer: Boolean = false,
        val isLoadingPosterImages: Boolean = false,
        val hasLoadedPosterImages: Boolean = false,
        val posterImages: List<com.uwetrottmann.tmdb2.entities.Image> = emptyList(),
        val posterViewerStartIndex: Int = 0,
        val similarShows: List<com.uwetrottmann.tmdb2.entities.BaseTvShow> = emptyList(),
        // External widget state: watch providers, Tracearr, external ratings
        val watchProvidersStreaming: List<WatchProvider> = emptyList(),
        val watchProvidersRentBuy: List<WatchProvider> = emptyList(),
        val watchProvidersResults: WatchProvidersResults? = null,
        val tracearrStats: MediaStatsResponseV2? = null,
        val tracearrWatchers: List<MediaWatcherV2> = emptyList(),
        val tracearrHistory: List<MediaHistoryEntryV2> = emptyList(),
        val tracearrSeasons: List<TracearrSeasonMeta> = emptyList(),
        val unairedEpisodesBySeason: Map<Int, Int> = emptyMap(),
        val downloadedEpisodesBySeason: Map<Int, Set<Int>> = emptyMap(),
        val isLoadingTracearrHistory: Boolean = false,
        val hasLoadedTracearrHistory: Boolean = false,
        val tmdbRating: Double? = null,
        val traktRating: Double? = null,
        val isLoadingRatings: Boolean = false,
        val hasLoadedExternalRatings: Boolean = false,
        val history: List<ArrHistoryEntry> = emptyList(),
        val showHistorySheet: Boolean = false,
        val pendingMarkFailed: ArrHistoryEntry? = null,
        val isMarkingFailed: Boolean = false,
        val watchProvidersError: String? = null,
    ) : ViewState {
        // These getters are plain aliases, each returning one constructor field unchanged. Because
        // they sit in the class body rather than the constructor, they take no part in equals,
        // hashCode or copy, and setting the backing field is the only way to change them.
        val isTagsEditorOpen: Boolean get() = showTagsEditor
        val isDeleteDialogOpen: Boolean get() = showDeleteDialog
        val isSeasonPassSheetOpen: Boolean get() = showSeasonPassSheet
        val notificationItem: Nzb360NotificationItem? get() = notification
        val isPosterViewerOpen: Boolean get() = showPosterViewer
        val isHistorySheetOpen: Boolean get() = showHistorySheet
        // Reads through to error, so a non-null error is the only thing that makes errorMessage
        // non-null.
        val errorMessage: String? get() = error
        val seriesQueue: List<Sonarr2QueueItem> get() = queue
        val isLoadingExternalRatings: Boolean get() = isLoadingRatings
        val historyEntries: List<ArrHistoryEntry> get() = history
        val streamingList: List<WatchProvider> get() = watchProvidersStreaming
        val rentBuyList: List<WatchProvider> get() = watchProvidersRentBuy
        val isTogglingMonitored: Boolean get() = isUpdatingMonitored
        val isMarkingHistoryFailed: Boolean get() = isMarkingFailed
        val isSubmittingTags: Boolean get() = isSavingTags
        val isProcessingSeasonFiles: Boolean get() = isDeletingSeasonFiles
        val isSeasonReleaseSheetOpen: Boolean get() = showSeasonReleaseSheet
        // Being a Set, each guid counts once however many grabs of the same release succeed, while
        // grabbingReleaseGuid holds at most one guid in progress.
        val grabbedSeasonReleaseGuids: Set<String> get() = grabbedReleaseGuids
        val grabbingSeasonReleaseGuid: String? get() = grabbingReleaseGuid
    }

    /**
     * Events without a payload are objects, so each is a single shared instance compared by
     * identity. Events with a payload are data classes compared by value, so two Load(5) events
     * are equal.
     */
    sealed class Event : ViewEvent {
        /**
         * Carries the only series id any event supplies, so the events that follow act on
         * whichever series state already holds.
         */
        data class Load(val seriesId: Int) : Event()
        object Refresh : Event()
        object ToggleMonitored : Event()
        data class ToggleSeasonMonitored(val seasonNumber: Int) : Event()
        object ToggleNotifications : Event()
        object SearchSeries : Event()
        data class SearchSeason(val seasonNumber: Int) : Event()
        data class SearchEpisode(val episodeId: Int) : Event()
        data class MonitorEpisode(val episodeId: Int) : Event()
        data class ToggleSeasonExpanded(val seasonNumber: Int) : Event()
        object ShowTagsEditor : Event()
        object DismissTagsEditor : Event()
        data class SaveTags(val tagIds: List<Int>) : Event()
        data class CreateTag(val label: String) : Event()
        object ShowDeleteDialog : Event()
        object DismissDeleteDialog : Event()
        data class ConfirmDelete(val deleteFiles: Boolean, val addImportListExclusion: Boolean) : Event()
        data class SetQualityProfile(val qualityProfileId: Int) : Event()
        data class SetSeriesType(val seriesType: String) : Event()
        data class SetSeasonFolder(val seasonFolder: Boolean) : Event()
        object ShowSeasonPassSheet : Event()
        object DismissSeasonPassSheet : Event()
        data class ApplySeasonPass(val monitor: String) : Event()
        object DismissNotification : Event()
        /**
         * Differs from OpenSeasonReleaseSheet only by the episode id. A season-wide search
         * therefore leaves nothing to put in releaseSheetEpisodeId, which is why that field is
         * nullable.
         */
        data class OpenEpisodeReleaseSheet(val episodeId: Int, val seasonNumber: Int) : Event()
        data class OpenSeasonReleaseSheet(val seasonNumber: Int) : Event()
        object CloseSeasonReleaseSheet : Event()
        /**
         * Takes the whole release rather than its guid, so the caller must pass a release from the
         * listed results and not rebuild one.
         */
        data class GrabSeasonRelease(val release: Sonarr2Release) : Event()
        // Season destructive ops
        data class OpenDeleteSeasonFilesConfirm(val seasonNumber: Int) : Event()
        /**
         * Has no season number of its own, so it can only act on the season chosen by the
         * preceding OpenDeleteSeasonFilesConfirm and kept in state.
         */
        object ConfirmDeleteSeasonFiles : Event()
        object DismissDeleteSeasonFilesConfirm : Event()
        data class OpenSeasonCleanupConfirm(val seasonNumber: Int) : Event()
        /**
         * Like ConfirmDeleteSeasonFiles, this carries no season number and depends on the number
         * recorded by OpenSeasonCleanupConfirm.
         */
        object ConfirmSeasonCleanup : Event()
        object DismissSeasonCleanupConfirm : Event()
        // Poster viewer + similar shows
        object OpenPosterViewer : Event()
        object ClosePosterViewer : Event()
        /**
         * Carries the TMDB show object itself rather than an id, so the handler gets every field
         * the list item already holds.
         */
        data class OpenSimilarShow(val show: com.uwetrottmann.tmdb2.entities.BaseTvShow) : Event()
        // External widget events
        object RefreshWatchRegion : Event()
        // History sheet, including marking an entry as failed
        object OpenHistorySheet : Event()
        object CloseHistorySheet : Event()
        /**
         * Starts the two-step mark-as-failed flow. The entry has to be held in state, since
         * ConfirmMarkHistoryFailed and CancelMarkHistoryFailed carry none.
         */
        data class RequestMarkHistoryFailed(val entry: ArrHistoryEntry) : Event()
        object ConfirmMarkHistoryFailed : Event()
        object CancelMarkHistoryFailed : Event()
    }

    /**
     * Effects are one-shot outputs kept apart from UIState, so a message is not rebuilt each time
     * the state is read again.
     */
    sealed class Effect : ViewSideEffect {
        /**
         * ShowMessage is the only effect, and it carries ready-made text. It stays separate from
         * the notification field in UIState, which lasts until DismissNotification.
         */
        data class ShowMessage(val message: String) : Effect()
    }
}
