/*
 * Describes a library screen for artists, with tabs for the artist grid, download queue, history
 * and missing albums, as one immutable state class, a sealed set of side effects and a sealed set
 * of user events. UIState's defaults define the first frame: loading, empty lists, grid layout,
 * sorted by date added with sortAscending false. Each change is a new copy of UIState. The active
 * tab is not stored as an object but looked up from tabs by activeTabId. Events carry only plain
 * ids, flags, strings or API models. Singleton objects serve the events that need no payload.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType
import com.solvonix.nzb360.commoncomposeviews.arr.ArrTabJump
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2HistoryItem
import com.solvonix.nzb360.lidarr2.api.Lidarr2MetadataProfile
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityProfile
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release
import com.solvonix.nzb360.lidarr2.api.Lidarr2RootFolder
import com.solvonix.nzb360.lidarr2.api.Lidarr2Tag

/**
 * MVI contract for the Lidarr2 library screen: UI state, events and side effects.
 */
class Contract {

    /**
     * Every field has a default, so UIState() alone is a valid state in which isLoading is true.
     * The summary numbers (artistCount, continuingCount, monitoredCount, totalAlbumCount,
     * totalSizeOnDisk) are stored, not computed from artists. Any copy that replaces artists must
     * therefore set them too, or they go stale. missingReleaseSheetAlbumId and editingView are
     * null when nothing is open.
     */
    data class UIState(
        val artists: List<Lidarr2Artist> = emptyList(),
        val queueItems: List<Lidarr2QueueItem> = emptyList(),
        val historyItems: List<Lidarr2HistoryItem> = emptyList(),
        val isHistoryLoading: Boolean = false,
        val isHistoryRefreshing: Boolean = false,
        val hasLoadedHistory: Boolean = false,
        val isQueueRefreshing: Boolean = false,
        // ── MISSING tab state ────────────────────────────────────────
        val missingGroups: List<Lidarr2MissingGroup> = emptyList(),
        val isMissingLoading: Boolean = false,
        val isMissingRefreshing: Boolean = false,
        val hasLoadedMissing: Boolean = false,
        val missingScope: MissingScope = MissingScope.ALL,
        val expandedMissingArtistIds: Set<Int> = emptySet(),
        val isMissingReleaseSheetOpen: Boolean = false,
        val missingReleaseSheetAlbumId: Int? = null,
        val missingReleases: List<Lidarr2Release> = emptyList(),
        val isLoadingMissingReleases: Boolean = false,
        val missingGrabbingGuid: String? = null,
        val missingGrabbedGuids: Set<String> = emptySet(),
        val missingSearchStates: Map<Int, AlbumSearchState> = emptyMap(),
        val qualityProfiles: Map<Int, Lidarr2QualityProfile> = emptyMap(),
        val metadataProfiles: Map<Int, Lidarr2MetadataProfile> = emptyMap(),
        val rootFolders: List<Lidarr2RootFolder> = emptyList(),
        val tags: Map<Int, Lidarr2Tag> = emptyMap(),
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        // True while the artists shown come from the cache and the server's list hasn't arrived.
        val isShowingCache: Boolean = false,
        val isInitialRefreshing: Boolean = false,
        val errorMessage: String? = null,
        val searchQuery: String = "",
        val sortOption: SortOption = SortOption.DATE_ADDED,
        val sortAscending: Boolean = false,
        val monitoredFilter: MonitoredFilterOption = MonitoredFilterOption.ALL,
        val statusFilter: StatusFilterOption = StatusFilterOption.ALL,
        val layoutMode: ViewMode = ViewMode.GRID,
        val groupedHeadersEnabled: Boolean = true,
        val artistCount: Int = 0,
        val continuingCount: Int = 0,
        val monitoredCount: Int = 0,
        val totalAlbumCount: Int = 0,
        val totalSizeOnDisk: Long = 0L,
        val lastCachedAt: Long = 0L,
        val lidarrVersion: String = "",
        // Views and tabs
        val customViews: List<CustomView> = emptyList(),
        val tabs: List<LibraryTab> = emptyList(),
        val activeTabId: Int = 0,
        val tabJump: ArrTabJump? = null,
        // Create / edit view dialog
        val isViewDialogOpen: Boolean = false,
        val editingView: CustomView? = null,
        // Search
        val isSearchOpen: Boolean = false,
        // Action progress flags
        val isUpdatingLibrary: Boolean = false,
        val isSyncingRss: Boolean = false,
        val isRescanning: Boolean = false,
        val isSearchingAllMissing: Boolean = false,
        val isSearchingCutoffUnmet: Boolean = false,
        val isRestarting: Boolean = false,
        // Selection mode
        val selectedArtistIds: Set<Int> = emptySet(),
        val isBulkUpdating: Boolean = false,
    ) : ViewState {
        // A property with a getter, worked out again on each read by a linear scan, so it always
        // follows the current tabs and activeTabId. It is null when no tab matches. For example,
        // the default state has activeTabId 0 and an empty tabs list, so activeTab is null. If two
        // tabs share an id, the first in list order wins.
        val activeTab: LibraryTab?
            get() = tabs.firstOrNull { it.id == activeTabId }
    }

    /**
     * Being sealed, a when over Effect can be exhaustive without an else branch.
     */
    sealed class Effect : ViewSideEffect {
        /**
         * Holds text ready to display, not a resource id.
         */
        data class ShowMessage(val message: String) : Effect()
    }

