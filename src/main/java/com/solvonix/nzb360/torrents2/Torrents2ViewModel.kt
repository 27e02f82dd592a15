/*
 * Runs the torrent client screen. It polls the configured server adapter, turns each fetch into a
 * Snapshot that replaces the list, rates, limits, labels and tags in the UI state, and runs the
 * user's commands against the server. Plain commands apply an optimistic edit and roll it back on
 * failure. Pause, resume, force start, recheck and per-torrent limits instead mark rows as pending
 * and re-fetch every 800 ms until the list agrees or 12 seconds pass. Adapter calls made through
 * io share one mutex and run on the IO dispatcher. The poll loop and the command coroutines share
 * holdListUntil, pendingChecks and limitChecks, and refreshTorrents settles both maps before it
 * publishes a new state.
 */
package com.solvonix.nzb360.torrents2

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.torrents.ITorrentServerAdapter
import com.solvonix.nzb360.torrents.Priority
import com.solvonix.nzb360.torrents.TorrentAPIHelper
import com.solvonix.nzb360.torrents.TorrentServer
import com.solvonix.nzb360.torrents.TorrentServerExtras
import com.solvonix.nzb360.torrents.TorrentSpeedLimitSupport
import com.solvonix.nzb360.torrents.TorrentTagSupport
import com.solvonix.nzb360.torrents2.Torrents2Contract.Effect
import com.solvonix.nzb360.torrents2.Torrents2Contract.Event
import com.solvonix.nzb360.torrents2.Torrents2Contract.UIState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.max

/**
 * Holds at most one adapter at a time. Every event is dispatched in handleEvents, and each UI
 * change goes through setState, so state is rebuilt from copies and never edited in place (apart
 * from the file priorities in setFilePriority).
 */
