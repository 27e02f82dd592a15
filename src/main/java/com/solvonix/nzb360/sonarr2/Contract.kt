/*
 * Defines the model-view contract for a Sonarr library screen through the shared ViewState,
 * ViewEvent and ViewSideEffect types. One immutable UIState snapshot holds the series, queue,
 * history, missing and upcoming lists, their loading flags, the filter and sort choices, the tabs,
 * the selection and library statistics. Event subclasses describe user intents and carry only the
 * ids, flags or values each intent needs. Effect subclasses are one-off outputs, such as a
 * message. Since UIState is a data class of vals, a change means making a new instance, usually
 * with copy.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType
import com.solvonix.nzb360.commoncomposeviews.arr.ArrTabJump
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.sonarr2.api.Sonarr2HistoryItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2LanguageProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag
import com.solvonix.nzb360.sonarr2.api.SonarrCustomFilter

/**
 * Has no members of its own and only serves as a namespace, so call sites read as
 * Contract.UIState, Contract.Event and Contract.Effect.
 */
class Contract {
    /**
     * Every property has a default, so UIState() is a valid starting state: lists and maps are
     * empty, counts are zero, activeTabId is 0 and isLoading is true. The screen therefore begins
     * in loading mode before any data arrives. The missing-release sheet uses a group of fields:
     * its open flag, the episode id, the release list with its loading flag, and the guid being
     * grabbed.
     */
    data class UIState(
        val series: List<Sonarr2Series> = emptyList(),
        val queueItems: List<Sonarr2QueueItem> = emptyList(),
        val history: List<Sonarr2HistoryItem> = emptyList(),
        val isHistoryLoading: Boolean = false,
        val isHistoryRefreshing: Boolean = false,
        val hasLoadedHistory: Boolean = false,
        val isQueueRefreshing: Boolean = false,
        val missingGroups: List<Sonarr2MissingGroup> = emptyList(),
        val isMissingLoading: Boolean = false,
        val isMissingRefreshing: Boolean = false,
        val hasLoadedMissing: Boolean = false,
        val missingScope: MissingScope = MissingScope.ALL,
        val expandedMissingSeriesIds: Set<Int> = emptySet(),
        val isMissingReleaseSheetOpen: Boolean = false,
        val missingReleaseSheetEpisodeId: Int? = null,
        val missingReleases: List<Sonarr2Release> = emptyList(),
        val isMissingReleasesLoading: Boolean = false,
        val grabbingReleaseGuid: String? = null,
        val missingGrabbedGuids: Set<String> = emptySet(),
        val missingSearchStates: Map<Int, EpisodeSearchState> = emptyMap(),
        val qualityProfiles: Map<Int, Sonarr2QualityProfile> = emptyMap(),
        val languageProfiles: Map<Int, Sonarr2LanguageProfile> = emptyMap(),
        val tags: Map<Int, Sonarr2Tag> = emptyMap(),
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val isInitialRefreshing: Boolean = false,
        val errorMessage: String? = null,
        val searchQuery: String = "",
        val sortOption: SortOption = SortOption.DATE_ADDED,
        val sortAscending: Boolean = false,
        val monitoredFilter: MonitoredFilterOption = MonitoredFilterOption.ALL,
        val watchedFilter: WatchedFilterOption = WatchedFilterOption.ALL,
        val viewMode: ViewMode = ViewMode.GRID,
        val groupedHeadersEnabled: Boolean = true,
        val seriesCount: Int = 0,
        val continuingCount: Int = 0,
        val endedCount: Int = 0,
        val monitoredCount: Int = 0,
        val totalEpisodeFileCount: Int = 0,
        val totalEpisodeCount: Int = 0,
        val totalSizeOnDisk: Long = 0L,
        val favoriteNetwork: String = "",
        val lastCachedAt: Long = 0L,
        val sonarrVersion: String = "",
        val customViews: List<CustomView> = emptyList(),
        val tabs: List<LibraryTab> = emptyList(),
        val activeTabId: Int = 0,
        val tabJump: ArrTabJump? = null,
        val isViewDialogOpen: Boolean = false,
        val contextView: CustomView? = null,
        val isSearchActive: Boolean = false,
        val isUpdatingLibrary: Boolean = false,
        val isSyncingRss: Boolean = false,
        val isSearchingAllMissing: Boolean = false,
        val isRestarting: Boolean = false,
        val selectedSeriesIds: Set<Int> = emptySet(),
        val isBulkUpdating: Boolean = false,
        val isShowingCachedData: Boolean = false,
        val upcomingGroups: List<Sonarr2MissingGroup> = emptyList(),
        val isMissingError: Boolean = false,
        val grabbedReleaseGuids: Set<String> = emptySet(),
    ) : ViewState {
        // These getters are read-only aliases that are computed again on every read from a backing
        // property. They cannot drift from that property. To change one, copy the backing field,
        // for example viewMode for layoutMode.
        val layoutMode: ViewMode get() = viewMode
        val editingView: CustomView? get() = contextView
        val isSearchOpen: Boolean get() = isSearchActive
        val historyItems: List<Sonarr2HistoryItem> get() = history
        val isLoadingMissingReleases: Boolean get() = isMissingReleasesLoading
        val missingGrabbingGuid: String? get() = grabbingReleaseGuid
        // Scans tabs on each read for the first tab whose id equals activeTabId. With the default
        // empty tabs it gives null. With tabs of ids 1 and 2 and activeTabId 0 it also gives null,
        // so callers must handle a missing active tab.
        val activeTab: LibraryTab?
            get() = tabs.find { it.id == activeTabId }
    }

