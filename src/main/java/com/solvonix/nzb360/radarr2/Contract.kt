/*
 * Defines the contract for the Radarr movie library screen: one immutable UIState snapshot, a
 * sealed set of Effects for one-off outputs, and a sealed set of Events the UI sends in. A handler
 * takes Events and publishes new UIState values, normally through copy() because every field is a
 * val. UIState gathers library data, filters, tabs, custom views, bulk selection, per-movie search
 * status and an optional release-search sheet. Effects carry actions that are kept apart from
 * state.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType
import com.solvonix.nzb360.commoncomposeviews.arr.ArrTabJump
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.radarr2.api.Radarr2HistoryItem
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem
import com.solvonix.nzb360.radarr2.api.Radarr2Release
import com.solvonix.nzb360.radarr2.api.Radarr2Tag
import com.solvonix.nzb360.radarr2.detail.ReleaseSortOption

/**
 * Contract has no members of its own beyond the nested types, so it only groups them under one
 * name.
 */
class Contract {
    /**
     * State for the per-movie interactive release search sheet.
     * `null` on [UIState] when no search sheet is open.
     */
    data class ReleaseSearchState(
        val movie: Radarr2Movie,
        val isOpen: Boolean = true,
        val isLoading: Boolean = true,
        val releases: List<Radarr2Release> = emptyList(),
        /** The sort currently applied to [releases]. */
        val sort: ReleaseSortOption,
        /** The direction applied in the current sort. */
        val ascending: Boolean,
        /** The saved default sort, if any. */
        val defaultSort: ReleaseSortOption?,
        val defaultAscending: Boolean,
        val grabbingGuid: String? = null,
        val grabbedGuids: Set<String> = emptySet(),
    )

    /**
     * Every field has a default, so UIState() is a valid starting value: isLoading starts true,
     * the movie list is empty and missingFilter starts at MISSING_AND_RELEASED rather than ALL.
     * Counts such as downloadedCount and totalCount are stored apart from movies, so replacing
     * movies does not update them.
     */
    data class UIState(
        val movies: List<Radarr2Movie> = emptyList(),
        val cutoffUnmetMovieIds: Set<Int> = emptySet(),
        val queueItems: List<Radarr2QueueItem> = emptyList(),
        val historyItems: List<Radarr2HistoryItem> = emptyList(),
        val isHistoryLoading: Boolean = false,
        val isHistoryRefreshing: Boolean = false,
        val hasLoadedHistory: Boolean = false,
        val isQueueRefreshing: Boolean = false,
        val qualityProfiles: Map<Int, Radarr2QualityProfile> = emptyMap(),
        val tags: Map<Int, Radarr2Tag> = emptyMap(),
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val isInitialRefreshing: Boolean = false,
        val error: String? = null,
        val searchQuery: String = "",
        val sortOption: SortOption = SortOption.TITLE,
        val sortAscending: Boolean = true,
        val monitoredFilter: MonitoredFilterOption = MonitoredFilterOption.ALL,
        val missingFilter: MissingFilterOption = MissingFilterOption.MISSING_AND_RELEASED,
        val watchedFilter: WatchedFilterOption = WatchedFilterOption.ALL,
        val viewMode: ViewMode = ViewMode.GRID,
        val groupedHeadersEnabled: Boolean = true,
        val downloadedCount: Int = 0,
        val missingCount: Int = 0,
        val totalCount: Int = 0,
        val totalSizeOnDisk: Long = 0,
        val monitoredCount: Int = 0,
        val favoriteGenre: String = "",
        val lastCachedAt: Long = 0,
        val radarrVersion: String = "",
        // Custom views
        val customViews: List<CustomView> = emptyList(),
        // Library tabs
        val tabs: List<LibraryTab> = emptyList(),
        val activeTabId: Int = 0,
        val tabJump: ArrTabJump? = null,
        val showViewDialog: Boolean = false,
        val editingView: CustomView? = null,
        val isSearchOpen: Boolean = false,
        val isUpdatingLibrary: Boolean = false,
        val isSearchingAllMissing: Boolean = false,
        val isUnmonitoringDownloaded: Boolean = false,
        val isRestarting: Boolean = false,
        // Bulk action mode
        val selectedMovieIds: Set<Int> = emptySet(),
        val isBulkUpdating: Boolean = false,
        val movieSearchStates: Map<Int, MovieSearchState> = emptyMap(),
        val releaseSearch: ReleaseSearchState? = null,
        // The movies shown come from the cache until the first refresh lands.
        val isShowingCachedData: Boolean = false,
        // A short message for the snackbar; null when none is showing.
        val snackbarMessage: String? = null,
    ) : ViewState {
        // errorMessage, layoutMode and isViewDialogOpen are computed on each read and hold no
        // state; to change them, set error, viewMode or showViewDialog.
        val errorMessage: String? get() = error
        val layoutMode: ViewMode get() = viewMode
        val isViewDialogOpen: Boolean get() = showViewDialog
        // Returns the first tab whose id equals activeTabId. With tabs of ids 3 and 5 and the
        // default activeTabId of 0, it returns null, and it is always null when tabs is empty, so
        // callers must handle having no active tab.
        val activeTab: LibraryTab? get() = tabs.firstOrNull { it.id == activeTabId }
    }