    /**
     * Sealed like Effect, so event handlers can match every subtype. Payload-free events are
     * objects and compare by identity.
     */
    sealed class Event : ViewEvent {
        // Queue actions
        data class GrabQueueItem(val item: Lidarr2QueueItem) : Event()
        /**
         * None of the three flags has a default, so each caller must choose removeFromClient,
         * blocklist and skipRedownload explicitly.
         */
        data class RemoveQueueItem(
            val item: Lidarr2QueueItem,
            val removeFromClient: Boolean,
            val blocklist: Boolean,
            val skipRedownload: Boolean
        ) : Event()
        /**
         * Because showSpinner defaults to false, RefreshQueue() asks for a quiet refresh unless
         * the caller passes true.
         */
        data class RefreshQueue(val showSpinner: Boolean = false) : Event()
        /**
         * forceRefresh defaults to false, so LoadHistory() and LoadHistory(false) are equal
         * values.
         */
        data class LoadHistory(val forceRefresh: Boolean = false) : Event()

        // MISSING events
        data class LoadMissing(val forceRefresh: Boolean = false) : Event()
        data class MissingScopeChanged(val scope: MissingScope) : Event()
        data class ToggleMissingArtistExpanded(val artistId: Int) : Event()
        data class OpenMissingReleaseSheet(val albumId: Int) : Event()
        object DismissMissingReleaseSheet : Event()
        /**
         * guid is a String, the same type held in missingGrabbingGuid and missingGrabbedGuids. The
         * indexerId travels with it because a guid alone is not paired with an indexer here.
         */
        data class GrabMissingRelease(val guid: String, val indexerId: Int) : Event()
        data class SearchMissingAlbum(val albumId: Int) : Event()

        data class SearchQueryChanged(val query: String) : Event()
        data class SortChanged(val sort: SortOption) : Event()
        data class MonitoredFilterChanged(val filter: MonitoredFilterOption) : Event()
        data class StatusFilterChanged(val filter: StatusFilterOption) : Event()
        data class ViewModeChanged(val mode: ViewMode) : Event()
        data class GroupedHeadersEnabledChanged(val enabled: Boolean) : Event()

        /**
         * Refresh and RefreshSilent are separate objects rather than one event with a flag, unlike
         * RefreshQueue.
         */
        object Refresh : Event()
        object RefreshSilent : Event()
        object UpdateLibrary : Event()
        object RssSync : Event()
        object RescanFolders : Event()
        object SearchAllMissing : Event()
        object SearchAllCutoffUnmet : Event()
        object RestartLidarr : Event()

        object SetDefaultSort : Event()
        object SetDefaultMonitoredFilter : Event()
        object SetDefaultStatusFilter : Event()
        object SetDefaultMissingScope : Event()

        // View / tab management
        data class SelectTab(val tabId: Int) : Event()
        /**
         * customFilterId defaults to 0 and missingScope to null, so AddTab(type) is complete for
         * tab types that need neither.
         */
        data class AddTab(
            val type: ArrLibraryTabType,
            val customFilterId: Int = 0,
            val missingScope: MissingScope? = null,
        ) : Event()
        data class RemoveTab(val tabId: Int) : Event()
        data class RenameTab(val tabId: Int, val name: String) : Event()
        /**
         * Carries tab ids in their new order as a whole list, not a single move.
         */
        data class ReorderTabs(val tabIds: List<Int>) : Event()

        // Clears the pending tab jump once it has been handled.
        object TabJumpHandled : Event()

        // View CRUD
        object ShowCreateViewDialog : Event()
        /**
         * Carries the full CustomView to edit, matching the editingView field's type.
         */
        data class ShowEditViewDialog(val view: CustomView) : Event()
        object DismissViewDialog : Event()
        /**
         * Takes the whole CustomView, the same type used by ShowEditViewDialog and DeleteView.
         */
        data class SaveView(val view: CustomView) : Event()
        data class DeleteView(val view: CustomView) : Event()

        // Search sheet
        object OpenSearch : Event()
        object CloseSearch : Event()

        // Tags
        data class CreateTag(val label: String) : Event()

        // ── Multi-select / bulk ops ───────────────────────────────────
        data class SetSelection(val artistIds: Set<Int>) : Event()
        data class ToggleSelection(val artistId: Int) : Event()
        object ClearSelection : Event()
        data class BulkSetMonitored(val monitored: Boolean) : Event()
        /**
         * The new value is passed as a raw String, not an enum.
         */
        data class BulkSetMonitorNewItems(val value: String) : Event()
        data class BulkSetQualityProfile(val profileId: Int) : Event()
        data class BulkSetMetadataProfile(val profileId: Int) : Event()
        /**
         * add and remove are separate sets of Int tag ids, so one event can do both.
         */
        data class BulkEditTags(val add: Set<Int>, val remove: Set<Int>) : Event()
        /**
         * moveFiles has no default, so the caller must decide whether files follow the new path.
         */
        data class BulkSetRootFolder(val path: String, val moveFiles: Boolean) : Event()
        /**
         * Both flags are required, so no delete happens with implicit choices.
         */
        data class BulkDelete(
            val deleteFiles: Boolean,
            val addImportListExclusion: Boolean,
        ) : Event()
        /**
         * Carries no ids, unlike SetSelection and ToggleSelection.
         */
        object BulkSearch : Event()
    }
}
