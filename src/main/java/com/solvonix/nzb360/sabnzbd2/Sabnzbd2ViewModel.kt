package com.solvonix.nzb360.sabnzbd2

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract.Event
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract.UIState
import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot
import com.solvonix.nzb360.sabnzbd2.client.UsenetClient
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The screen of one Usenet download client (queue, history and server tabs). One ViewModel per
 * client instance.
 *
 * Free vs premium is gated PER ACTION instead of gating the client: browsing and the safe controls
 * work for anyone; adding to the queue (pasting a link, uploading files), the finish action, the
 * speed limit and bulk edits (more than one item) show the paywall while the client is locked.
 * Which client this is arrives as a constructor argument; the API calls live on [UsenetClient].
 */
class Sabnzbd2ViewModel(application: Application, type: UsenetClientType) :
    BaseViewModel<Event, UIState, Sabnzbd2Contract.Effect>(application) {

    /** The client giving the screen its name and its API, picked by the caller-supplied [type]. */
    val client: UsenetClient = UsenetClient.of(type)

    /** The client's name for the screen title and messages ("SABnzbd", "NZBGet", …). */
    val name: String get() = client.info.name

    private var pollJob: Job? = null
    private var countdownJob: Job? = null
    private var searchJob: Job? = null
    /** Polls run so far, to space out the slower refreshes. */
    private var pollCount = 0
    /** After a queue-changing command, when the poll may start overwriting the optimistic copy. */
    private var holdQueueUntil = 0L
    /** True once the queue payload carried post-processing, so the separate call is skipped. */
    private var ppFromQueue = false

    private val context: Application
        get() = getApplication()

    /** The current server's preferences. */
    private val prefs: SharedPreferences
        get() = ServerManager.GetCurrentSharedPreferences(context)

    /** A pref key scoped to this client. */
    private fun key(base: String): String = client.prefsPrefix + base

    init {
        // Saved defaults are read from the current server's preferences once, at construction.
        setState { savedInitialState() }
    }

    override fun setInitialState(): UIState = UIState()

    /** Runs [block] unless the client is locked, in which case the paywall shows instead. */
    private inline fun licensed(block: () -> Unit) {
        if (NZB360LicenseHelper.isLocked(client.licenseService)) {
            setEffect { Sabnzbd2Contract.Effect.LaunchGoPro }
            return
        }
        block()
    }

    /** Sends [action] as a command: applies [onOptimistic] to the state right away, shows
     *  [success]/[failure] as a message, runs [after] on success, then re-syncs the queue. */
    private fun command(
        success: String?,
        failure: String,
        onOptimistic: (UIState.() -> UIState)? = null,
        after: (suspend () -> Unit)? = null,
        action: suspend () -> Boolean,
    ) {
        // The snapshot is taken before the optimistic change, so a failed command can put the
        // queue, history and full status back as they were. All three are restored together, which
        // also undoes anything a poll wrote in between.
        val previous = viewState.value as UIState
        if (onOptimistic != null) {
            // For 2.5 s, regular polls skip applying the queue, so stale server data doesn't
            // briefly undo the optimistic change. The forced refresh at the end of the command
            // ignores this hold.
            holdQueueUntil = System.currentTimeMillis() + 2500
            setState(onOptimistic)
        }
        setState { copy(isBusy = true) }
        viewModelScope.launch {
            val ok = action()
            setState { copy(isBusy = false) }
            if (ok) {
                if (success != null) setEffect { Sabnzbd2Contract.Effect.ShowMessage(success) }
                after?.invoke()
            } else {
                if (onOptimistic != null) {
                    // After a failure the hold is lifted so the next poll may overwrite the
                    // restored copy right away.
                    holdQueueUntil = 0L
                    setState { copy(queue = previous.queue, history = previous.history, fullStatus = previous.fullStatus) }
                }
                setEffect { Sabnzbd2Contract.Effect.ShowMessage(failure) }
            }
            // The forced refresh runs whether the command succeeded or failed, so the screen ends
            // up matching the server either way.
            refreshQueue(force = true)
        }
    }

    /** Applies [update] to the queue slots named by [ids], leaving the rest untouched. */
    private fun UIState.mapSlots(ids: Collection<String>, update: SabQueueSlot.() -> SabQueueSlot) = copy(
        queue = queue?.copy(slots = queue.slots.map { slot -> if (slot.nzoId in ids) slot.update() else slot }),
    )

    /**
     * The common path for every bulk job operation (pause / resume / delete / priority / category).
     * Bulk edits are premium, so a multi-select while locked raises the paywall instead of running;
     * a single item is free. Shows the edit summary ([scope] = "deleted", [gerund] = "delete"),
     * applies [optimistic] and clears the job selection right away, and runs [sent] on the ids.
     */
    private fun jobCommand(
        ids: Collection<String>,
        scope: String,
        gerund: String,
        optimistic: UIState.(Collection<String>) -> UIState,
        sent: suspend (Collection<String>) -> Boolean,
    ) {
        // An empty selection sends nothing and shows no message.
        if (ids.isEmpty()) return
        // A single item is free even while locked. Only a multi-select shows the paywall, and in
        // that case nothing is sent.
        if (ids.size > 1 && NZB360LicenseHelper.isLocked(client.licenseService)) {
            setEffect { Sabnzbd2Contract.Effect.LaunchGoPro }
            return
        }
        val n = ids.size
        command(
            success = "${Helpers.pluralize(n, "Item", "$n items")} $scope",
            failure = "Couldn't $gerund ${Helpers.pluralize(n, "the item", "the items")}",
            onOptimistic = { optimistic(ids).copy(selectedJobIds = emptySet()) },
        ) { sent(ids) }
    }

    /** Moves one queue job by id to [toIndex] (clamped; index 0 = top), optimistically, then syncs. */
    private fun moveJob(id: String, toIndex: Int) {
        val slots = (viewState.value as UIState).queue?.slots ?: return
        val from = slots.indexOfFirst { it.nzoId == id }
        if (from < 0) return
        // The from >= 0 check above guarantees at least one slot, so the range 0..size-1 is never
        // empty here.
        val target = toIndex.coerceIn(0, slots.size - 1)
        // The item is removed before it is inserted, but the target was clamped against the
        // original size. Clamping to size - 1 then means "last". For example, with 5 slots, moving
        // the one at index 1 to index 10 gives target 4, and the list of 4 left after removeAt
        // puts it at the end.
        val reordered = slots.toMutableList().apply { add(target, removeAt(from)) }
        // A move gets a longer 3 s hold. A successful move triggers no forced refresh, so the poll
        // picks up the new order once the hold runs out.
        holdQueueUntil = System.currentTimeMillis() + 3000
        setState { copy(queue = queue?.copy(slots = reordered)) }
        viewModelScope.launch {
            // A move keeps no snapshot. On failure the hold is dropped and a forced refresh brings
            // back the server's order.
            if (!client.move(id, target)) {
                holdQueueUntil = 0L
                refreshQueue(force = true)
            }
        }
    }

    // ── data ────────────────────────────────────────────────────────────────────

    /** The history search as the API wants it (null when blank). */
    private fun UIState.historySearch(): String? = searchQuery?.trim()?.takeIf { it.isNotEmpty() }

    /** Fetches the category list for the download/filter pickers. */
    private suspend fun loadCategories() {
        // A failed fetch keeps the previous categories.
        client.getCategories()?.let { list -> setState { copy(categories = list) } }
    }

    /** Fetches the line speed in bytes/sec (null unless positive) so the limit sliders know where they sit. */
    private suspend fun loadLineSpeed() {
        // A null result leaves lineSpeedKnown false, so the poll retries it. A zero or negative
        // speed counts as known, but with no usable value.
        client.getLineSpeedBytes()?.let { bytesPerSec ->
            setState { copy(lineSpeedBytes = bytesPerSec.takeIf { it > 0.0 }, lineSpeedKnown = true) }
        }
    }

    /** Sets the speed limit as a percentage of the known line speed or as an absolute MB/s value. */
    private fun setSpeedLimit(percent: Int?, absMbps: Int?) {
        licensed {
            // The line speed is read before the command starts and passed along, so a percentage
            // is resolved against the speed known at that moment.
            val lineSpeed = (viewState.value as UIState).lineSpeedBytes
            // The optimistic copy keeps a percentage only within 1..99 and turns MB/s into bytes.
            // For example, 5 becomes 5 × 1024 × 1024 = 5,242,880.
            command(
                null,
                "Couldn't set the speed limit",
                onOptimistic = {
                    copy(
                        queue = queue?.copy(
                            speedLimitPercent = percent?.takeIf { it in 1..99 },
                            speedLimitAbsBytes = absMbps?.let { it * 1024.0 * 1024.0 },
                        ),
                    )
                },
            ) {
                client.setSpeedLimit(percent, absMbps, lineSpeed)
            }
        }
    }

    /** Fetches completed history with the current filters and search. */
    private suspend fun refreshHistory(keepVisible: Boolean) {
        val view = viewState.value as UIState
        // The loading flag is raised only when no history is held yet, so a re-fetch over an
        // existing list shows no spinner.
        if (!keepVisible || view.history == null) setState { copy(isHistoryLoading = history == null) }
        // The search is captured before the fetch so the result can be checked against the search
        // that is current when it lands.
        val search = view.historySearch()
        val fetched = client.getHistory(view.historyLimit, view.historyFailedOnly, view.historyArchive, search)
        // While the queue doesn't report post-processing, the history's post-processing slots
        // stand in for it. Selections keep only ids still present in the new page.
        setState {
            when {
                // A failed fetch keeps the previous history and only clears the loading flag.
                fetched == null -> copy(isHistoryLoading = false)
                // The search changed while this page was loading; its own fetch will land.
                historySearch() != search -> this
                else -> copy(
                    history = fetched,
                    postProcessing = if (ppFromQueue) postProcessing else fetched.slots.filter { it.isPostProcessing },
                    isHistoryLoading = false,
                    selectedHistoryIds = selectedHistoryIds intersect fetched.slots.map { it.nzoId }.toSet(),
                )
            }
        }
    }

    /** Fetches items still being post-processed (between downloaded and done). */
    private suspend fun refreshPostProcessing() {
        val slots = client.getPostProcessing() ?: return
        setState {
            copy(postProcessing = slots)
        }
    }

    /** Fetches the queue and feeds the speed graph. A non-null post-processing list in the result
     *  marks the client as REPORTING it (even a bare `[]`), so it takes precedence over the
     *  separate call from then on. */
    private suspend fun refreshQueue(force: Boolean = false) {
        // A failed fetch only raises the connection error and keeps the last queue. This happens
        // even during a hold, because the fetch runs before the hold check.
        val result = client.getQueue() ?: run {
            setState { copy(isOffline = true) }
            return
        }
        // Right after a queue command the change hasn't reached the server yet — don't clobber it with stale data.
        if (!force && System.currentTimeMillis() < holdQueueUntil) return

        val queue = result.queue

        // ppFromQueue is only ever set to true. Once a queue payload has carried post-processing,
        // the separate call stays off for this ViewModel's lifetime.
        result.postProcessing?.let { ppFromQueue = true }

        // The speed is kept in MB/s for the graph: for example, 2048 KB/s becomes 2.0.
        val speed = (queue.kbPerSec / 1024.0).toFloat()
        setState {
            // On the first sample the graph is seeded with GRAPH_SAMPLES copies of the current
            // speed, so it starts full and flat. After that, each sample is appended and only the
            // last 160 are kept.
            val samples = speedHistory.ifEmpty { List(GRAPH_SAMPLES) { speed } }
            copy(
                hasConnected = true,
                isOffline = false,
                lastSeenAt = System.currentTimeMillis(),
                queue = queue,
                speedHistory = (samples + speed).takeLast(GRAPH_SAMPLES),
                pauseSecondsLeft = if (queue.paused) queue.pauseSecondsLeft else null,
                selectedJobIds = selectedJobIds intersect queue.slots.map { it.nzoId }.toSet(),
                postProcessing = result.postProcessing ?: postProcessing,
            )
        }
        // This runs after the state update so the countdown sees the pause time just fetched.
        syncCountdown()
    }

    /** Fetches the full status (servers / disks / version), server stats, and warnings. */
    private suspend fun refreshServer() {
        // The spinner shows only before the first full status has arrived.
        setState { copy(isServerLoading = fullStatus == null) }
        val status = client.getFullStatus()
        val stats = client.getServerStats()
        val warnings = client.getWarnings()
        // Each of the three results replaces its field only when non-null, so one failed call
        // keeps its old data.
        setState {
            copy(
                fullStatus = status ?: fullStatus,
                serverStats = stats ?: serverStats,
                warnings = warnings ?: this.warnings,
                isServerLoading = false,
            )
        }
    }

    /** Restarts the download client, showing the restarting overlay meanwhile. */
    private fun restart() {
        setState { copy(isRestarting = true) }
        viewModelScope.launch {
            // The restart's result is ignored. The overlay is cleared once the forced refresh
            // returns, whether that fetch succeeded or not.
            client.restart()
            refreshQueue(force = true)
            setState { copy(isRestarting = false) }
        }
    }

    /**
     * The first state: this client's remembered sort/filter defaults, landing on the client's
     * default tab.
     */
    private fun savedInitialState(): UIState {
        // runCatching covers both a missing key (the !! throws) and a stored name that no longer
        // matches an enum constant (valueOf throws). Either case falls back to the default.
        val qSort = runCatching { SabQueueSort.valueOf(prefs.getString(key(KEY_QUEUE_SORT), null)!!) }
            .getOrDefault(SabQueueSort.ORDER)
        val qAsc = prefs.getBoolean(key(KEY_QUEUE_SORT_ASC), true)
        val qStatus = runCatching { SabStatusFilter.valueOf(prefs.getString(key(KEY_QUEUE_STATUS), null)!!) }
            .getOrDefault(SabStatusFilter.ALL)
        val qCategory = prefs.getString(key(KEY_QUEUE_CATEGORY), null)
        val hSort = runCatching { SabHistorySort.valueOf(prefs.getString(key(KEY_HISTORY_SORT), null)!!) }
            .getOrDefault(SabHistorySort.NEWEST)
        val (hFailed, hArchive) = client.historyFilterDefaults(prefs)
        val hCategory = prefs.getString(key(KEY_HISTORY_CATEGORY), null)
        val info = client.info
        val tab = if (client.defaultTabIsHistory()) SabTab.HISTORY else SabTab.QUEUE
        return UIState(
            client = info, tab = tab,
            defaultQueueSort = qSort, defaultQueueSortAscending = qAsc,
            defaultQueueStatusFilter = qStatus, defaultQueueCategoryFilter = qCategory,
            defaultHistorySort = hSort, defaultHistoryFailedOnly = hFailed,
            defaultHistoryArchive = hArchive, defaultHistoryCategoryFilter = hCategory,
            // The live filter/sort mirror the saved values, so pressing "set as default" right away
            // is a no-op until the user actually changes something.
            queueSort = qSort, queueSortAscending = qAsc,
            queueStatusFilter = qStatus, queueCategoryFilter = qCategory,
            historySort = hSort, historyFailedOnly = hFailed,
            historyArchive = hArchive, historyCategoryFilter = hCategory,
        )
    }

    /** Debounces the server-side history search so typing doesn't hit the server per keystroke. */
    private fun searchHistorySoon() {
        // Cancelling the pending job means only the last change within 350 ms reaches the server.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(SEARCH_DEBOUNCE_MS)
            refreshHistory(keepVisible = true)
        }
    }

    /** Switches tabs (dropping any selection) and fetches what the new tab shows. */
    private fun selectTab(tab: SabTab) {
        // This is checked before the state clears the search, since the Server tab drops it.
        if (tab == SabTab.SERVER && (viewState.value as UIState).historySearch() != null) {
            // The Server tab drops the search, so the history is re-fetched unfiltered.
            searchHistorySoon()
        }
        setState {
            copy(
                tab = tab,
                selectedJobIds = emptySet(),
                selectedHistoryIds = emptySet(),
                searchQuery = if (tab == SabTab.SERVER) null else searchQuery,
            )
        }
        // The fetch is launched after the tab is set, so the refreshes read the new tab and
        // search.
        viewModelScope.launch {
            when (tab) {
                SabTab.HISTORY -> refreshHistory(keepVisible = true)
                SabTab.SERVER -> refreshServer()
                else -> refreshQueue(force = true)
            }
        }
    }

    /** Saves the current tab's filters as the startup default and mirrors them into the saved
     *  state. */
    private fun setFiltersAsDefault() {
        val view = viewState.value as UIState
        if (view.tab == SabTab.HISTORY) {
            // The failed-only and archive defaults are saved by the client in its own way. The
            // category is saved under this client's prefixed key.
            prefs.let { p ->
                client.saveHistoryFilterDefaults(context, p, view.historyFailedOnly, view.historyArchive)
                p.edit().putString(key(KEY_HISTORY_CATEGORY), view.historyCategoryFilter).apply()
            }
            setState {
                copy(
                    defaultHistoryFailedOnly = historyFailedOnly,
                    defaultHistoryArchive = historyArchive,
                    defaultHistoryCategoryFilter = historyCategoryFilter,
                )
            }
        } else {
            // Enums are stored by name so that savedInitialState can read them back with valueOf.
            prefs.edit()
                .putString(key(KEY_QUEUE_STATUS), view.queueStatusFilter.name)
                .putString(key(KEY_QUEUE_CATEGORY), view.queueCategoryFilter)
                .apply()
            setState { copy(defaultQueueStatusFilter = queueStatusFilter, defaultQueueCategoryFilter = queueCategoryFilter) }
        }
    }

    /** Saves the current tab's sort as the startup default and mirrors it into the saved state. */
    private fun setSortAsDefault() {
        val view = viewState.value as UIState
        if (view.tab == SabTab.HISTORY) {
            prefs.edit().putString(key(KEY_HISTORY_SORT), view.historySort.name).apply()
            setState { copy(defaultHistorySort = historySort) }
        } else {
            prefs.edit()
                .putString(key(KEY_QUEUE_SORT), view.queueSort.name)
                .putBoolean(key(KEY_QUEUE_SORT_ASC), view.queueSortAscending)
                .apply()
            setState { copy(defaultQueueSort = queueSort, defaultQueueSortAscending = queueSortAscending) }
        }
    }

    /** Pauses or resumes the whole queue, depending on its current state. */
    private fun togglePauseAll() {
        // This is captured before the optimistic flip and picks the call and the messages. A
        // missing queue counts as not paused.
        val wasPaused = (viewState.value as UIState).queue?.paused == true
        command(
            success = if (wasPaused) "Downloading resumed" else "Downloading paused",
            failure = if (wasPaused) "Couldn't resume downloads" else "Couldn't pause downloads",
            onOptimistic = { copy(queue = queue?.copy(paused = !wasPaused), pauseSecondsLeft = null) },
        ) { togglePauseAllRequest(wasPaused) }
    }

    // ── events ──────────────────────────────────────────────────────────────────

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.SetActive -> if (event.active) startPolling() else {
                // Leaving the screen stops polling and drops any selection. The pause countdown
                // keeps running.
                stopPolling()
                setState { copy(selectedJobIds = emptySet(), selectedHistoryIds = emptySet()) }
            }
            is Event.SelectTab -> selectTab(event.tab)
            is Event.Refresh -> refreshCurrent(event.showSpinner)
            is Event.RetryConnection -> {
                // The API is rebuilt before retrying, so changed connection settings take effect.
                client.reloadApi()
                refreshCurrent(showSpinner = true)
            }

            Event.TogglePauseAll -> togglePauseAll()

            is Event.PauseFor -> command(
                success = "Paused for ${formatMinutes(event.minutes)}",
                failure = "Couldn't pause $name",
                onOptimistic = { copy(queue = queue?.copy(paused = true), pauseSecondsLeft = event.minutes * 60) },
            ) { client.pauseFor(event.minutes) }

            is Event.SetSpeedLimit -> setSpeedLimit(event.percent, event.absMbps)
            is Event.SetFinishAction -> licensed {
                command(
                    success = "When the queue finishes: ${event.action.label}",
                    failure = "Couldn't set the finish action",
                    onOptimistic = { copy(queue = queue?.copy(finishAction = event.action)) },
                ) { client.setFinishAction(event.action) }
            }
            // With no optimistic change there is no hold, and the poll applies the queue normally.
            Event.FetchRss -> command("Fetching RSS feeds", "Couldn't fetch RSS feeds") { client.fetchRssNow() }
            Event.RestartSabnzbd -> restart()
            is Event.SetPostProcessingPaused -> command(
                success = if (event.paused) "Post-processing paused" else "Post-processing resumed",
                failure = "Couldn't change post-processing",
                onOptimistic = { copy(fullStatus = fullStatus?.copy(postProcessingPaused = event.paused)) },
                after = { refreshServer() },
            ) { client.setPostProcessingPaused(event.paused) }
            is Event.SetScanPaused -> command(
                success = if (event.paused) "Scanning paused" else "Scanning resumed",
                failure = "Couldn't change scanning",
                onOptimistic = { copy(fullStatus = fullStatus?.copy(scanPaused = event.paused)) },
                after = { refreshServer() },
            ) { client.setScanPaused(event.paused) }
            is Event.ClearHistory -> command(
                success = "History cleared",
                failure = "Couldn't clear history",
                after = { refreshHistory(keepVisible = true) },
            ) { client.clearHistory(event.which, event.deleteFiles) }
            Event.ClearWarnings -> command(
                success = "Warnings cleared",
                failure = "Couldn't clear warnings",
                onOptimistic = { copy(queue = queue?.copy(haveWarnings = 0), warnings = emptyList()) },
            ) { client.clearWarnings() }

            is Event.AddUrl -> licensed {
                command("Added to the queue", "Couldn't add that URL") { client.addUrl(event.url, event.category, event.options) }
            }
            is Event.AddFile -> licensed {
                command("Uploaded ${event.name}", "Couldn't upload ${event.name}") {
                    client.addFile(event.file, event.name, event.category)
                }
            }
            is Event.AddFiles -> licensed {
                val files = event.files
                val single = files.singleOrNull()
                val success = if (single != null) "Uploaded ${single.name}" else "Uploaded ${files.size} files"
                val failure = if (single != null) "Couldn't upload ${single.name}" else "Couldn't upload every file"
                command(success, failure) {
                    if (single != null) {
                        client.addFile(single.file, single.name, event.category, event.options)
                    } else {
                        // map runs every upload before all checks the results, so one failure
                        // doesn't stop the rest. An empty list reports success as "Uploaded 0
                        // files". A custom name only applies when a single file was picked.
                        files.map { client.addFile(it.file, it.name, event.category, event.options.copy(name = "")) }.all { it }
                    }
                }
            }

            // Queue sort: choosing the current order while ascending flips it to descending;
            // anything else sorts ascending. The new state persists until "set as default".
            is Event.SetQueueSort -> {
                val view = viewState.value as UIState
                // Picking the current sort while ascending makes it descending. Picking it while
                // descending, or picking any other sort, makes it ascending.
                val ascending = !(view.queueSort == event.sort && view.queueSortAscending)
                setState { copy(queueSort = event.sort, queueSortAscending = ascending) }
            }
            is Event.SetQueueCategoryFilter -> setState { copy(queueCategoryFilter = event.category) }
            is Event.SetQueueStatusFilter -> setState { copy(queueStatusFilter = event.filter) }
            is Event.PauseJobs -> jobCommand(event.ids, scope = "paused", gerund = "pause",
                optimistic = { ids -> mapSlots(ids) { copy(status = "Paused") } },
            ) { ids -> client.pauseJobs(ids) }
            is Event.ResumeJobs -> jobCommand(event.ids, scope = "resumed", gerund = "resume",
                optimistic = { ids -> mapSlots(ids) { copy(status = "Queued") } },
            ) { ids -> client.resumeJobs(ids) }
            is Event.DeleteJobs -> jobCommand(
                event.ids, scope = "deleted", gerund = "delete",
                optimistic = { ids ->
                    copy(
                        queue = queue?.copy(slots = queue.slots.filterNot { it.nzoId in ids }),
                        selectedJobIds = selectedJobIds - ids.toSet(),
                    )
                },
            ) { ids -> client.deleteJobs(ids) }
            is Event.SetPriority -> jobCommand(event.ids, scope = "set to ${event.priority.label} priority", gerund = "change priority for",
                optimistic = { ids -> mapSlots(ids) { copy(priority = event.priority) } },
            ) { ids -> client.setPriority(ids, event.priority) }
            is Event.SetCategory -> jobCommand(event.ids, scope = "moved to ${event.category}", gerund = "change the category of",
                optimistic = { ids -> mapSlots(ids) { copy(category = event.category) } },
            ) { ids -> client.setCategory(ids, event.category) }
            is Event.MoveJob -> moveJob(event.id, event.toIndex)
            is Event.RenameJob -> command(
                "Renamed",
                "Couldn't rename the item",
                onOptimistic = { mapSlots(listOf(event.id)) { copy(name = event.name) } },
            ) {
                this.client.rename(event.id, event.name)
            }
            is Event.SetJobPassword -> {
                // If the job is no longer in the queue, an empty name is sent with the password.
                val item = (viewState.value as UIState).queue?.slots?.firstOrNull { it.nzoId == event.id }
                command(
                    "Password sent",
                    "Couldn't set the password",
                ) { client.setQueuePassword(event.id, item?.displayName.orEmpty(), event.password) }
            }

            // History filters; the status/archive switches re-fetch right away.
            is Event.SetHistorySort -> setState { copy(historySort = event.sort) }
            is Event.SetHistoryFailedOnly -> {
                setState { copy(historyFailedOnly = event.on) }
                // keepVisible = false because the filter changes what the list holds.
                viewModelScope.launch { refreshHistory(keepVisible = false) }
            }
            is Event.SetHistoryArchive -> {
                setState { copy(historyArchive = event.on) }
                viewModelScope.launch { refreshHistory(keepVisible = false) }
            }
            is Event.SetHistoryCategoryFilter -> setState { copy(historyCategoryFilter = event.category) }
            Event.SetSortAsDefault -> setSortAsDefault()
            Event.SetFiltersAsDefault -> setFiltersAsDefault()
            Event.LoadMoreHistory -> {
                // Each press asks for 100 more history items than the last fetch did.
                setState { copy(historyLimit = historyLimit + 100, isHistoryLoading = true) }
                viewModelScope.launch { refreshHistory(keepVisible = true) }
            }
            is Event.RetryHistory -> command(
                success = if (event.password != null) "Retrying with password" else "Retrying",
                failure = "Couldn't retry the item",
                after = {
                    refreshHistory(keepVisible = true)
                    refreshQueue()  // the retried item moves back up into the queue
                },
            ) { client.retry(event.id, event.password) }

            is Event.DeleteHistory -> {
                val count = event.ids.size
                val success = when {
                    event.deleteFiles.not() -> "${Helpers.pluralize(count, "Item", "Items ")} removed"
                    client.info.isNzbget -> "${Helpers.pluralize(count, "Item", "Items ")} permanently deleted"
                    else -> "${Helpers.pluralize(count, "Item", "Items ")} removed and files deleted"
                }
                command(
                    success = success,
                    failure = "Couldn't remove ${Helpers.pluralize(count, "the item", "the items")}",
                    onOptimistic = {
                        copy(
                            history = history?.copy(slots = history.slots.filterNot { it.nzoId in event.ids }),
                            selectedHistoryIds = selectedHistoryIds - event.ids.toSet(),
                        )
                    },
                    after = { refreshHistory(keepVisible = true) },
                ) { client.deleteHistory(event.ids, event.deleteFiles) }
            }

            is Event.ToggleJobSelection -> setState {
                copy(selectedJobIds = if (event.id in selectedJobIds) selectedJobIds - event.id else selectedJobIds + event.id)
            }
            is Event.ToggleHistorySelection -> setState {
                copy(
                    selectedHistoryIds = if (event.id in selectedHistoryIds) {
                        selectedHistoryIds - event.id
                    } else {
                        selectedHistoryIds + event.id
                    },
                )
            }
            is Event.SetSelection -> setState {
                // On the History tab this replaces the history selection, and on the other tabs
                // the job selection.
                if (tab == SabTab.HISTORY) copy(selectedHistoryIds = event.ids) else copy(selectedJobIds = event.ids)
            }
            Event.ClearSelection -> setState { copy(selectedJobIds = emptySet(), selectedHistoryIds = emptySet()) }

            is Event.SetSearch -> {
                // The old and new queries are compared trimmed, with blank treated as no search,
                // so whitespace-only edits don't trigger a new fetch.
                val changed = (viewState.value as UIState).historySearch() != event.query?.trim()?.takeIf { it.isNotEmpty() }
                setState { copy(searchQuery = event.query) }
                if (changed) searchHistorySoon()
            }
        }
    }

    /** Refreshes whatever the visible tab shows. */
    private fun refreshCurrent(showSpinner: Boolean) {
        viewModelScope.launch {
            // The spinner flag is cleared only after every refresh for the tab has returned.
            if (showSpinner) setState { copy(isQueueRefreshing = true) }
            val tab = (viewState.value as UIState).tab
            if (tab == SabTab.SERVER) {
                refreshServer()
            } else {
                // The queue is refreshed on the History tab as well. Post-processing is refreshed
                // separately on every tab except History and Server.
                refreshQueue(force = true)
                if (tab == SabTab.HISTORY) refreshHistory(keepVisible = true) else refreshPostProcessing()
            }
            if (showSpinner) setState { copy(isQueueRefreshing = false) }
        }
    }

    /** Polls the queue (plus the History tab or post-processing) on the client's refresh interval
     *  (at least 1 s). The first poll also loads the categories, the line speed and the server
     *  status; after that the server status refreshes every third poll on the Server tab. */
    private fun startPolling() {
        // This guard keeps a single poll loop: a repeated SetActive(true) doesn't start a second
        // one.
        if (pollJob?.isActive == true) return
        pollJob = viewModelScope.launch {
            while (isActive) {
                // pollCount is never reset, not even when polling stops. A later startPolling
                // therefore skips the categories, line speed and server loads that the first poll
                // does.
                val first = pollCount == 0
                refreshQueue()
                // The state is read after refreshQueue, so the tab and post-processing checks see
                // the freshly fetched queue.
                val state = viewState.value as UIState
                // Outside the History tab, post-processing is fetched separately only while the
                // queue payload doesn't report it. Even then it is fetched only when something is
                // already in post-processing, the queue holds at most one slot, or this is every
                // fourth poll.
                if (state.tab == SabTab.HISTORY) {
                    refreshHistory(keepVisible = true)
                } else if (!ppFromQueue &&
                    (state.postProcessing.isNotEmpty() ||
                            (state.queue?.slots?.size ?: 0) <= 1 ||
                            pollCount % 4 == 0)) {
                    refreshPostProcessing()
                }

                if (first) {
                    loadCategories()
                    loadLineSpeed()
                    refreshServer()
                } else if (state.tab == SabTab.SERVER && pollCount % 3 == 0) {
                    // The Server tab's status / stats / warnings are slow-changing: every third refresh.
                    refreshServer()
                }

                // Retry the line speed every 10 polls until it's known.
                if (!first && !state.lineSpeedKnown && pollCount % 10 == 0) {
                    loadLineSpeed()
                }

                pollCount += 1
                // The delay is at least 1 s, so a refresh rate of 0 or less still waits 1000 ms
                // between polls.
                delay((client.refreshRateSeconds().coerceAtLeast(1)) * 1000L)
            }
        }
    }

    private fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    override fun onCleared() {
        stopPolling()
        // The countdown job is started outside polling, so it is cancelled here too.
        countdownJob?.cancel()
        super.onCleared()
    }

    /** Starts or stops the local pause countdown; when it runs out the queue is re-fetched. */
    fun syncCountdown() {
        val view = (viewState.value as UIState)
        // A countdown that is already running is left alone rather than restarted. A missing value
        // or zero stops it.
        if ((view.pauseSecondsLeft ?: 0) > 0) {
            if (countdownJob?.isActive != true) {
                countdownJob = viewModelScope.launch {
                    while (isActive) {
                        delay(1000)
                        // Each tick reads the current value, so a poll that rewrites
                        // pauseSecondsLeft corrects the countdown. When a poll nulls it because
                        // the queue is no longer paused, the loop ends.
                        val next = (viewState.value as UIState).pauseSecondsLeft?.minus(1) ?: return@launch
                        // A jump below zero is clamped so the UI never shows a negative time.
                        setState { copy(pauseSecondsLeft = next.coerceAtLeast(0)) }
                        if (next <= 0) {
                            // Downloading resumed — sync with the server.
                            refreshQueue(force = true)
                            return@launch
                        }
                    }
                }
            }
        } else {
            countdownJob?.cancel()
            countdownJob = null
        }
    }

    companion object {
        /** Samples kept for the speed graph. */
        const val GRAPH_SAMPLES = 160

        /** Idle gap before a typed history search hits the server. */
        const val SEARCH_DEBOUNCE_MS = 350L

        /**
         * Builds the per-screen factory: [type] picks the client this ViewModel talks to, so
         * each client destination gets its own instance.
         */
        fun factory(application: Application, type: UsenetClientType): ViewModelProvider.Factory =
            viewModelFactory { initializer { Sabnzbd2ViewModel(application, type) } }

        /** Preference key suffixes, scoped to each client by [key]. */
        private const val KEY_QUEUE_SORT = "queue_sort"
        private const val KEY_QUEUE_SORT_ASC = "queue_sort_asc"
        private const val KEY_QUEUE_STATUS = "queue_status_filter"
        private const val KEY_QUEUE_CATEGORY = "queue_category_filter"
        private const val KEY_HISTORY_SORT = "history_sort"
        private const val KEY_HISTORY_CATEGORY = "history_category_filter"

        /** "30 min" / "1 hour" / "2 hours" / "1 h 30 min" — for the pause button and its message. */
        fun formatMinutes(minutes: Int): String = when {
            minutes < 60 -> "$minutes min"
            // For example, 60 gives "1 hour", 120 gives "2 hours" and 90 gives "1 h 30 min".
            minutes % 60 == 0 -> Helpers.pluralize(minutes / 60, "1 hour", "${minutes / 60} hours")
            else -> "${minutes / 60} h ${minutes % 60} min"
        }
    }
}