    /**
     * ShowMessage carries its text, while LaunchGoPro and LaunchTracearrUpgrade are singleton
     * objects with no data. This message path is separate from the snackbarMessage field kept in
     * UIState.
     */
    sealed class Effect : ViewSideEffect {
        data class ShowMessage(val message: String) : Effect()
        object LaunchGoPro : Effect()
        object LaunchTracearrUpgrade : Effect()
    }

    sealed class Event : ViewEvent {
        /**
         * Refresh and RefreshSilent carry no flag, so which object is sent is the only thing that
         * tells them apart.
         */
        object Refresh : Event()
        object RefreshSilent : Event()
        data class SearchQueryChanged(val query: String) : Event()
        data class SortChanged(val sort: SortOption) : Event()
        data class MonitoredFilterChanged(val filter: MonitoredFilterOption) : Event()
        data class MissingFilterChanged(val filter: MissingFilterOption) : Event()
        data class WatchedFilterChanged(val filter: WatchedFilterOption) : Event()
        data class ViewModeChanged(val mode: ViewMode) : Event()
        data class GroupedHeadersEnabledChanged(val enabled: Boolean) : Event()
        /**
         * The SetDefault events carry no payload, so whatever is saved as a default has to come
         * from the handler's current state rather than from the event.
         */
        object SetDefaultSort : Event()
        object SetDefaultMonitoredFilter : Event()
        object SetDefaultMissingFilter : Event()
        object SetDefaultWatchedFilter : Event()
        data class SelectTab(val tabId: Int) : Event()
        /**
         * customFilterId defaults to 0 and missingFilter to null, so AddTab(type) alone supplies
         * neither value.
         */
        data class AddTab(val type: ArrLibraryTabType, val customFilterId: Int = 0, val missingFilter: MissingFilterOption? = null) : Event()
        data class RemoveTab(val tabId: Int) : Event()
        data class RenameTab(val tabId: Int, val name: String) : Event()
        data class ReorderTabs(val tabIds: List<Int>) : Event()
        /**
         * Its name marks it as the acknowledgement for UIState.tabJump. It carries no data, so it
         * cannot say which jump was handled.
         */
        object TabJumpHandled : Event()
        object ShowCreateViewDialog : Event()
        data class SaveView(val view: CustomView) : Event()
        data class DeleteView(val view: CustomView) : Event()
        data class ShowEditViewDialog(val view: CustomView) : Event()
        object DismissViewDialog : Event()
        object OpenSearch : Event()
        object CloseSearch : Event()
        object UpdateLibrary : Event()
        object SearchAllMissing : Event()
        object UnmonitorAllDownloaded : Event()
        object RestartRadarr : Event()
        data class ToggleSelection(val movieId: Int) : Event()
        /**
         * SetSelection passes a whole Set, so repeated ids collapse to one entry, while
         * ToggleSelection names a single movie.
         */
        data class SetSelection(val movieIds: Set<Int>) : Event()
        object ClearSelection : Event()
        data class BulkSetMonitored(val monitored: Boolean) : Event()
        data class BulkSetQualityProfile(val profileId: Int) : Event()
        /**
         * moveFiles is a separate flag, so changing the root folder path and moving existing files
         * are chosen independently.
         */
        data class BulkSetRootFolder(val path: String, val moveFiles: Boolean) : Event()
        data class BulkSetMinimumAvailability(val availability: String) : Event()
        /**
         * add and remove are separate sets, and nothing in the type stops the same tag id from
         * appearing in both.
         */
        data class BulkEditTags(val add: Set<Int>, val remove: Set<Int>) : Event()
        data class CreateTag(val label: String) : Event()
        /**
         * Both flags are required with no defaults, so every bulk delete must state explicitly
         * whether files are deleted and whether an import exclusion is added.
         */
        data class BulkDelete(val deleteFiles: Boolean, val addImportExclusion: Boolean) : Event()
        object BulkSearch : Event()
        data class SearchMovie(val movieId: Int) : Event()
        /**
         * forceRefresh defaults to false, so LoadHistory() asks for a normal load. UIState tracks
         * history with isHistoryLoading, isHistoryRefreshing and hasLoadedHistory.
         */
        data class LoadHistory(val forceRefresh: Boolean = false) : Event()
        /**
         * showSpinner defaults to false, so RefreshQueue() requests a refresh without asking for a
         * visible spinner. isQueueRefreshing is the matching state flag.
         */
        data class RefreshQueue(val showSpinner: Boolean = false) : Event()
        data class GrabQueueItem(val item: Radarr2QueueItem) : Event()
        /**
         * Three independent required flags travel with the whole queue item, so each removal
         * states its client, blocklist and redownload choices explicitly.
         */
        data class RemoveQueueItem(val item: Radarr2QueueItem, val removeFromClient: Boolean, val blocklist: Boolean, val skipRedownload: Boolean) : Event()
        data class OpenReleaseSearch(val movieId: Int) : Event()
        object CloseReleaseSearch : Event()
        /**
         * The whole release is sent, while ReleaseSearchState tracks grab progress by guid string
         * in grabbingGuid and grabbedGuids.
         */
        data class GrabRelease(val release: Radarr2Release) : Event()
        /**
         * Only the option is sent. The direction lives in ReleaseSearchState.ascending, which the
         * handler must keep or flip itself.
         */
        data class SortReleases(val option: ReleaseSortOption) : Event()
        /** Save the current release-search sort as the default. */
        object SetDefaultReleaseSort : Event()
    }
}
