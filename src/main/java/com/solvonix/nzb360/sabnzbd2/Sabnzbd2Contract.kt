package com.solvonix.nzb360.sabnzbd2

import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.sabnzbd2.api.SabAddOptions
import com.solvonix.nzb360.sabnzbd2.api.SabFinishAction
import com.solvonix.nzb360.sabnzbd2.api.SabFullStatus
import com.solvonix.nzb360.sabnzbd2.api.SabHistory
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot
import com.solvonix.nzb360.sabnzbd2.api.SabPriority
import com.solvonix.nzb360.sabnzbd2.api.SabQueue
import com.solvonix.nzb360.sabnzbd2.api.SabServerStats
import com.solvonix.nzb360.sabnzbd2.api.SabWarning
import com.solvonix.nzb360.sabnzbd2.client.SabnzbdClient
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo
import java.io.File

/**
 * MVI contract for the SABnzbd screen: its view state, the events it sends
 * and the one-off effects it receives.
 *
 * SABnzbd has two job groups: the live download [SabQueue] and the
 * already-handled [SabHistory]. [SabTab] switches between them, and each
 * group carries its own selection/sort/filter state.
 */
object Sabnzbd2Contract {

    /**
     * The state rendered by the SABnzbd screen. Every field is immutable.
     */
    data class UIState(
        /** The client instance this screen is bound to. */
        val client: UsenetClientInfo = SabnzbdClient.info,

        /** Which top-level tab is showing. */
        val tab: SabTab = SabTab.QUEUE,

        val isPaneMode: Boolean = false,

        /** True once the client has connected at least once. */
        val hasConnected: Boolean = false,

        /** True when the server could not be reached. */
        val isOffline: Boolean = false,

        /** Wall-clock ms of the last time the server was seen. */
        val lastSeenAt: Long = 0L,

        /** True while a queue refresh is in flight. */
        val isQueueRefreshing: Boolean = false,

        /** The latest queue snapshot, or null until the first one arrives. */
        val queue: SabQueue? = null,

        /** Recent speed samples. */
        val speedHistory: List<Float> = emptyList(),

        /** Seconds remaining on an active "Pause for N mins" — null when not paused-for. */
        val pauseSecondsLeft: Int? = null,

        /** The server's line speed in bytes/sec, or null when unknown. */
        val lineSpeedBytes: Double? = null,

        /** Whether the line speed has been determined. */
        val lineSpeedKnown: Boolean = false,

        /** The distinct category names. */
        val categories: List<String> = emptyList(),

        // --- Queue presentation (local) -------------------------------
        val queueSort: SabQueueSort = SabQueueSort.ORDER,
        val queueSortAscending: Boolean = true,
        val queueCategoryFilter: String? = null, // null == all categories
        val queueStatusFilter: SabStatusFilter = SabStatusFilter.ALL,

        /** Multi-selected queue job ids in selection mode. */
        val selectedJobIds: Set<String> = emptySet(),

        // --- History state -----------------------------------------
        /** The latest history snapshot, or null until loaded. */
        val history: SabHistory? = null,

        /** History slots currently in post-processing. */
        val postProcessing: List<SabHistorySlot> = emptyList(),

        /** How many history rows to fetch. */
        val historyLimit: Int = 100,

        /** True while a history fetch is in flight. */
        val isHistoryLoading: Boolean = false,

        /** True while history is being refreshed. */
        val isHistoryRefreshing: Boolean = false,

        // --- History presentation (local) ------------------------------
        val historySort: SabHistorySort = SabHistorySort.NEWEST,
        val historyFailedOnly: Boolean = false,
        val historyArchive: Boolean = false,
        val historyCategoryFilter: String? = null, // null == all categories

        /** Multi-selected history ids in selection mode. */
        val selectedHistoryIds: Set<String> = emptySet(),

        // --- Remembered presentation defaults ---------------------------
        val defaultQueueSort: SabQueueSort = SabQueueSort.ORDER,
        val defaultQueueSortAscending: Boolean = true,
        val defaultQueueStatusFilter: SabStatusFilter = SabStatusFilter.ALL,
        val defaultQueueCategoryFilter: String? = null,
        val defaultHistorySort: SabHistorySort = SabHistorySort.NEWEST,
        val defaultHistoryFailedOnly: Boolean = false,
        val defaultHistoryArchive: Boolean = false,
        val defaultHistoryCategoryFilter: String? = null,

        // --- Server (stats + warnings) ---------------------------------
        val fullStatus: SabFullStatus? = null,
        val serverStats: SabServerStats? = null,
        val warnings: List<SabWarning> = emptyList(),
        val isServerLoading: Boolean = false,
        val isRestarting: Boolean = false,

        /**
         * Non-null while search is open; holds the text the user has typed.
         */
        val searchQuery: String? = null,

        val isBusy: Boolean = false,
    ) : ViewState {
        // Branches are checked top to bottom and the first match wins. Offline beats everything,
        // and a paused queue reads PAUSED even when it still holds jobs.
        val cardMode: SabCardMode
            get() = when {
                isOffline -> SabCardMode.OFFLINE
                // No snapshot yet means connecting. Past this branch the compiler treats queue as
                // non-null, so the checks below rely on this order.
                queue == null -> SabCardMode.CONNECTING
                queue.paused -> SabCardMode.PAUSED
                // Both jobs and a speed above zero are needed. A queue with jobs at 0 kB/s falls
                // through to PROCESSING or IDLE.
                queue.slots.isNotEmpty() && queue.kbPerSec > 0.0 -> SabCardMode.DOWNLOADING
                // Post-processing only shows when nothing is actively downloading.
                postProcessing.isNotEmpty() -> SabCardMode.PROCESSING
                else -> SabCardMode.IDLE
            }

        // Reads 0 both before the first snapshot and for an empty queue. Use cardMode to tell
        // these apart.
        val jobCount: Int get() = queue?.slots?.size ?: 0

        /**
         * Whether any selection is currently in progress on the ACTIVE
         * tab.
         */
        val selectionActive: Boolean
            get() = if (tab == SabTab.HISTORY) selectedHistoryIds.isNotEmpty()
            else selectedJobIds.isNotEmpty()

        /** Server warning count — the larger of the fetched warnings and the queue's own count. */
        val warningCount: Int
            get() = maxOf(warnings.size, queue?.haveWarnings ?: 0)

        /** True while the active tab's sort matches its saved default. */
        val isSortDefault: Boolean
            get() = if (tab == SabTab.HISTORY) historySort == defaultHistorySort
            else queueSort == defaultQueueSort && queueSortAscending == defaultQueueSortAscending
        // The filter counterpart of isSortDefault. History compares three fields and the queue
        // two. Sort and searchQuery play no part here.
        val isFiltersDefault: Boolean
            get() = if (tab == SabTab.HISTORY) {
                // Category filters are nullable, so a null filter only matches a null default.
                historyFailedOnly == defaultHistoryFailedOnly &&
                    historyArchive == defaultHistoryArchive &&
                    historyCategoryFilter == defaultHistoryCategoryFilter
            } else queueStatusFilter == defaultQueueStatusFilter &&
                queueCategoryFilter == defaultQueueCategoryFilter

        // An empty string still counts as searching: search is open with no text typed. Only null
        // closes it.
        val isSearching: Boolean get() = searchQuery != null
    }

