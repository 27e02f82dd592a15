/*
 * Renders the download client screen from one UIState snapshot. User actions go out as
 * Sabnzbd2Contract events through eventHandler, and navigation-level actions call members of host.
 * A single remembered `overlay` value decides which sheet or dialog is open: buttons set it,
 * sheets chain to the next one by setting it again, and dismiss clears it. The queue page and the
 * selection bar apply the same category and search filter, so "select all" covers exactly the jobs
 * in the list. sabCardUi turns the state into the progress card's model according to the card
 * mode.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material.icons.rounded.LowPriority
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sabnzbd2.SabCardMode
import com.solvonix.nzb360.sabnzbd2.SabTab
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract
import com.solvonix.nzb360.sabnzbd2.api.SabFinishAction
import com.solvonix.nzb360.sabnzbd2.api.SabPriority
import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot
import com.solvonix.nzb360.ui.theme.NzB360Typography

/**
 * The SABnzbd / NZBGet screen: the progress card (a tap opens the speed sheet), the Queue / History
 * / Server tabs with the pause and add buttons, their pages, the selection bar while jobs are
 * selected, the sheets of a job and of a history item, and the category choice for an opened NZB
 * waiting to be uploaded ([pendingUploadName]).
 */
@Composable
fun Sabnzbd2Screen(
    value: Sabnzbd2Contract.UIState,
    eventHandler: (Sabnzbd2Contract.Event) -> Unit,
    host: Sabnzbd2Host,
    selectedProfileId: String,
    pendingUploadName: String?,
    onConfirmUpload: (String) -> Unit,
    onDismissUpload: () -> Unit,
) {
    val state = value
    val onEvent = eventHandler
    // Both list states live here, above the tab switch. Each tab keeps its scroll position when
    // the user switches away and back, even though the page itself leaves composition.
    val queueListState = rememberLazyListState()
    val historyListState = rememberLazyListState()
    // Each list adds 16dp to this value, so the last card ends 32dp above the bottom.
    val bottomInset = 16.dp
    // The open sheet or dialog, if any.
    var overlay by remember { mutableStateOf<SabOverlay?>(null) }
    // The pause button shows its tip once, the first time it pauses the queue.
    var tipShown by remember { mutableStateOf(false) }

    // Back clears an active selection first. The search handler is disabled while selecting, so a
    // second back then clears the search. When neither is active, back passes through.
    BackHandler(enabled = state.selectionActive) { onEvent(Sabnzbd2Contract.Event.ClearSelection) }
    BackHandler(enabled = state.isSearching && !state.selectionActive) { onEvent(Sabnzbd2Contract.Event.SetSearch(null)) }
    // Keyed on Unit, this runs once when the screen enters composition and marks it active.
    // Nothing in this function sends SetActive(false).
    LaunchedEffect(Unit) { onEvent(Sabnzbd2Contract.Event.SetActive(true)) }

    Column(
        Modifier
            .fillMaxSize()
            .background(SabColors.bg)
            .onGloballyPositioned {
                // Only outside pane mode are the window bounds converted to an android Rect and
                // passed to the host. This repeats whenever the global position may have changed.
                if (!host.isPaneMode) host.onContentPositioned.invoke(it.boundsInWindow().toAndroidRect())
            },
    ) {
        Column(Modifier.statusBarsPadding().padding(top = 6.dp)) {
            // Offline, a tap on the card retries the connection; otherwise it opens the speed
            // sheet. The last argument is null in pane mode, so the card gets no menu action
            // there.
            SabProgressCard(
                sabCardUi(state),
                {
                    if (state.isOffline) onEvent(Sabnzbd2Contract.Event.RetryConnection)
                    else overlay = SabOverlay.Speed
                },
                Modifier.padding(horizontal = if (host.isPaneMode) 12.dp else 16.dp).fillMaxWidth(),
                if (host.isPaneMode) null else { { host.onMenuClick.invoke() } },
            )
            Spacer(Modifier.height(10.dp))
            Row(Modifier.padding(start = 16.dp, end = 8.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the tabs whatever width is left after the pause and add buttons.
                // Only Queue and Server get counts, so History never shows a number.
                SabPillTabRow(
                    tabs = SabTab.entries,
                    selected = state.tab,
                    label = { tabTitle(it, state) },
                    counts = mapOf(SabTab.QUEUE to state.jobCount, SabTab.SERVER to state.warningCount),
                    onSelect = { onEvent(Sabnzbd2Contract.Event.SelectTab(it)) },
                    modifier = Modifier.weight(1f),
                )
                // `pausing` is read from the current snapshot before the toggle event. The state
                // has not flipped yet at that point, so this reflects what the tap is about to do.
                SabPauseButton(
                    paused = state.queue?.paused == true,
                    onClick = {
                        val pausing = state.queue?.paused != true
                        onEvent(Sabnzbd2Contract.Event.TogglePauseAll)
                        if (pausing && !tipShown) {
                            // tipShown is only remembered, so the tip can appear again once this
                            // screen leaves composition and returns.
                            tipShown = true
                            overlay = SabOverlay.PauseTip
                        }
                    },
                    onSwipeUp = { overlay = SabOverlay.Speed },
                )
                IconButton(onClick = { overlay = SabOverlay.AddNzb }) {
                    Icon(Icons.Rounded.Add, contentDescription = "Add NZB", tint = Color.White)
                }
            }
            // The profile caption shows only when a profile is selected and the host lists more
            // than one profile.
            if (selectedProfileId.isNotEmpty() && host.profiles.size > 1) {
                Text(
                    selectedProfileId,
                    color = SabColors.textMuted,
                    style = NzB360Typography.bodySmall,
                    modifier = Modifier.padding(start = 20.dp, bottom = 6.dp),
                )
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(SabColors.hairline))
        }
        // Weight 1f gives the page the height between the header and the selection bar.
        Box(Modifier.weight(1f)) {
            when (state.tab) {
                // The queue page only reports a job id; opening the job sheet is decided here.
                SabTab.QUEUE -> SabQueuePage(state, onEvent, queueListState, bottomInset, host) { overlay = SabOverlay.Job(it) }
                SabTab.HISTORY -> SabHistoryList(
                    state,
                    onEvent,
                    historyListState,
                    bottomInset,
                    { slot -> overlay = SabOverlay.HistoryItem(slot.nzoId) },
                    { host.onOpenSettings.invoke() },
                )
                SabTab.SERVER -> SabServerTab(
                    state,
                    bottomInset,
                    onOpenSettings = { host.onOpenSettings.invoke() },
                    onOpenWeb = { host.onViewOnWeb.invoke() },
                    onFetchRss = { onEvent(Sabnzbd2Contract.Event.FetchRss) },
                    onClearHistory = { overlay = SabOverlay.ClearHistory },
                    onRestart = { onEvent(Sabnzbd2Contract.Event.RestartSabnzbd) },
                    onFinishAction = { overlay = SabOverlay.FinishAction },
                    onClearWarnings = { onEvent(Sabnzbd2Contract.Event.ClearWarnings) },
                    onPostProcessingPause = { onEvent(Sabnzbd2Contract.Event.SetPostProcessingPaused(it)) },
                    onScan = { onEvent(Sabnzbd2Contract.Event.SetScanPaused(it)) },
                )
            }
        }
        // Selection can outlive a switch to another tab, but the bar is drawn only on Queue.
        if (state.selectionActive && state.tab == SabTab.QUEUE) {
            val ids = state.selectedJobIds
            val slots = state.queue?.slots.orEmpty()
            // Selected ids whose jobs have left the queue still add to selectedCount but add
            // nothing to selectedSize.
            val selectedSlots = slots.filter { it.nzoId in ids }
            val search = com.solvonix.nzb360.helpers.LooseSearch(state.searchQuery ?: "")
            // This repeats SabQueuePage's filter, so "all visible" means the cards the user
            // actually sees. Example: with 5 jobs and a filter matching 2 that are both selected,
            // allVisibleSelected is true, and the toggle sends an empty set. The toggle always
            // replaces the whole selection, so any selected jobs hidden by the filter are dropped
            // as well.
            val visibleSlots = slots.filter { slot ->
                (state.queueCategoryFilter == null || slot.category == state.queueCategoryFilter) &&
                    (search.isEmpty() || search.matches(slot.name))
            }
            // Resume and Pause send their events at once, while Priority, Category and Delete
            // first open a sheet to choose or confirm.
            SabSelectionBar(
                selectedCount = ids.size,
                selectedSize = SabFormat.sizeMb(selectedSlots.sumOf { it.mb }),
                allVisibleSelected = visibleSlots.isNotEmpty() && ids.containsAll(visibleSlots.map { it.nzoId }),
                busy = state.isBusy,
                actions = listOf(
                    SabSelectionAction(Icons.Rounded.PlayArrow, "Resume") { onEvent(Sabnzbd2Contract.Event.ResumeJobs(ids)) },
                    SabSelectionAction(Icons.Rounded.Pause, "Pause") { onEvent(Sabnzbd2Contract.Event.PauseJobs(ids)) },
                    SabSelectionAction(Icons.Rounded.LowPriority, "Priority") { overlay = SabOverlay.BulkPriority },
                    SabSelectionAction(Icons.Rounded.Folder, "Category") { overlay = SabOverlay.BulkCategory },
                    SabSelectionAction(Icons.Rounded.Delete, "Delete", danger = true) { overlay = SabOverlay.BulkDelete },
                ),
                onDismiss = { onEvent(Sabnzbd2Contract.Event.ClearSelection) },
                onSelectAllToggle = {
                    val all = visibleSlots.map { it.nzoId }.toSet()
                    onEvent(Sabnzbd2Contract.Event.SetSelection(if (ids.containsAll(all)) emptySet() else all))
                },
            )
        }
    }

    // One shared dismiss lambda is used by every overlay that has no special close rule.
    val dismiss = { overlay = null }
    // The bulk sheets read the selected ids captured in this composition.
    val ids = state.selectedJobIds
    // Binding `current` lets the branches that carry an id use it inside their callbacks.
    when (val current = overlay) {
        SabOverlay.Speed -> SabSpeedSheet(
            state,
            onEvent,
            onCustomSpeed = { overlay = SabOverlay.CustomSpeed },
            onCustomPause = { overlay = SabOverlay.CustomPause },
            onDismiss = dismiss,
        )
        // Text that does not parse as an Int sends no event.
        SabOverlay.CustomSpeed -> SabTextDialog("Speed limit", "MB/s", "Set", onConfirm = { text ->
            text.toIntOrNull()?.let { onEvent(Sabnzbd2Contract.Event.SetSpeedLimit(null, it)) }
        }, onDismiss = dismiss)
        SabOverlay.CustomPause -> SabTextDialog("Pause for", "Minutes", "Pause", onConfirm = { text ->
            text.toIntOrNull()?.let { onEvent(Sabnzbd2Contract.Event.PauseFor(it)) }
        }, onDismiss = dismiss)
        SabOverlay.PauseTip -> SabPauseTip(dismiss)
        SabOverlay.AddNzb -> SabAddSheet(state, { host.canPickFiles.invoke() as Boolean }, onEvent, dismiss)
        is SabOverlay.Job -> {
            // The job is looked up by id on every recomposition, so its sheet shows the latest
            // snapshot. If the id is gone, the keyed effect closes the overlay. The guarded
            // onDismiss closes only while this job is still the overlay. Without the guard, a
            // dismiss fired after Rename or Password replaced the overlay would close the new
            // dialog.
            val slot = state.queue?.slots?.firstOrNull { it.nzoId == current.id }
            // The job left the queue: its sheet closes.
            if (slot == null) LaunchedEffect(current) { overlay = null }
            else SabJobSheet(
                slot,
                state,
                onEvent,
                onRename = { overlay = SabOverlay.Rename(current.id) },
                onPassword = { overlay = SabOverlay.JobPassword(current.id) },
                onDismiss = { if (overlay == current) overlay = null },
            )
        }
        is SabOverlay.Rename -> SabTextDialog(
            "Rename",
            "Name",
            "Rename",
            initial = state.queue?.slots?.firstOrNull { it.nzoId == current.id }?.displayName ?: "",
            onConfirm = { onEvent(Sabnzbd2Contract.Event.RenameJob(current.id, it)) },
            onDismiss = dismiss,
        )
        is SabOverlay.JobPassword -> SabTextDialog("Password", "Password", "Set", onConfirm = {
            onEvent(Sabnzbd2Contract.Event.SetJobPassword(current.id, it))
        }, onDismiss = dismiss)
        is SabOverlay.HistoryItem -> {
            // Same rule as the job sheet: the item is looked up by id, the sheet closes if the
            // item disappears, and dismiss is guarded.
            val slot = state.history?.slots?.firstOrNull { it.nzoId == current.id }
            if (slot == null) LaunchedEffect(current) { overlay = null }
            else SabHistorySheet(
                slot,
                state.client,
                onEvent,
                onPassword = { overlay = SabOverlay.HistoryPassword(current.id) },
                onDismiss = { if (overlay == current) overlay = null },
            )
        }
        is SabOverlay.HistoryPassword -> SabTextDialog("Password", "Password", "Retry", onConfirm = {
            onEvent(Sabnzbd2Contract.Event.RetryHistory(current.id, it))
        }, onDismiss = dismiss)
        // Option keys are enum names, so SabPriority.valueOf can turn the chosen key back into the
        // value. The overlay is cleared before the event is sent.
        SabOverlay.BulkPriority -> SabOptionSheet(
            title = "Priority",
            subtitle = "${ids.size} selected",
            options = state.client.priorities.map { it.name to it.label },
            selected = null,
            onSelect = {
                overlay = null
                onEvent(Sabnzbd2Contract.Event.SetPriority(ids, SabPriority.valueOf(it)))
            },
            onDismiss = dismiss,
        )
        // Each category string is its own key, and categoryLabel supplies the text shown.
        SabOverlay.BulkCategory -> SabOptionSheet(
            title = "Category",
            subtitle = "${ids.size} selected",
            options = state.categories.map { it to categoryLabel(it) },
            selected = null,
            onSelect = {
                overlay = null
                onEvent(Sabnzbd2Contract.Event.SetCategory(ids, it))
            },
            onDismiss = dismiss,
        )
        // The single option works as the confirmation for deleting all captured ids.
        SabOverlay.BulkDelete -> SabOptionSheet(
            title = "Delete ${ids.size} selected?",
            subtitle = null,
            options = listOf("delete" to "Delete"),
            selected = null,
            onSelect = {
                overlay = null
                onEvent(Sabnzbd2Contract.Event.DeleteJobs(ids))
            },
            onDismiss = dismiss,
        )
        // Keys are apiValues, and SabFinishAction.from maps the choice back. A queue without a
        // finish action marks NONE as selected.
        SabOverlay.FinishAction -> SabOptionSheet(
            title = "When the queue finishes",
            subtitle = null,
            options = SabFinishAction.values().map { it.apiValue to it.label },
            selected = (state.queue?.finishAction ?: SabFinishAction.NONE).apiValue,
            onSelect = {
                overlay = null
                onEvent(Sabnzbd2Contract.Event.SetFinishAction(SabFinishAction.from(it)))
            },
            onDismiss = dismiss,
        )
        // Each option pairs an argument pair (which, deleteFiles) with a label. The sheet's string
        // keys are list indices for that reason. Example: tapping the third row sends "2", which
        // reads options[2].first.
        SabOverlay.ClearHistory -> {
            val options = state.client.clearHistoryOptions
            SabOptionSheet(
                title = "Clear history",
                subtitle = null,
                options = options.mapIndexed { i, option -> i.toString() to option.second },
                selected = null,
                onSelect = {
                    overlay = null
                    val (which, deleteFiles) = options[it.toInt()].first
                    onEvent(Sabnzbd2Contract.Event.ClearHistory(which, deleteFiles))
                },
                onDismiss = dismiss,
            )
        }
        else -> Unit
    }

    // The upload choice is drawn outside the overlay switch, so it can appear on top of any open
    // sheet. The "*" category is left out, and every other category is offered under its own name.
    if (pendingUploadName != null) {
        SabOptionSheet(
            title = "Upload NZB",
            subtitle = pendingUploadName,
            options = listOf("" to "Default category") + state.categories.filter { it != "*" }.map { it to it },
            selected = null,
            onSelect = { onConfirmUpload(it) },
            onDismiss = onDismissUpload,
        )
    }
}

/** Tab captions; history follows the client's own word for it. */
private fun tabTitle(tab: SabTab, state: Sabnzbd2Contract.UIState): String = when (tab) {
    SabTab.QUEUE -> "Queue"
    SabTab.HISTORY -> "History"
    // The Server tab takes the client's name as its caption.
    SabTab.SERVER -> state.client.name
}

/** The card from the queue snapshot: speed and time left while downloading, else the mode's word. */
fun sabCardUi(state: Sabnzbd2Contract.UIState): SabCardUi {
    // The mode alone picks the layout. DOWNLOADING and PAUSED expect state.queue to be present,
    // because `!!` throws when it is null.
    val queue = state.queue
    val mode = state.cardMode
    // With no queue the fill is 0f. PROCESSING, IDLE and the fallback use 0f whatever the queue
    // holds.
    val fill = queue?.totalProgress ?: 0f
    return when (mode) {
        SabCardMode.DOWNLOADING -> {
            // SabFormat.speed returns the number and its unit as a pair, which fill both the
            // card's headline and the summary sentence.
            val (number, unit) = SabFormat.speed(queue!!.kbPerSec)
            SabCardUi(
                mode, fill, number, unit, false, false, queue.timeLeft, "${queue.sizeLeft} left",
                queue.isLimited, state.speedHistory,
                "Downloading at $number $unit, ${queue.timeLeft} left",
            )
        }
        SabCardMode.PAUSED -> SabCardUi(
            mode, fill, "Paused", "", true, false, "${state.jobCount} jobs", "${queue!!.sizeLeft} left",
            false, state.speedHistory, "Queue paused",
        )
        // Here the detail text is the count of jobs in post-processing.
        SabCardMode.PROCESSING -> SabCardUi(
            mode, 0f, "Processing", "", true, false, "${state.postProcessing.size}", "post-processing",
            false, state.speedHistory, "Post-processing ${state.postProcessing.size} jobs",
        )
        SabCardMode.IDLE -> {
            // Idle still formats a zero speed, so the card keeps its number and unit layout. It
            // shows free disk space when the queue reports it, and "idle" otherwise.
            val (number, unit) = SabFormat.speed(0.0)
            SabCardUi(
                mode, 0f, number, unit, false, true, "\u2014", queue?.diskFreeNorm?.let { "$it free" } ?: "idle",
                false, state.speedHistory, "Idle",
            )
        }
        // A lastSeenAt of 0 or less shows "can't connect"; a positive value is divided by 1000
        // before SabFormat.ago.
        SabCardMode.OFFLINE -> SabCardUi(
            mode, fill, "\u2014", "", false, true, "\u2014",
            if (state.lastSeenAt > 0L) "seen ${SabFormat.ago(state.lastSeenAt / 1000L)}" else "can't connect",
            false, state.speedHistory, "${state.client.name} is offline. Tap to reconnect",
        )
        else -> SabCardUi(
            SabCardMode.CONNECTING, 0f, "Connecting", "", true, true, "", "", false, emptyList(),
            "Connecting to ${state.client.name}",
        )
    }
}

/** The queue: one card per job with its progress; a tap opens the job (selects it while selecting), a long press selects it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SabQueuePage(
    state: Sabnzbd2Contract.UIState,
    onEvent: (Sabnzbd2Contract.Event) -> Unit,
    listState: androidx.compose.foundation.lazy.LazyListState,
    bottomInset: Dp,
    host: Sabnzbd2Host,
    onOpenJob: (String) -> Unit,
) {
    // Keyed on the queue, the category filter and the query, so filtering reruns only when one of
    // them changes. An empty LooseSearch skips the text test, leaving only the category filter.
    val slots = remember(state.queue, state.queueCategoryFilter, state.searchQuery) {
        val search = com.solvonix.nzb360.helpers.LooseSearch(state.searchQuery ?: "")
        state.queue?.slots.orEmpty().filter { slot ->
            (state.queueCategoryFilter == null || slot.category == state.queueCategoryFilter) &&
                (search.isEmpty() || search.matches(slot.name))
        }
    }
    // This receives the first visible job's id, or "empty" when no job passes the filter.
    KeepListAtTopOnNewFirst(listState, slots.firstOrNull()?.nzoId ?: "empty")
    PullToRefreshBox(
        isRefreshing = state.isQueueRefreshing,
        onRefresh = { onEvent(Sabnzbd2Contract.Event.Refresh(true)) },
        modifier = Modifier.fillMaxSize(),
    ) {
        // The order of these checks matters. Offline with no queue yet shows the offline state; no
        // queue while online shows a loading list. Once a queue exists, the list stays up even
        // when the client goes offline.
        when {
            state.queue == null && state.isOffline -> SabOfflineState(
                state.client,
                { onEvent(Sabnzbd2Contract.Event.RetryConnection) },
                { host.onOpenSettings.invoke() },
                bottomInset,
            )
            state.queue == null -> SabLoadingList(bottomInset)
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(start = 12.dp, top = 12.dp, end = 12.dp, bottom = bottomInset + 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // "No matches" shows only for a non-blank query. A category filter that hides
                // every job with no query still reads "The queue is empty".
                if (slots.isEmpty()) {
                    item(key = "empty") {
                        Text(
                            if (state.searchQuery.isNullOrBlank()) "The queue is empty" else "No matches",
                            color = SabColors.textMuted,
                            modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
                            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        )
                    }
                }
                // Keys are job ids, so each card keeps its item state when the queue reorders.
                // LazyColumn rejects duplicate keys, so two slots with one nzoId would throw.
                items(slots, key = { it.nzoId }) { slot ->
                    SabQueueCard(
                        slot,
                        selectionMode = state.selectedJobIds.isNotEmpty(),
                        selected = slot.nzoId in state.selectedJobIds,
                        highlight = state.searchQuery?.trim() ?: "",
                        onClick = {
                            if (state.selectedJobIds.isNotEmpty()) onEvent(Sabnzbd2Contract.Event.ToggleJobSelection(slot.nzoId))
                            else onOpenJob(slot.nzoId)
                        },
                        onLongClick = { onEvent(Sabnzbd2Contract.Event.ToggleJobSelection(slot.nzoId)) },
                    )
                }
            }
        }
    }
}

/**
 * One job card with its name, progress bar, size and time left. It tints amber when the job's
 * status is "Paused" in any letter case.
 */
@Composable
private fun SabQueueCard(
    slot: SabQueueSlot,
    selectionMode: Boolean,
    selected: Boolean,
    highlight: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // Progress comes from sizes when the total is known, else from the percentage. Example: mb
    // 1000 and mbLeft 250 give 0.75; mb 0 with percentage 40 gives 0.4.
    val fraction = if (slot.mb > 0.0) ((slot.mb - slot.mbLeft) / slot.mb).toFloat() else slot.percentage / 100f
    val paused = slot.status.equals("Paused", ignoreCase = true)
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(SabColors.card)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Given the selection mode and whether this job is selected, this occupies the card's
        // leading slot.
        SelectionCheckSlot(selectionMode, selected)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The highlight is the trimmed search query.
            Text(
                searchHighlighted(slot.name, highlight),
                color = SabColors.textTitle,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = NzB360Typography.bodyLarge.copy(fontSize = 14.5.tdp, fontWeight = FontWeight.SemiBold),
            )
            SabBar(fraction, if (paused) SabColors.amber else SabColors.accent, Modifier.fillMaxWidth())
            Row {
                // This shows downloaded MB (total minus left) against the total.
                Text(
                    SabFormat.sizeProgress(slot.mb - slot.mbLeft, slot.mb),
                    color = SabColors.textMuted,
                    style = NzB360Typography.bodySmall,
                    modifier = Modifier.weight(1f),
                )
                Text(
                    if (paused) "Paused" else slot.timeLeft,
                    color = if (paused) SabColors.amber else Color.White,
                    style = NzB360Typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
                )
            }
        }
    }
}