class Torrents2ViewModel(application: Application) :
    BaseViewModel<Event, UIState, Effect>(application) {

    /**
     * Stays null when the adapter couldn't be built. io then returns null, which refreshTorrents
     * treats as offline and commands treat as failure.
     */
    private var api: ITorrentServerAdapter? = null

    // Until this time the list isn't allowed to replace what's on screen. It is set while a
    // command's optimistic change is shown.
    private var holdListUntil = 0L

    /**
     * Counts finished poll passes and is never reset, so restarting polling keeps the server-info
     * and detail cadence where it stopped. The pollCount == 0 case only fires on the very first
     * pass in this view model's life.
     */
    private var pollCount = 0

    /**
     * Handle of the single poll loop; startPolling checks it so a repeated SetActive(true) doesn't
     * start a second loop.
     */
    private var pollJob: Job? = null

    // Serializes every use of the shared connection.
    private val apiLock = Mutex()

    /**
     * reloadApi runs here, before pendingChecks and limitChecks below are initialized (Kotlin runs
     * initializers in declaration order), so it must not touch those maps.
     */
    init {
        reloadApi()
    }

    // What each torrent's row should say it is while a command is landing.
    private val pendingChecks = mutableMapOf<String, PendingCheck>()

    // Per-torrent limit changes in flight, keyed by torrent id.
    private val limitChecks = mutableMapOf<String, LimitCheck>()

    /**
     * getApplication returns the Application passed to the constructor.
     */
    private fun getContext(): Application = getApplication()

    /**
     * Fetched again on every call rather than cached.
     */
    private fun getPrefs(): SharedPreferences = ServerManager.GetCurrentSharedPreferences(getApplication())

    /**
     * Any exception from building the adapter leaves api null, every capability flag false and
     * clientName empty. serverInfo is cleared so info from a previous connection isn't shown.
     */
    fun reloadApi() {
        val adapter = runCatching { TorrentAPIHelper().getTorrentAPI(getContext(), false) }.getOrNull()
        api = adapter
        setState {
            val tagging = adapter as? TorrentTagSupport
            copy(
                clientName = adapter?.type?.let { clientLabel(it) } ?: "",
                terms = TorTerms.of(adapter?.type),
                supportsLabels = adapter != null && adapter.doesSupportLabels(),
                supportsTags = tagging != null && tagging.hasTags(),
                supportsForceStart = adapter != null && adapter.doesSupportForceStart(),
                supportsExtras = adapter is TorrentServerExtras,
                supportsTorrentLimits = adapter is TorrentSpeedLimitSupport,
                serverInfo = null
            )
        }
    }

    /**
     * Both the default sort and the default tab come from a global index that falls back when out
     * of range; for example, TORRENT_DEFAULT_SORT of -1 gives TorSort.STATUS. Current and default
     * sort, direction and filters start out identical.
     */
    override fun setInitialState(): UIState {
        val sortNames = TorSort.entries
        val defaultSort = GlobalSettings.TORRENT_DEFAULT_SORT.let {
            if (it in sortNames.indices) sortNames[it] else TorSort.STATUS
        }
        // A sort saved as default overrides the global one.
        val saved = runCatching {
            TorSort.valueOf(
                getPrefs().getString(KEY_SORT, null) ?: return@runCatching defaultSort
            )
        }.getOrDefault(defaultSort)
        // A stored direction is used only if the key exists; otherwise the chosen sort starts in
        // its own natural direction.
        val savedAscending = if (getPrefs().contains(KEY_SORT_ASC)) {
            getPrefs().getBoolean(KEY_SORT_ASC, true)
        } else {
            saved.naturalAscending
        }
        val label = getPrefs().getString(KEY_LABEL_FILTER, null)
        val tag = getPrefs().getString(KEY_TAG_FILTER, null)
        val sortedTabs = TorStatusTab.entries
        val sortedDefaultTab = GlobalSettings.TORRENT_DEFAULT_TAB.let {
            if (it in sortedTabs.indices) sortedTabs[it] else TorStatusTab.ALL
        }
        return UIState(
            statusTab = sortedDefaultTab,
            sort = saved,
            sortAscending = savedAscending,
            labelFilter = label,
            defaultSort = saved,
            defaultSortAscending = savedAscending,
            defaultLabelFilter = label,
            tagFilter = tag,
            defaultTagFilter = tag
        )
    }

    /**
     * Every branch returns at once. Going inactive, changing screen and changing tab all clear the
     * selection.
     */
    override fun handleEvents(event: Event) {
        when (event) {
            is Event.SetActive -> {
                if (event.active) startPolling() else { stopPolling(); setState { copy(selectedIds = emptySet()) } }
                return
            }
            is Event.SelectScreen -> {
                setState { copy(screen = event.screen, selectedIds = emptySet()) }
                // The server screen fetches its info at once instead of waiting for the poll's
                // every-third-pass rule.
                if (event.screen == TorScreen.SERVER) viewModelScope.launch { refreshServer() }
                return
            }
            is Event.SelectStatusTab -> { setState { copy(statusTab = event.tab, selectedIds = emptySet()) }; return }
            is Event.Refresh -> { refreshNow(event.showSpinner); return }
            is Event.RetryConnection -> { reloadApi(); refreshNow(true); return }
            is Event.TogglePauseAll -> { if (viewState.value.allPaused) resumeAll() else pauseAll(); return }
            is Event.PauseAll -> { pauseAll(); return }
            is Event.ResumeAll -> { resumeAll(); return }
            is Event.SetSort -> {
                // Tapping the current sort flips its direction; a different sort starts in its
                // natural direction. For example, NAME ascending then NAME again gives descending,
                // and then STATUS gives STATUS.naturalAscending.
                val current = viewState.value
                val newAscending =
                    if (current.sort == event.sort) !current.sortAscending else event.sort.naturalAscending
                setState { copy(sort = event.sort, sortAscending = newAscending) }
                return
            }
            is Event.SetSortAsDefault -> {
                val current = viewState.value
                getPrefs().edit()
                    .putString(KEY_SORT, current.sort.name)
                    .putBoolean(KEY_SORT_ASC, current.sortAscending)
                    .apply()
                // Inside setState, sort and sortAscending are read from the state being copied,
                // which is the one just saved.
                setState { copy(defaultSort = sort, defaultSortAscending = sortAscending) }
                return
            }
            is Event.SetFiltersAsDefault -> {
                val current = viewState.value
                // In SharedPreferences, putString with a null value removes the key, so saving
                // with no filter clears the stored one.
                getPrefs().edit()
                    .putString(KEY_LABEL_FILTER, current.labelFilter)
                    .putString(KEY_TAG_FILTER, current.tagFilter)
                    .apply()
                setState { copy(defaultLabelFilter = labelFilter, defaultTagFilter = tagFilter) }
                return
            }
            is Event.SetLabelFilter -> { setState { copy(labelFilter = event.label) }; return }
            is Event.SetTagFilter -> { setState { copy(tagFilter = event.tag) }; return }
            is Event.SetSearch -> { setState { copy(searchQuery = event.query) }; return }
            is Event.ToggleSelection -> {
                setState {
                    copy(selectedIds = if (event.id in selectedIds) selectedIds - event.id else selectedIds + event.id)
                }
                return
            }
            is Event.SetSelection -> { setState { copy(selectedIds = event.ids) }; return }
            is Event.ClearSelection -> { setState { copy(selectedIds = emptySet()) }; return }

            is Event.Pause -> {
                // Pause and resume pass a null success text, so only failures show a message. Rows
                // instead show as pending until the list confirms the change.
                actionCommand(event.ids, TorAction.PAUSE, null, "pause") { adapter, it ->
                    adapter.pauseTorrent(it.raw)
                }
                return
            }
            is Event.Resume -> {
                actionCommand(event.ids, TorAction.RESUME, null, "resume") { adapter, it ->
                    adapter.resumeTorrent(it.raw)
                }
                return
            }
            is Event.ForceStart -> {
                actionCommand(event.ids, TorAction.FORCE_START, "force started", "force start") { adapter, it ->
                    adapter.forceStartTorrent(it.raw)
                }
                return
            }
            is Event.Recheck -> {
                actionCommand(event.ids, TorAction.RECHECK, "rechecking", "recheck") { adapter, it ->
                    adapter.forceRecheckTorrent(it.raw)
                }
                return
            }
            is Event.RemoveFinished -> {
                // Uses the torrents currently shown in FINISHED state, not event ids. gated is
                // false, so removing many finished torrents skips the multi-torrent license check
                // that Remove applies.
                val finished = viewState.value.torrents.orEmpty()
                    .filter { it.state == TorState.FINISHED }.map { it.id }
                if (finished.isEmpty()) {
                    setEffect { Effect.ShowMessage("Nothing has finished yet") }
                    return
                }
                torrentCommand(
                    finished,
                    if (event.deleteData) "and files deleted" else "removed",
                    "remove",
                    false,
                    true,
                    { state, ids -> state.copy(torrents = state.torrents?.filter { it.id !in ids }) }
                ) { adapter, it ->
                    adapter.removeTorrent(
                        it.raw,
                        if (event.deleteData) ITorrentServerAdapter.RemoveType.Remove_data
                        else ITorrentServerAdapter.RemoveType.Remove
                    )
                }
                return
            }
            is Event.Remove -> {
                torrentCommand(
                    event.ids,
                    if (event.deleteData) "and files deleted" else "removed",
                    "remove",
                    true,
                    true,
                    { state, ids -> state.copy(torrents = state.torrents?.filter { it.id !in ids }) }
                ) { adapter, it ->
                    adapter.removeTorrent(
                        it.raw,
                        if (event.deleteData) ITorrentServerAdapter.RemoveType.Remove_data
                        else ITorrentServerAdapter.RemoveType.Remove
                    )
                }
                return
            }
            is Event.SetLabel -> {
                // A null label is sent to the adapter as an empty string, and the optimistic row
                // shows an empty label as null. announce is false, so success is silent.
                val label = event.label ?: ""
                val noun = viewState.value.terms.label.lowercase()
                torrentCommand(event.ids, "", "change the $noun of", true, false, { state, ids ->
                    mapItems(state, ids) { it.copy(label = if (label.isEmpty()) null else label) }
                }) { adapter, it ->
                    adapter.setLabel(it.id, label)
                }
                return
            }
            is Event.EditTags -> {
                editTags(event)
                return
            }
            is Event.SetDownloadLimit -> {
                // The optimistic limit is shown at once and rolled back if the adapter returns
                // false; success shows no message.
                licensed {
                    command("", "Couldn't set the download limit", {
                        copy(downLimitKB = event.kb)
                    }) { it.setDownloadThrottle(event.kb) }
                }
                return
            }
            is Event.SetUploadLimit -> {
                licensed {
                    command("", "Couldn't set the upload limit", {
                        copy(upLimitKB = event.kb)
                    }) { it.setUploadThrottle(event.kb) }
                }
                return
            }
            is Event.SetAltSpeed -> {
                // With no TorrentServerExtras the call yields false, so the optimistic toggle is
                // rolled back and the failure text shown. On success, refreshServer reloads the
                // server info.
                licensed {
                    command("", "Couldn't change the alternative limits", {
                        copy(serverInfo = serverInfo?.copy(altSpeedEnabled = event.enabled))
                    }, { refreshServer() }) {
                        (it as? TorrentServerExtras)?.setAltSpeedEnabled(event.enabled) ?: false
                    }
                }
                return
            }
            is Event.AddUrl -> {
                licensed { addUrl(event) }
                return
            }
            is Event.AddFiles -> {
                licensed { addFiles(event) }
                return
            }
            is Event.LoadDetail -> { loadDetail(event.id); return }
            is Event.CloseDetail -> { setState { copy(detail = null) }; return }
            is Event.SetFilePriority -> {
                setFilePriority(event.id, event.fileIndices, event.priority)
                return
            }
            is Event.SetTorrentLimits -> {
                licensed { setTorrentLimits(event) }
                return
            }
        }
    }

    /**
     * Cancels the poll loop before the view model goes away.
     */
    override fun onCleared() {
        stopPolling()
        super.onCleared()
    }

    /**
     * Being inline, a bare return inside block returns from the calling function, which
     * setFilePriority relies on.
     */
    private inline fun licensed(block: () -> Unit) {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Torrents)) {
            setEffect { Effect.LaunchGoPro }
            return
        }
        block()
    }

    // Runs one call against the adapter on the IO dispatcher, holding the connection lock.
    private suspend fun <T> io(block: (ITorrentServerAdapter) -> T): T? = apiLock.withLock {
        val api = api ?: return@withLock null
        withContext(Dispatchers.IO) { block(api) }
    }

    /**
     * showSpinner reaches refreshTorrents as showLoading, so a pull-to-refresh bypasses
     * holdListUntil; isRefreshing is cleared once that fetch returns.
     */
    private fun refreshNow(showSpinner: Boolean) {
        viewModelScope.launch {
            setState { copy(isRefreshing = true) }
            refreshTorrents(showSpinner)
            setState { copy(isRefreshing = false) }
        }
    }

    /**
     * The loading flag is set only when there is no info to show yet. A failed fetch keeps the old
     * info instead of clearing it.
     */
    private suspend fun refreshServer() {
        if (!viewState.value.supportsExtras) return
        setState { copy(isServerLoading = serverInfo == null) }
        val info = io { (it as? TorrentServerExtras)?.getServerInfo() }
        setState { copy(serverInfo = info ?: serverInfo, isServerLoading = false) }
    }

    /**
     * Cadence example: server info on pass 0, then on passes 3, 6, 9 while on TorScreen.SERVER. An
     * open detail is refreshed on passes 1, 3, 5. The delay is at least one second: a refresh rate
     * of 0 gives 1000 ms and 5 gives 5000 ms. The rate is read again on every pass.
     */
    private fun startPolling() {
        if (pollJob != null && pollJob?.isActive == true) return
        pollJob = viewModelScope.launch {
            while (isActive) {
                refreshTorrents()
                // Read after refreshTorrents, so a detail closed because its torrent vanished
                // isn't refreshed.
                val s = viewState.value
                // Server info on the first pass, then every third pass while its screen is shown.
                if (s.supportsExtras && (pollCount == 0 || (s.screen == TorScreen.SERVER && pollCount % 3 == 0))) {
                    refreshServer()
                }
                // An open detail is refreshed on every other pass.
                val detail = s.detail
                if (detail != null && pollCount % 2 == 1) {
                    refreshDetail(detail.id)
                }
                pollCount++
                delay(max(1, GlobalSettings.TORRENT_REFRESH_RATE).toLong() * 1000L)
            }
        }
    }

    private fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    /**
     * Everything the state needs is gathered inside one io call. Labels are the server's labels,
     * minus blanks and "No Label", plus any label on a torrent, with duplicates removed and sorted
     * ignoring case. A rate the adapter reports as zero or less is replaced by the sum of
     * per-torrent rates; for example, 0 with torrents at 100 and 200 gives 300. Negative throttles
     * become 0.
     */
    private suspend fun refreshTorrents(showLoading: Boolean = false) {
        val snapshot = io { a ->
            val raw = a.retrieveTorrents() ?: return@io null
            val torrents = raw.map { TorItem.from(it) }
            val servedLabels = (a.torrentLabels() ?: emptyList())
                .map { it.name }
                .filter { it.isNotBlank() && it != "No Label" }
            val labels = (servedLabels + torrents.mapNotNull { it.label })
                .distinct().sortedBy { it.lowercase() }
            val tagging = a as? TorrentTagSupport
            val tags = sortTags((tagging?.torrentTags() ?: emptyList()) + torrents.flatMap { it.tags })
            val down = a.currentDownloadRate.toLong().takeIf { it > 0 } ?: torrents.sumOf { it.downRate }
            val up = a.currentUploadRate.toLong().takeIf { it > 0 } ?: torrents.sumOf { it.upRate }
            Snapshot(
                torrents, labels,
                tags,
                tagging?.hasTags() ?: false,
                down, up,
                a.downloadThrottleInKB.coerceAtLeast(0),
                a.uploadThrottleInKB.coerceAtLeast(0)
            )
        }
        // A null result, from no adapter or no torrent list, only marks the state offline and
        // keeps the last list on screen.
        if (snapshot == null) {
            setState { copy(isOffline = true) }
            return
        }
        // Within 3 s of an optimistic command, a plain poll is dropped so it can't overwrite the
        // edit; callers passing true apply their fetch anyway. A dropped poll also skips settling.
        if (!showLoading && System.currentTimeMillis() < holdListUntil) return

        // Divides by 1,048,576 to get MB; for example, 2,097,152 becomes 2.0.
        val downMB = (snapshot.downRate / 1_048_576.0).toFloat()
        val upMB = (snapshot.upRate / 1_048_576.0).toFloat()
        val ids = snapshot.torrents.mapTo(mutableSetOf()) { it.id }

        // Settled before setState so the pending maps published below match this list.
        settlePending(snapshot.torrents)
        settleLimits(snapshot.torrents)

        setState {
            // An empty history is filled with GRAPH_SAMPLES copies of the current speed, so the
            // graph starts flat. Each pass then appends one sample and keeps the last
            // GRAPH_SAMPLES.
            val graph = if (speedHistory.isEmpty()) List(GRAPH_SAMPLES) { downMB } else speedHistory
            val upGraph = if (upSpeedHistory.isEmpty()) List(GRAPH_SAMPLES) { upMB } else upSpeedHistory
            copy(
                hasConnected = true,
                isOffline = false,
                lastSeenAt = System.currentTimeMillis(),
                torrents = snapshot.torrents,
                labels = snapshot.labels,
                tags = snapshot.tags,
                supportsTags = snapshot.supportsTags,
                downRate = snapshot.downRate,
                upRate = snapshot.upRate,
                downLimitKB = snapshot.downLimitKB,
                upLimitKB = snapshot.upLimitKB,
                speedHistory = (graph + downMB).takeLast(GRAPH_SAMPLES),
                upSpeedHistory = (upGraph + upMB).takeLast(GRAPH_SAMPLES),
                selectedIds = selectedIds.intersect(ids),
                pending = pendingChecks.mapValues { it.value.action },
                pendingLimits = limitChecks.mapValues { it.value.target },
                // A removed torrent closes its detail.
                detail = detail?.takeIf { d -> d.id in ids }
            )
        }
    }

    /**
     * Returns without fetching if the torrent isn't in the current list. The result is applied
     * only if the same detail is still open, since the user may have closed it or opened another
     * during the fetch.
     */
    private suspend fun refreshDetail(id: String) {
        val torrent = viewState.value.torrents?.find { it.id == id } ?: return
        val data = io { a ->
            // Each request may fail on its own; a failure leaves a gap rather than throwing.
            val files = runCatching { a.getTorrentFiles(torrent.raw) }.getOrNull()
            val details = runCatching { a.getTorrentDetails(torrent.raw) }.getOrNull()
            Triple(
                files,
                details?.trackers,
                details?.errors ?: emptyList()
            )
        }

        setState {
            val current = detail
            if (current == null || current.id != id) return@setState this
            // A failed fetch keeps what is on screen rather than blanking a list that is fine.
            copy(detail = current.copy(
                files = data?.first ?: current.files,
                trackers = data?.second ?: current.trackers,
                trackerErrors = data?.third ?: current.trackerErrors,
                isLoading = false))
        }
    }

    /**
     * Opens the panel with a fresh TorDetailData and fetches at once rather than waiting for an
     * odd poll pass.
     */
    private fun loadDetail(id: String) {
        setState { copy(detail = TorDetailData(id = id)) }
        viewModelScope.launch { refreshDetail(id) }
    }

    /**
     * The state is captured before the optimistic edit, and the whole of it is restored on
     * failure, which also discards any other state change made in between. The call counts as
     * success only when it returns true; null from a missing adapter is failure. isBusy is always
     * cleared, then a forced refresh replaces the optimistic edit with what the server reports.
     */
    private fun command(
        success: String,
        failure: String,
        optimistic: (UIState.() -> UIState)? = null,
        after: (suspend () -> Unit)? = null,
        call: (ITorrentServerAdapter) -> Boolean
    ) {
        val before = viewState.value
        if (optimistic != null) {
            // Holds plain polls off for 3000 ms; for example, a poll 1 s after the command is
            // dropped, while one after 3 s applies.
            holdListUntil = System.currentTimeMillis() + 3000L
            setState(optimistic)
        }
        setState { copy(isBusy = true) }
        viewModelScope.launch {
            val ok = io(call) == true
            if (ok) {
                if (success.isNotEmpty()) setEffect { Effect.ShowMessage(success) }
                after?.invoke()
            } else {
                // Put back what the optimistic change replaced.
                if (optimistic != null) {
                    // Cleared so the next refresh is applied instead of held.
                    holdListUntil = 0L
                    setState { before }
                }
                setEffect { Effect.ShowMessage(failure) }
            }
            setState { copy(isBusy = false) }
            refreshTorrents(true)
        }
    }

    /**
     * The license check applies only when gated and more than one id is given, so a single torrent
     * is always allowed. Messages count only ids found in the current list, while the optimistic
     * edit uses every id. map calls the adapter for each item before all checks the results, so
     * one failure doesn't stop the others, and success needs every call to return true.
     */
    private fun torrentCommand(
        ids: Collection<String>,
        success: String,
        failure: String,
        gated: Boolean = true,
        announce: Boolean = true,
        optimistic: (UIState, Collection<String>) -> UIState,
        call: (ITorrentServerAdapter, TorItem) -> Boolean
    ) {
        if (ids.isEmpty()) return
        if (gated && ids.size > 1 && NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Torrents)) {
            setEffect { Effect.LaunchGoPro }
            return
        }
        val items = viewState.value.torrents.orEmpty().filter { it.id in ids }
        val count = items.size
        command(
            if (announce) "${Helpers.pluralize(count, "Torrent", "$count torrents")} $success" else "",
            "Couldn't $failure ${Helpers.pluralize(count, "the torrent", "the torrents")}",
            { optimistic(this, ids).copy(selectedIds = emptySet()) }
        ) { adapter -> items.map { call(adapter, it) }.all { it } }
    }

    /**
     * Torrents that already have a pending check are left out, so a repeated tap doesn't resend.
     * If every one is pending, items is empty and pendingCommand does nothing, with no message.
     */
    private fun actionCommand(
        ids: Collection<String>,
        action: TorAction,
        success: String?,
        failure: String,
        call: (ITorrentServerAdapter, TorItem) -> Boolean
    ) {
        if (ids.isEmpty()) return
        if (ids.size > 1 && NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Torrents)) {
            setEffect { Effect.LaunchGoPro }
            return
        }
        val items = viewState.value.torrents.orEmpty().filter { it.id in ids && it.id !in pendingChecks }
        val count = items.size
        pendingCommand(
            items,
            action,
            success?.let { "${Helpers.pluralize(count, "Torrent", "$count torrents")} $it" },
            "Couldn't $failure ${Helpers.pluralize(count, "the torrent", "the torrents")}"
        ) { adapter -> items.map { call(adapter, it) }.all { it } }
    }

    /**
     * Marks only running torrents as pending but sends one pause-all call. With nothing running,
     * pendingCommand returns and nothing is sent.
     */
    private fun pauseAll() {
        val running = viewState.value.torrents.orEmpty().filter { it.isRunning }
        pendingCommand(running, TorAction.PAUSE, "All torrents paused", "Couldn't pause the torrents") {
            it.pauseAllTorrents()
        }
    }

    private fun resumeAll() {
        // ERROR torrents are left out of the pending rows. With no rows to mark, resume-all is
        // still sent through a plain command so its result is reported.
        val stopped = viewState.value.torrents.orEmpty().filter { it.canResume && it.state != TorState.ERROR }
        if (stopped.isEmpty()) {
            command("All torrents resumed", "Couldn't resume the torrents") { it.resumeAllTorrents() }
            return
        }
        pendingCommand(stopped, TorAction.RESUME, "All torrents resumed", "Couldn't resume the torrents") {
            it.resumeAllTorrents()
        }
    }

    // The rows show what they are becoming until a fresh list agrees or the check runs out.
    private fun pendingCommand(
        items: List<TorItem>,
        action: TorAction,
        success: String?,
        failure: String,
        call: (ITorrentServerAdapter) -> Boolean
    ) {
        // Every item shares one deadline, and an existing check for the same id is replaced. On
        // failure the checks are dropped at once. On success the loop re-fetches every 800 ms;
        // refreshTorrents(true) settles against each list, and settlePending(null) only expires
        // deadlines. So the loop ends no later than about one poll interval after the 12 s
        // deadline, even while offline.
        if (items.isEmpty()) return
        val ids = items.map { it.id }
        val deadline = System.currentTimeMillis() + PENDING_TIMEOUT_MS
        for (item in items) {
            pendingChecks[item.id] = PendingCheck(action, item, deadline)
        }
        setState { copy(selectedIds = emptySet(), pending = pendingChecks.mapValues { it.value.action }) }
        viewModelScope.launch {
            val ok = io(call) == true
            if (!ok) {
                ids.forEach { pendingChecks.remove(it) }
                publishPending()
                setEffect { Effect.ShowMessage(failure) }
                return@launch
            }
            if (success != null) setEffect { Effect.ShowMessage(success) }
            while (ids.any { it in pendingChecks }) {
                delay(PENDING_POLL_MS)
                refreshTorrents(true)
                // Publishes again only when expiry removed something, since refreshTorrents
                // already published its own settling.
                if (settlePending(null)) publishPending()
            }
        }
    }

    private fun publishPending() {
        setState { copy(pending = pendingChecks.mapValues { it.value.action }) }
    }

    private fun publishLimits() {
        setState { copy(pendingLimits = limitChecks.mapValues { it.value.target }) }
    }

    /**
     * Blank label and save path are passed as null. Without TorrentServerExtras, tags,
     * start-paused and save path are not sent, and a label chooses
     * addMagnetLinkFromOutsideOfTorrentView over addMagnetLink.
     */
    private fun addUrl(event: Event.AddUrl) {
        val url = event.url.trim()
        command(
            if (url.startsWith("magnet:", ignoreCase = true)) "Magnet link added" else "Torrent added",
            "Couldn't add that torrent"
        ) { adapter ->
            val extras = adapter as? TorrentServerExtras
            if (extras != null) {
                extras.addTorrentUrl(
                    url,
                    event.label?.takeUnless { it.isBlank() },
                    event.tags,
                    event.startPaused,
                    event.savePath?.takeUnless { it.isBlank() }
                )
            } else if (!event.label.isNullOrBlank()) {
                adapter.addMagnetLinkFromOutsideOfTorrentView(url, event.label)
            } else {
                adapter.addMagnetLink(url)
            }
        }
    }

    private fun addFiles(event: Event.AddFiles) {
        // One file names it in the messages, while several are counted. An empty list gives the
        // counted text, and all on an empty list is true, so it reports success without calling
        // the adapter.
        val single = event.files.singleOrNull()
        val success: String
        val failure: String
        if (single != null) {
            success = "Uploaded ${single.name}"
            failure = "Couldn't upload ${single.name}"
        } else {
            success = "Uploaded ${event.files.size} torrents"
            failure = "Couldn't upload every torrent"
        }
        command(success, failure) { adapter ->
            val extras = adapter as? TorrentServerExtras
            // Every file is attempted; the result is true only if each upload returned true.
            event.files.map { picked ->
                if (extras != null) {
                    extras.addTorrentFile(
                        picked.file,
                        event.label?.takeUnless { it.isBlank() },
                        event.tags,
                        event.startPaused,
                        event.savePath?.takeUnless { it.isBlank() }
                    )
                } else {
                    adapter.uploadTorrentFile(picked.file)
                }
            }.all { it }
        }
    }

    private fun editTags(event: Event.EditTags) {
        val remove = event.remove
        // A tag that is both added and removed counts as removed; for example, add {a, b} with
        // remove {b} leaves add {a}. The command returns early when there are no ids or nothing
        // changes.
        val add = event.add - remove
        if (event.ids.isEmpty() || (add.isEmpty() && remove.isEmpty())) return
        if (event.ids.size > 1 && NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Torrents)) {
            setEffect { Effect.LaunchGoPro }
            return
        }
        val items = viewState.value.torrents.orEmpty().filter { it.id in event.ids }
        val count = items.size
        val noun = viewState.value.terms.tags.lowercase()
        command(
            "",
            "Couldn't change the $noun of ${Helpers.pluralize(count, "the torrent", "the torrents")}",
            {
                // Rows gain the added tags and lose the removed ones. The global tag list gains
                // added tags but keeps removed ones.
                mapItems(this, event.ids) { item ->
                    item.copy(tags = (item.tags + add).distinct().filter { it !in remove })
                }.copy(tags = sortTags(tags + add), selectedIds = emptySet())
            }
        ) { adapter ->
            val support = adapter as? TorrentTagSupport
            // An adapter without tag support yields false, so the edit is rolled back.
            support != null && support.editTags(items.map { it.raw }, add, remove)
        }
    }

    private fun mapItems(state: UIState, ids: Collection<String>, transform: (TorItem) -> TorItem): UIState =
        state.copy(torrents = state.torrents?.map { if (it.id in ids) transform(it) else it })

    /**
     * File objects are changed in place and a new list is put in state. No hold or refresh
     * follows. On failure the old priorities are written back to the same objects, and they are
     * republished only if that detail is still open.
     */
    private fun setFilePriority(id: String, indices: Collection<Int>, priority: Priority) {
        licensed {
            // These returns leave setFilePriority itself, because licensed is inline.
            val item = viewState.value.torrents?.find { it.id == id } ?: return
            val files = viewState.value.detail?.files ?: return
            val wanted = indices.toSet()
            // Only files whose priority actually changes are sent. For example, indices {0, 1, 2}
            // where file 1 already has the target priority sends files 0 and 2.
            val changed = files.filter { it.index in wanted && it.priority != priority }
            if (changed.isEmpty()) return
            val previous = changed.associateWith { it.priority }
            changed.forEach { it.priority = priority }
            setState { copy(detail = detail?.copy(files = files.toList())) }
            viewModelScope.launch {
                val ok = io { adapter -> adapter.setFilePriorities(item.raw, changed) } == true
                if (!ok) {
                    previous.forEach { (file, old) -> file.priority = old }
                    setState {
                        val d = detail
                        if (d == null || d.id != id) this else copy(detail = d.copy(files = d.files?.toList()))
                    }
                }
            }
        }
    }

    /**
     * A null limit means that direction is left alone, and isShownBy ignores it. Torrents that
     * already have a limit check are skipped. Failure, including an adapter without limit support,
     * drops the checks without a message; success polls like pendingCommand.
     */
    private fun setTorrentLimits(event: Event.SetTorrentLimits) {
        if (event.downKB == null && event.upKB == null) return
        val items = viewState.value.torrents.orEmpty()
            .filter { it.id in event.ids && it.id !in limitChecks }
        if (items.isEmpty()) return
        val ids = items.map { it.id }
        val deadline = System.currentTimeMillis() + PENDING_TIMEOUT_MS
        val target = TorLimits(event.downKB, event.upKB)
        for (id in ids) {
            limitChecks[id] = LimitCheck(target, deadline)
        }
        publishLimits()
        viewModelScope.launch {
            val ok = io { adapter ->
                (adapter as? TorrentSpeedLimitSupport)
                    ?.setTorrentSpeedLimits(items.map { it.raw }, event.downKB, event.upKB) == true
            } == true
            if (!ok) {
                ids.forEach { limitChecks.remove(it) }
                publishLimits()
                return@launch
            }
            while (ids.any { it in limitChecks }) {
                delay(PENDING_POLL_MS)
                refreshTorrents(true)
                if (settleLimits(null)) publishLimits()
            }
        }
    }

    // Whether a torrent has reached what the action asked for.
    private fun isDone(action: TorAction, before: TorItem, now: TorItem): Boolean = when (action) {
        TorAction.PAUSE -> !now.isRunning
        TorAction.RESUME -> now.isRunning
        TorAction.FORCE_START -> now.forcedStart || now.state != before.state
        TorAction.RECHECK -> now.state != before.state
    }

    // Whether a torrent shows the limits it was given.
    private fun isShownBy(limits: TorLimits, item: TorItem): Boolean {
        if (limits.downKB != null && limits.downKB != item.downLimitKB) return false
        if (limits.upKB != null && limits.upKB != item.upLimitKB) return false
        return true
    }

    /**
     * Settles from the snapshot just fetched. A torrent that isn't in that list no longer exists,
     * so it is treated as settled. A null list only lets checks run out.
     */
    private fun settlePending(torrents: List<TorItem>?): Boolean {
        // Returns whether any check was removed, so callers republish only when the map changed.
        // The list given here is the one refreshTorrents is about to publish.
        if (pendingChecks.isEmpty()) return false
        val now = System.currentTimeMillis()
        val byId = torrents.orEmpty().associateBy { it.id }
        val settled = pendingChecks.filter { (id, check) ->
            val item = byId[id]
            now > check.deadline || (torrents != null && item == null) ||
                (item != null && isDone(check.action, check.before, item))
        }.keys
        for (id in settled) {
            pendingChecks.remove(id)
        }
        return settled.isNotEmpty()
    }

    /**
     * Uses the same three settling rules as settlePending, with isShownBy in place of isDone.
     */
    private fun settleLimits(torrents: List<TorItem>?): Boolean {
        if (limitChecks.isEmpty()) return false
        val now = System.currentTimeMillis()
        val byId = torrents.orEmpty().associateBy { it.id }
        val settled = limitChecks.filter { (id, check) ->
            val item = byId[id]
            now > check.deadline || (torrents != null && item == null) ||
                (item != null && isShownBy(check.target, item))
        }.keys
        for (id in settled) {
            limitChecks.remove(id)
        }
        return settled.isNotEmpty()
    }

    companion object {

        /**
         * Length of each speed history, with one sample added per refresh.
         */
        const val GRAPH_SAMPLES = 160

        /**
         * With the 12 s timeout, a command gets about 15 re-fetches (12,000 / 800) before its rows
         * are released.
         */
        private const val PENDING_POLL_MS = 800L

        private const val PENDING_TIMEOUT_MS = 12_000L

        /**
         * Stored in the preferences returned by getPrefs.
         */
        private const val KEY_LABEL_FILTER = "torrents2_label_filter"
        private const val KEY_SORT = "torrents2_sort"
        private const val KEY_SORT_ASC = "torrents2_sort_asc"
        private const val KEY_TAG_FILTER = "torrents2_tag_filter"

        /**
         * Removes blanks and exact duplicates and sorts ignoring case, so "Foo" and "foo" are both
         * kept.
         */
        private fun sortTags(tags: List<String>): List<String> =
            tags.filter { it.isNotBlank() }.distinct().sortedBy { it.lowercase() }

        /**
         * An exhaustive when with no else, so a new TorrentServer constant fails to compile until
         * it is given a label here.
         */
        fun clientLabel(type: TorrentServer): String = when (type) {
            TorrentServer.Deluge -> "Deluge"
            TorrentServer.Transmission -> "Transmission"
            TorrentServer.qBittorent -> "qBittorrent"
            TorrentServer.uTorrent -> "\u00b5Torrent"
            TorrentServer.ruTorrent -> "ruTorrent"
        }

        /**
         * Examples: 0 or less gives "No limit", 512 gives "512 KB/s", 2048 gives "2 MB/s" and 1536
         * gives "1.5 MB/s". Locale.US keeps the decimal point as a dot on any device locale.
         */
        fun limitText(kb: Int): String = when {
            kb <= 0 -> "No limit"
            kb < 1024 -> "$kb KB/s"
            kb % 1024 == 0 -> "${kb / 1024} MB/s"
            else -> String.format(Locale.US, "%.1f MB/s", kb / 1024.0)
        }
    }

    /**
     * Everything needed to decide, from a later list, whether one torrent's action has landed.
     */
    private class PendingCheck(
        val action: TorAction,
        val before: TorItem,
        val deadline: Long
    )

    private class LimitCheck(
        val target: TorLimits,
        val deadline: Long
    )

    /**
     * Built inside io so the whole fetch is read under the lock before any state changes. Rates
     * are in the adapter's unit and are turned into MB for the graph.
     */
    data class Snapshot(
        val torrents: List<TorItem>,
        val labels: List<String>,
        val tags: List<String>,
        val supportsTags: Boolean,
        val downRate: Long,
        val upRate: Long,
        val downLimitKB: Int,
        val upLimitKB: Int
    )
}