    /**
     * Actions sent from the screen.
     */
    sealed class Event : ViewEvent {
        /** Re-poll now. [showSpinner] == false for a background poll. */
        data class Refresh(val showSpinner: Boolean = true) : Event()

        /** Switch the active top-level tab — see [UIState.tab]. */
        data class SelectTab(val tab: SabTab) : Event()

        /** Pause/resume the whole queue. */
        data class SetActive(val active: Boolean) : Event()

        /**
         * ids is any Collection, so a List and a Set both fit. Nothing here removes duplicates.
         * Data-class equality follows the collection's own equals, so a List and a Set with the
         * same ids are not equal events.
         */
        data class PauseJobs(val ids: Collection<String>) : Event()
        data class ResumeJobs(val ids: Collection<String>) : Event()
        data class DeleteJobs(val ids: Collection<String>) : Event()
        data class SetPriority(val ids: Collection<String>, val priority: SabPriority) : Event()
        data class SetCategory(val ids: Collection<String>, val category: String) : Event()
        data class MoveJob(val id: String, val toIndex: Int) : Event()

        /**
         * With password left null, the retry is sent without one.
         */
        data class RetryHistory(val id: String, val password: String? = null) : Event()
        data class DeleteHistory(val ids: Collection<String>, val deleteFiles: Boolean) : Event()
        /**
         * which is a plain string, and nothing in this file checks its value.
         */
        data class ClearHistory(val which: String, val deleteFiles: Boolean) : Event()