/** The pause button: a tap pauses or resumes the queue, a swipe up runs [onSwipeUp] (the speed sheet). */
@Composable
private fun SabPauseButton(paused: Boolean, onClick: () -> Unit, onSwipeUp: () -> Unit) {
    // pointerInput is keyed on Unit, so its gesture loop starts once and keeps its first lambdas.
    // Reading the swipe callback through updated state makes a later onSwipeUp take effect.
    val swipeUp by rememberUpdatedState(onSwipeUp)
    // Dragging upward gives negative dy, so the running total must fall below -48dp to count as a
    // swipe up. Example: at density 2 the limit is -96px, so a 100px upward drag calls swipeUp and
    // a 90px drag does nothing. A cancelled drag never reaches onDragEnd.
    var dragged by remember { mutableFloatStateOf(0f) }
    Box(
        Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(if (paused) SabColors.amber.copy(alpha = 0.2f) else SabColors.card)
            .pointerInput(Unit) {
                detectVerticalDragGestures(
                    onDragStart = { dragged = 0f },
                    onDragEnd = { if (dragged < -48.dp.toPx()) swipeUp() },
                ) { change, dy ->
                    change.consume()
                    // Each change is consumed so that an enclosing scrollable does not also act on
                    // the drag.
                    dragged += dy
                }
            }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The icon shows the action a tap will take: play while paused, pause otherwise.
        Icon(
            if (paused) Icons.Rounded.PlayArrow else Icons.Rounded.Pause,
            contentDescription = if (paused) "Resume" else "Pause",
            tint = if (paused) SabColors.amber else Color.White,
            modifier = Modifier.size(20.dp),
        )
    }
}
