/*
 * Events carry only ids, flags and values, while UIState keeps both stored fields and getters that
 * are computed from those fields on every read, so they never go stale. A null torrents list is
 * how the state tells "not loaded yet" apart from an empty list. The cardMode and allPaused
 * getters combine connection flags, transfer rates and per-item state into one summary for the UI.
 * The default-sort and default-filter fields sit next to the live ones so that the UI can check
 * whether the current view differs from what was saved.
 */
package com.solvonix.nzb360.torrents2

import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.sabnzbd2.SabCardMode
import com.solvonix.nzb360.torrents.Priority
import com.solvonix.nzb360.torrents.TorrentServerInfo

/**
 * The torrent section's MVI contract: the events the UI sends, the state it renders and the
 * one-shot effects it reacts to.
 */
object Torrents2Contract {

    // ---- Events (UI → VM) ----

    sealed class Event : ViewEvent {
        // lifecycle + clients
        data class SetActive(val active: Boolean) : Event()
        /**
         * Because showSpinner defaults to true, a bare Refresh() asks for the spinner, and it must
         * be passed false explicitly for a quiet refresh.
         */
        data class Refresh(val showSpinner: Boolean = true) : Event()
        data object RetryConnection : Event()

        // shell / navigation
        data class SelectScreen(val screen: TorScreen) : Event()
        data class SelectStatusTab(val tab: TorStatusTab) : Event()

        /**
         * Only the sort field travels in this event, because the sort direction is held separately
         * in sortAscending.
         */
        data class SetSort(val sort: TorSort) : Event()
        data object SetSortAsDefault : Event()
        /**
         * A null label matches the starting value of labelFilter, so sending null brings the
         * filter back to the state it starts in.
         */
        data class SetLabelFilter(val label: String?) : Event()
        data class SetTagFilter(val tag: String?) : Event()
        data object SetFiltersAsDefault : Event()
        data object TogglePauseAll : Event()
        /**
         * isSearching checks only for null, so an empty query still counts as searching, and only
         * null ends it.
         */
        data class SetSearch(val query: String?) : Event()

        // selection
        data class ToggleSelection(val id: String) : Event()
        data object ClearSelection : Event()
        /**
         * This event carries a whole set of ids, whereas ToggleSelection names a single id.
         */
        data class SetSelection(val ids: Set<String>) : Event()

        // per-torrent transport + limits + options
        data class Pause(val ids: Collection<String>) : Event()
        data class Resume(val ids: Collection<String>) : Event()
        data class Remove(val ids: Collection<String>, val deleteData: Boolean) : Event()
        data class Recheck(val ids: Collection<String>) : Event()
        data class ForceStart(val ids: Collection<String>) : Event()
        data class SetLabel(val ids: Collection<String>, val label: String?) : Event()
        /**
         * Both limits default to null, so an event can carry just a download limit or just an
         * upload limit and leave the other out.
         */
        data class SetTorrentLimits(
            val ids: Collection<String>,
            val downKB: Int? = null,
            val upKB: Int? = null,
        ) : Event()

        // global
        data object PauseAll : Event()
        data object ResumeAll : Event()
        data class RemoveFinished(val deleteData: Boolean) : Event()
        data class SetDownloadLimit(val kb: Int) : Event()
        data class SetUploadLimit(val kb: Int) : Event()
        data class SetAltSpeed(val enabled: Boolean) : Event()
        data class AddUrl(
            val url: String,
            val label: String?,
            val tags: List<String>,
            val startPaused: Boolean,
            val savePath: String?,
        ) : Event()
        data class AddFiles(
            val files: List<TorPickedFile>,
            val label: String?,
            val tags: List<String>,
            val startPaused: Boolean,
            val savePath: String?,
        ) : Event()

        // detail
        data class LoadDetail(val id: String) : Event()
        data object CloseDetail : Event()
        /**
         * fileIndices are positions of files inside the torrent named by id, and several files can
         * be given the same priority in one event.
         */
        data class SetFilePriority(val id: String, val fileIndices: Collection<Int>, val priority: Priority) : Event()
        /**
         * Tags to add and tags to remove come in two separate sets, so one event can do both
         * across many torrents.
         */
        data class EditTags(val ids: Collection<String>, val add: Set<String>, val remove: Set<String>) : Event()
    }

    // ---- State ----