        /** Fetch RSS feeds now. */
        data object FetchRss : Event()

        data class SetScanPaused(val paused: Boolean) : Event()

        /** Pauses or resumes SABnzbd's post-processing stage. */
        data class SetPostProcessingPaused(val paused: Boolean) : Event()

        /** Load more history rows — see [UIState.historyLimit]. */
        data object LoadMoreHistory : Event()

        /**
         * Both fields are nullable and independent. The event itself does not decide which one
         * applies.
         */
        data class SetSpeedLimit(val percent: Int?, val absMbps: Int? = null) : Event()

        data object RestartSabnzbd : Event()

        /** Pause SABnzbd for an exact number of minutes. */
        data class PauseFor(val minutes: Int) : Event()

        /** Rename one queue job to [name]. */
        data class RenameJob(val id: String, val name: String) : Event()
        /**
         * Targets exactly one queue job by id, unlike the bulk job events above.
         */
        data class SetJobPassword(val id: String, val password: String) : Event()
        data class SetFinishAction(val action: SabFinishAction) : Event()

        /**
         * options falls back to a default SabAddOptions, so callers may leave it out.
         */
        data class AddUrl(
            val url: String,
            val category: String,
            val options: SabAddOptions = SabAddOptions(),
        ) : Event()

        /**
         * The single-file form carries an explicit name and no SabAddOptions. AddFiles below takes
         * options for the whole batch.
         */
        data class AddFile(val file: File, val name: String, val category: String) : Event()
        data class AddFiles(
            val files: List<SabPickedNzb>,
            val category: String,
            val options: SabAddOptions,
        ) : Event()

        // --- Local card state --------------------------------------
        data class SetQueueSort(val sort: SabQueueSort) : Event()
        /** Save the active tab's current sort as its default. */
        data object SetSortAsDefault : Event()
        data class SetQueueCategoryFilter(val category: String?) : Event()
        data class SetQueueStatusFilter(val filter: SabStatusFilter) : Event()
        data class ToggleJobSelection(val id: String) : Event()
        /**
         * Replaces the whole selection at once, where ToggleJobSelection changes one id.
         */
        data class SetSelection(val ids: Set<String>) : Event()
        data object ClearSelection : Event()

        /** Update the search text; null closes search. */
        data class SetSearch(val query: String?) : Event()

        data class SetHistorySort(val sort: SabHistorySort) : Event()
        /** Save the active tab's current filters as their default. */
        data object SetFiltersAsDefault : Event()
        /**
         * These history filters are compared in isFiltersDefault. Changing them clears that flag
         * until SetFiltersAsDefault saves them.
         */
        data class SetHistoryFailedOnly(val on: Boolean) : Event()
        data class SetHistoryArchive(val on: Boolean) : Event()
        data class SetHistoryCategoryFilter(val category: String?) : Event()
        data class ToggleHistorySelection(val id: String) : Event()

        /** Clear the server warnings. */
        data object ClearWarnings : Event()

        /** Retry connecting to the server. */
        data object RetryConnection : Event()

        /**
         * Carries no target state, so the result depends on the state when it is handled.
         * SetActive states the outcome outright.
         */
        data object TogglePauseAll : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * isError defaults to false, so a message is informational unless flagged.
         */
        data class ShowMessage(val message: String, val isError: Boolean = false) : Effect()
        /** Opens the Go Pro flow. */
        data object LaunchGoPro : Effect()
    }
}
