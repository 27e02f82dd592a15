package com.solvonix.nzb360.torrents2.ui

import android.graphics.Rect
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarActionDragOverlay
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSelectionBarSwitcher
import com.solvonix.nzb360.commoncomposeviews.arr.rememberArrNavBarActionDragState
import com.solvonix.nzb360.sabnzbd2.ui.SabColors
import com.solvonix.nzb360.sabnzbd2.ui.SabOptionSheet
import com.solvonix.nzb360.sabnzbd2.ui.SabProgressCard
import com.solvonix.nzb360.sabnzbd2.ui.SabTextDialog
import com.solvonix.nzb360.sabnzbd2.ui.rememberPagerOverscroll
import com.solvonix.nzb360.torrents2.TorPendingAdd
import com.solvonix.nzb360.torrents2.TorScreen
import com.solvonix.nzb360.torrents2.TorState
import com.solvonix.nzb360.torrents2.TorStatusTab
import com.solvonix.nzb360.torrents2.Torrents2Contract
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The Torrents feature composition root: header card with status tabs, the animated screen content,
 * the bottom bar / selection bar, and the overlay sheets (speed, detail, add, label, tags, remove).
 */
@Composable
fun Torrents2Screen(
    state: Torrents2Contract.UIState,
    onEvent: (Torrents2Contract.Event) -> Unit,
    host: Torrents2Host,
    providerLabel: String,
    pendingAdd: TorPendingAdd?,
    onPendingAddConsumed: () -> Unit,
) {
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val hazeState = remember { HazeState() }
    val displayOrder = TorStatusTab.displayOrder
    // One list state per status tab so each pager page keeps its own scroll position.
    val listStates = displayOrder.associateWith { rememberLazyListState() }
    // If the current status tab is not in the display order, indexOf returns -1, so this falls
    // back to the first page.
    val initialPage = displayOrder.indexOf(state.statusTab).coerceAtLeast(0)
    val pagerState = rememberPagerState(initialPage) { displayOrder.size }
    val latestState = rememberUpdatedState(state)

    // The pager is the source of truth for the tab: once a swipe or animated scroll settles, the
    // matching tab is sent as an event. The comparison skips pages that already match the state,
    // so a settle does not echo back a redundant SelectStatusTab.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val tab = displayOrder[page]
            // The effect is keyed only on pagerState and does not restart on recomposition, so it
            // reads the newest state through rememberUpdatedState instead of the captured
            // parameter.
            if (latestState.value.statusTab != tab) {
                onEvent(Torrents2Contract.Event.SelectStatusTab(tab))
            }
        }
    }
    // snapshotFlow emits the starting value and then every change, so all tab lists jump to the
    // top on first composition and whenever search opens or closes.
    LaunchedEffect(Unit) {
        snapshotFlow { latestState.value.isSearching }.collect {
            listStates.values.forEach { it.scrollToItem(0) }
        }
    }

    // Tab taps only animate the pager. The settledPage collector above then sends SelectStatusTab,
    // so a tap and a swipe follow the same path.
    val onSelectTab: (TorStatusTab) -> Unit = remember(scope, pagerState, displayOrder) {
        { tab -> scope.launch { pagerState.animateScrollToPage(displayOrder.indexOf(tab)) } }
    }
    val pagerOverscroll = rememberPagerOverscroll(
        host.overscrollEnabled,
        host.onOpenStartPanel ?: host.onClosePane,
        host.onOpenEndPanel,
    )
    // Only one sheet or dialog is shown at a time. Opening another one replaces the current one.
    var overlay by remember { mutableStateOf<TorOverlay?>(null) }
    var bottomBarHeightPx by remember { mutableFloatStateOf(0f) }
    val bottomBarHeight = with(density) { bottomBarHeightPx.toDp() }
    val dragState = rememberArrNavBarActionDragState()
    var lastContentRect by remember { mutableStateOf<Rect?>(null) }

    // Report the visible list area (above the bottom bar) to the host.
    LaunchedEffect(state.screen, lastContentRect, bottomBarHeightPx) {
        // In pane mode nothing is reported to the host, not even the unpositioned call.
        if (host.isPaneMode) return@LaunchedEffect
        val rect = lastContentRect
        if (state.screen == TorScreen.TORRENTS && rect != null) {
            // The bottom bar overlays the content, so its height is cut from the bottom edge. For
            // example, top 100, bottom 1000 and a bar of 150.4 px give a bottom of 850. The coerce
            // keeps the height from going negative when the bar is taller than the area.
            val bottom = (rect.bottom - bottomBarHeightPx.roundToInt()).coerceAtLeast(rect.top)
            host.onContentPositioned(Rect(rect.left, rect.top, rect.right, bottom))
        } else {
            host.onContentUnpositioned()
        }
    }
    // A pending add is always consumed, even when the host refuses adding, so the same request
    // cannot reopen the sheet later. A refused request is dropped.
    LaunchedEffect(pendingAdd) {
        if (pendingAdd != null) {
            if (host.canAdd()) {
                overlay = TorOverlay.Add(pendingAdd)
            }
            onPendingAddConsumed()
        }
    }

    // The selection handler takes priority. The search handler is disabled while a selection is
    // active, so one back press does only one thing.
    BackHandler(enabled = state.selectionActive) {
        onEvent(Torrents2Contract.Event.ClearSelection)
    }
    BackHandler(enabled = state.isSearching && !state.selectionActive) {
        onEvent(Torrents2Contract.Event.CloseSearch)
    }

    // Swipe-right-to-close applies only to screens other than the torrent list, and only when the
    // host supplies a close action.
    val onClosePane = host.onClosePane?.takeIf { state.screen != TorScreen.TORRENTS }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SabColors.bg, RectangleShape)
            .then(onClosePane?.let { Modifier.swipeRightToClose(it) } ?: Modifier)
            .onGloballyPositioned { lastContentRect = it.boundsInWindow().toAndroidRect() },
    ) {
        Column(modifier = Modifier.fillMaxSize().hazeSource(hazeState)) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(TorColors.accent.copy(alpha = 0.25f), Color.Transparent),
                            ),
                        ),
                )
                Column(
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(
                            top = 6.dp,
                            bottom = if (state.screen == TorScreen.TORRENTS) 0.dp else 10.dp,
                        ),
                ) {
                    SabProgressCard(
                        torCardUi(state),
                        {
                            // While torrents are selected, tapping the card clears the selection
                            // instead of opening the speed sheet.
                            if (state.selectionActive) {
                                onEvent(Torrents2Contract.Event.ClearSelection)
                            } else {
                                overlay = TorOverlay.Speed
                            }
                        },
                        Modifier.padding(horizontal = if (host.isPaneMode) 12.dp else 16.dp).fillMaxWidth(),
                        if (host.isPaneMode) null else host.onMenuClick,
                        TorColors.accent,
                        TorColors.accentSmall,
                    )
                    AnimatedVisibility(
                        visible = state.screen == TorScreen.TORRENTS,
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut(),
                    ) {
                        TorStatusTabs(state, displayOrder, pagerState, onSelectTab, onEvent)
                    }
                }
            }
            // The hairline separates the header on the other screens, where the status tabs are
            // hidden.
            if (state.screen != TorScreen.TORRENTS) {
                Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(SabColors.hairline, RectangleShape))
            }
            AnimatedContent(
                targetState = state.screen,
                modifier = Modifier.weight(1f),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "screen",
            ) { screen ->
                TorScreenContent(
                    screen,
                    pagerOverscroll,
                    pagerState,
                    displayOrder,
                    state,
                    bottomBarHeight,
                    host,
                    onEvent,
                    listStates,
                    onShowOverlay = { overlay = it },
                )
            }
        }
        // The measured height feeds both the content's bottom spacing and the visible area
        // reported to the host.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .onGloballyPositioned { bottomBarHeightPx = it.size.height.toFloat() },
        ) {
            ArrSelectionBarSwitcher(
                state.selectionActive,
                {
                    TorBottomBar(
                        state,
                        hazeState,
                        onEvent,
                        host,
                        providerLabel,
                        dragState,
                        onSelectTab,
                        displayOrder,
                        pagerState,
                        onShowOverlay = { overlay = it },
                    )
                },
                {
                    TorSelectionBar(state, onEvent, onShowOverlay = { overlay = it })
                },
            )
        }
        ArrNavBarActionDragOverlay(
            dragState,
            if (state.allPaused) Icons.Rounded.PlayArrow else Icons.Rounded.Pause,
            TorColors.accent,
            Icons.Rounded.Add,
        )
    }

    // This is remembered once, so every sheet gets the same lambda instance across recompositions.
    val dismiss: () -> Unit = remember { { overlay = null } }
    when (val current = overlay) {
        null -> Unit
        TorOverlay.Speed -> TorSpeedSheet(state, onEvent, dismiss)
        is TorOverlay.Detail -> {
            // The detail overlay keeps only the id and looks the torrent up in the current list on
            // every state change.
            val item = state.torrents?.firstOrNull { it.id == current.id }
            if (item == null) {
                // The torrent disappeared from the list; close the detail.
                LaunchedEffect(current) {
                    overlay = null
                    onEvent(Torrents2Contract.Event.CloseDetail)
                }
            } else {
                TorDetailSheet(
                    item,
                    state,
                    onEvent,
                    { overlay = TorOverlay.Label(listOf(item.id)) },
                    { overlay = TorOverlay.Tags(listOf(item.id)) },
                    { deleteData: Boolean -> overlay = TorOverlay.Remove(listOf(item.id), deleteData) },
                    { host.onShareTorrent(item) },
                    {
                        overlay = null
                        onEvent(Torrents2Contract.Event.CloseDetail)
                    },
                )
            }
        }
        is TorOverlay.Add -> TorAddSheet(
            state,
            current.prefill,
            host.readPickedFiles,
            { url, category, paused -> onEvent(Torrents2Contract.Event.AddUrl(url, category, paused)) },
            { files, category, paused -> onEvent(Torrents2Contract.Event.AddFiles(files, category, paused)) },
            { if (overlay == current) overlay = null },
        )
        is TorOverlay.Label -> {
            // A preselected value exists only for a single torrent. A torrent with no label maps
            // to "", which is the "No label" option. For several torrents, null means no option is
            // preselected.
            val selected = if (current.ids.size == 1) {
                state.torrents?.firstOrNull { it.id in current.ids }?.label ?: ""
            } else {
                null
            }
            val labelLower = state.terms.label.lowercase(Locale.ROOT)
            // The custom entry uses a sentinel key so the select callback can tell it apart from
            // real label values.
            val options = listOf("" to "No $labelLower") +
                state.labels.map { it to it } +
                listOf("\u0000custom" to "New $labelLower\u2026")
            val subtitle = if (current.ids.size == 1) {
                // For a single torrent this can be null if the id is no longer in the list.
                state.torrents?.firstOrNull { it.id in current.ids }?.name
            } else {
                "${current.ids.size} torrents"
            }
            SabOptionSheet(
                state.terms.label,
                subtitle,
                options,
                selected,
                { value: String ->
                    if (value == "\u0000custom") {
                        // This replaces the sheet with the dialog. The sheet's dismiss callback
                        // checks the overlay identity, so a late dismiss from the old sheet does
                        // not close the new dialog.
                        overlay = TorOverlay.CustomLabel(current.ids)
                    } else {
                        onEvent(Torrents2Contract.Event.SetLabel(current.ids, value))
                        overlay = null
                    }
                },
                { if (overlay == current) overlay = null },
                accentColor = TorColors.accent,
                containerColor = TorColors.detailCard,
            )
        }
        is TorOverlay.CustomLabel -> {
            val labelLower = state.terms.label.lowercase(Locale.ROOT)
            SabTextDialog(
                "New $labelLower",
                "${state.terms.label} name",
                "Set",
                accentColor = TorColors.accent,
                onConfirm = { name: String -> onEvent(Torrents2Contract.Event.SetLabel(current.ids, name)) },
                onDismiss = { if (overlay == current) overlay = null },
            )
        }
        is TorOverlay.Tags -> TorTagsSheet(
            state.terms,
            state.tags,
            (state.torrents ?: emptyList()).filter { it.id in current.ids },
            { added: Set<String>, removed: Set<String> ->
                onEvent(Torrents2Contract.Event.UpdateTags(current.ids, added, removed))
            },
            { if (overlay == current) overlay = null },
        )
        is TorOverlay.Remove -> {
            // Only ids still in the list contribute to the byte total.
            val targets = (state.torrents ?: emptyList()).filter { it.id in current.ids }
            var bytes = 0L
            for (item in targets) {
                // This counts downloaded bytes, not full size. For example, progress 0.5 on
                // 2,000,000,000 bytes adds 1,000,000,000.
                bytes += (item.progress * item.sizeBytes.toFloat()).toLong()
            }
            TorRemoveSheet(
                current.ids.size,
                targets.firstOrNull()?.name,
                bytes = bytes,
                deleteData = current.deleteData,
                onConfirm = { deleteData: Boolean ->
                    onEvent(Torrents2Contract.Event.Remove(current.ids, deleteData))
                },
                onDismiss = dismiss,
            )
        }
        TorOverlay.RemoveFinished -> {
            // Only torrents in the FINISHED state are counted and shown, which matches the set the
            // RemoveFinished event acts on.
            val finished = (state.torrents ?: emptyList()).filter { it.state == TorState.FINISHED }
            val title = if (finished.size == 1) {
                "Remove 1 finished torrent?"
            } else {
                "Remove ${finished.size} finished torrents?"
            }
            var bytes = 0L
            for (item in finished) {
                bytes = (item.progress * item.sizeBytes.toFloat()).toLong() + bytes
            }
            TorRemoveSheet(
                finished.size,
                "Torrents that finished and stopped seeding are removed from the client.",
                title,
                bytes,
                false,
                { deleteData: Boolean -> onEvent(Torrents2Contract.Event.RemoveFinished(deleteData)) },
                dismiss,
            )
        }
    }
}