    /**
     * Because Event is sealed, a when over it can be exhaustive. Intents without input are
     * objects, and intents with input are data classes that compare by value.
     */
    sealed class Event : ViewEvent {
        data class SearchQueryChanged(val query: String) : Event()
        data class SortChanged(val sort: SortOption) : Event()
        data class MonitoredFilterChanged(val filter: MonitoredFilterOption) : Event()
        data class WatchedFilterChanged(val filter: WatchedFilterOption) : Event()
        data class ViewModeChanged(val mode: ViewMode) : Event()
        data class GroupedHeadersEnabledChanged(val enabled: Boolean) : Event()
        object Refresh : Event()
        object RefreshSilent : Event()
        /**
         * showSpinner defaults to false, so RefreshQueue() asks for a refresh without a visible
         * spinner unless the caller passes true.
         */
        data class RefreshQueue(val showSpinner: Boolean = false) : Event()
        object RssSync : Event()
        /**
         * forceRefresh defaults to false for both LoadHistory and LoadMissing, so a plain load
         * request does not insist on fetching again.
         */
        data class LoadHistory(val forceRefresh: Boolean = false) : Event()
        data class LoadMissing(val forceRefresh: Boolean = false) : Event()
        data class MissingScopeChanged(val scope: MissingScope) : Event()
        data class ToggleMissingSeriesExpanded(val seriesId: Int) : Event()
        data class SearchMissingEpisode(val episodeId: Int) : Event()
        data class OpenMissingReleaseSheet(val episodeId: Int) : Event()
        object DismissMissingReleaseSheet : Event()
        data class GrabMissingRelease(val guid: String, val indexerId: Int) : Event()
        object SearchAllMissing : Event()
        object UpdateLibrary : Event()
        object RestartSonarr : Event()
        object OpenSearch : Event()
        object CloseSearch : Event()
        data class SelectTab(val tabId: Int) : Event()
        /**
         * customFilterId defaults to 0 and missingScope to null, so a tab type that needs neither
         * can be added by passing only its type.
         */
        data class AddTab(val type: ArrLibraryTabType, val customFilterId: Int = 0, val missingScope: MissingScope? = null) : Event()
        data class RemoveTab(val tabId: Int) : Event()
        data class RenameTab(val tabId: Int, val name: String) : Event()
        data class ReorderTabs(val tabIds: List<Int>) : Event()
        object SetDefaultSort : Event()
        object SetDefaultMonitoredFilter : Event()
        object SetDefaultWatchedFilter : Event()
        object SetDefaultMissingScope : Event()
        object TabJumpHandled : Event()
        data class ShowEditViewDialog(val view: CustomView) : Event()
        object ShowCreateViewDialog : Event()
        object DismissViewDialog : Event()
        data class SaveView(val view: CustomView) : Event()
        data class DeleteView(val view: CustomView) : Event()
        /**
         * Carries the queue item itself rather than an id, along with three separate flags. Each
         * combination of removing from the client, blocklisting and skipping redownload can be
         * expressed.
         */
        data class RemoveQueueItem(val item: Sonarr2QueueItem, val removeFromClient: Boolean, val blocklist: Boolean, val skipRedownload: Boolean) : Event()
        data class GrabQueueItem(val item: Sonarr2QueueItem) : Event()
        data class ToggleSelection(val seriesId: Int) : Event()
        data class SetSelection(val seriesIds: Set<Int>) : Event()
        object ClearSelection : Event()
        data class BulkSetMonitored(val monitored: Boolean) : Event()
        object BulkSearch : Event()
        data class BulkSetQualityProfile(val profileId: Int) : Event()
        data class BulkDelete(val deleteFiles: Boolean, val addImportListExclusion: Boolean) : Event()
        /**
         * Holds tag ids to add and to remove in the same request. The type does not stop an id
         * from appearing in both sets.
         */
        data class BulkEditTags(val add: Set<Int>, val remove: Set<Int>) : Event()
        data class BulkSetRootFolder(val path: String, val moveFiles: Boolean) : Event()
        data class BulkSetSeriesType(val seriesType: String) : Event()
        data class BulkSetSeasonFolder(val seasonFolder: Boolean) : Event()
        data class CreateTag(val label: String) : Event()
    }

    /**
     * Being sealed, Effect limits side effects to ShowMessage and LaunchTracearrUpgrade.
     */
    sealed class Effect : ViewSideEffect {
        data class ShowMessage(val message: String) : Effect()
        /**
         * Has no payload; the effect's type alone is the signal.
         */
        object LaunchTracearrUpgrade : Effect()

        /**
         * Both factories return a plain ShowMessage, so whatever handles effects cannot tell an
         * error from a success. The capitalised names let call sites read like constructors, for
         * example Effect.ShowError(text).
         */
        companion object {
            /** A failure message; shown like any other message. */
            fun ShowError(message: String): Effect = ShowMessage(message)

            /** A success message; shown like any other message. */
            fun ShowSuccess(message: String): Effect = ShowMessage(message)
        }
    }
}