    data class UIState(
        val screen: TorScreen = TorScreen.TORRENTS,
        /** Multi-pane vs single-pane navigation mode. */
        val isPaneMode: Boolean = false,

        val clientName: String = "",
        val terms: TorTerms = TorTerms.DEFAULT,
        val hasConnected: Boolean = false,
        val isOffline: Boolean = false,
        val lastSeenAt: Long = 0L,
        val isRefreshing: Boolean = false,

        // data
        val torrents: List<TorItem>? = null,
        val labels: List<String> = emptyList(),
        val supportsLabels: Boolean = false,
        val tags: List<String> = emptyList(),
        val supportsTags: Boolean = false,
        val supportsForceStart: Boolean = false,
        val supportsExtras: Boolean = false,
        val supportsTorrentLimits: Boolean = false,
        val downRate: Long = 0L,
        val upRate: Long = 0L,
        val downLimitKB: Int = 0,
        val upLimitKB: Int = 0,
        val speedHistory: List<Float> = emptyList(),
        val upSpeedHistory: List<Float> = emptyList(),

        // list controls
        val statusTab: TorStatusTab = TorStatusTab.ALL,
        val sort: TorSort = TorSort.ADDED,
        val sortAscending: Boolean = false,
        val labelFilter: String? = null,
        val defaultSort: TorSort = TorSort.ADDED,
        val defaultSortAscending: Boolean = false,
        val defaultLabelFilter: String? = null,
        val tagFilter: String? = null,
        val defaultTagFilter: String? = null,
        val searchQuery: String? = null,
        val selectedIds: Set<String> = emptySet(),

        // pending action / limits per torrent id
        val pending: Map<String, TorAction> = emptyMap(),
        val pendingLimits: Map<String, TorLimits> = emptyMap(),

        // server
        val serverInfo: TorrentServerInfo? = null,
        val isServerLoading: Boolean = false,

        // detail
        val detail: TorDetailData? = null,
        val isBusy: Boolean = false,
    ) : ViewState {
        // The branches are checked in order and the first match wins. For example, with downRate
        // at 0 and upRate at 512 the result is SEEDING even if some items are paused. PAUSED needs
        // at least one paused item that is not complete and no running items at all, so an empty
        // list falls through to IDLE.
        val cardMode: SabCardMode
            get() {
                // Copying torrents into a local lets the null check in the CONNECTING branch
                // smart-cast items to a non-null list in the branches after it.
                val items = torrents
                return when {
                    isOffline -> SabCardMode.OFFLINE
                    items == null -> SabCardMode.CONNECTING
                    downRate > 0L -> SabCardMode.DOWNLOADING
                    upRate > 0L -> SabCardMode.SEEDING
                    items.any { !it.isComplete && it.state == TorState.PAUSED } &&
                        items.none { it.isRunning } -> SabCardMode.PAUSED
                    else -> SabCardMode.IDLE
                }
            }
        // A null or empty list gives false, so "all paused" holds only when at least one torrent
        // exists and none of them is running.
        val allPaused: Boolean get() = torrents.orEmpty().let { it.isNotEmpty() && it.all { t -> !t.isRunning } }
        // This returns 0 both while loading (null) and for an empty list, so use torrents == null
        // to tell the two apart.
        val count: Int get() = torrents?.size ?: 0
        // At startup both pairs are null, so the filters count as default until one of them
        // changes.
        val isFiltersDefault: Boolean get() = labelFilter == defaultLabelFilter && tagFilter == defaultTagFilter
        val isSortDefault: Boolean get() = sort == defaultSort && sortAscending == defaultSortAscending
        val isSearching: Boolean get() = searchQuery != null
        val selectionActive: Boolean get() = selectedIds.isNotEmpty()
        // The pending quick action per torrent id, as the list rows read it.
        val actions: Map<String, TorAction> get() = pending
        // The saved default filters, as the chips menu reads them.
        val defaultLabel: String? get() = defaultLabelFilter
        val defaultTag: String? get() = defaultTagFilter
    }

    // ---- Effects (VM → UI, one-shot) ----

    sealed class Effect : ViewSideEffect {
        /**
         * isError defaults to false, so plain messages need only the text.
         */
        data class ShowMessage(val message: String, val isError: Boolean = false) : Effect()
        data object LaunchGoPro : Effect()
    }
}
