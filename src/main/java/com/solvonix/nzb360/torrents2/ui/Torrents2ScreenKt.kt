@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.solvonix.nzb360.torrents2.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sabnzbd2.ui.SabColors
import com.solvonix.nzb360.torrents2.TorTerms
import com.solvonix.nzb360.torrents2.Torrents2Contract.Event
import com.solvonix.nzb360.torrents2.Torrents2Contract.UIState
import com.solvonix.nzb360.ui.theme.NzB360Typography
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.getValue
import com.solvonix.nzb360.sabnzbd2.ui.SabSelectionAction
import com.solvonix.nzb360.sabnzbd2.ui.SabSelectionBar
import com.solvonix.nzb360.torrents2.Torrents2Contract
import android.graphics.Rect
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarActionDragOverlay
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSelectionBarSwitcher
import com.solvonix.nzb360.commoncomposeviews.arr.rememberArrNavBarActionDragState
import com.solvonix.nzb360.sabnzbd2.ui.SabOptionSheet
import com.solvonix.nzb360.sabnzbd2.ui.SabProgressCard
import com.solvonix.nzb360.sabnzbd2.ui.SabTextDialog
import com.solvonix.nzb360.sabnzbd2.ui.rememberPagerOverscroll
import com.solvonix.nzb360.torrents2.TorPendingAdd
import com.solvonix.nzb360.torrents2.TorScreen
import com.solvonix.nzb360.torrents2.TorState
import com.solvonix.nzb360.torrents2.TorStatusTab
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import PagerState
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarAction
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarActionDragState
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarKt
import com.solvonix.nzb360.sabnzbd2.ui.SabTabsKt
import com.solvonix.nzb360.torrents2.TorItem
import com.solvonix.nzb360.ui.theme.TypeKt
import unnamed.ActionCallback
import unnamed.AnalyticsTracker
import unnamed.AnimatedContentHelper
import unnamed.Arrangements
import unnamed.BackgroundKt
import unnamed.BarScope
import unnamed.BoxComposable
import unnamed.BoxLayout
import unnamed.CardColorsHelper
import unnamed.CardEventFactory
import unnamed.CollectionUtils
import unnamed.ComposableLambdas
import unnamed.ComposeNodeHelper
import unnamed.ComposeSetters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import unnamed.ComposerHelpers
import unnamed.ContextChecker
import unnamed.DrawHelper
import unnamed.EmptyPathData
import unnamed.ErrorStrings
import unnamed.ExpandableSheetState
import androidx.compose.runtime.MutableFloatState
import unnamed.FloatValueDelegate
import unnamed.ImageVectorBuilder
import unnamed.ItemClickCallback
import unnamed.LayoutDirectionResolver
import unnamed.ListBoundCallback
import unnamed.MediaItem2
import unnamed.ModifierRoot
import unnamed.NavBarSelectListener
import unnamed.NestedScrollListener
import unnamed.OverlayCallback
import unnamed.PaddingModifiers
import unnamed.PagerLayout
import unnamed.PauseIcon
import unnamed.ReleaseRowData
import unnamed.ResumeIcon
import unnamed.SearchTextCallback
import unnamed.ServiceScreenInvoker
import unnamed.SizeModifiers
import unnamed.SolidColorPainter
import unnamed.StaticLambda
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.Alignments
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import unnamed.ColorValue
/** Chip filter chooser (label + tag + default options). */
@Composable
private fun chipsRowFilterMenu(
    showLabelSection: Boolean,
    terms: TorTerms,
    state: UIState,
    onEvent: (Event) -> Unit,
    menuOpen: MutableState<Boolean>,
) {
    if (showLabelSection) {
        val labelIcon = terms.labelIcon
        MenuHeader(terms.labels, icon = labelIcon)
        // A null filter is the "All" choice and an empty string is the "No" choice, so the two
        // stay distinct. Each row sends its event first and then closes the menu.
        MenuCheckItem(
            text = "All ${terms.labels.lowercase()}",
            selected = state.labelFilter == null,
            isDefault = state.defaultLabelFilter == null,
            onClick = { onEvent(Event.SetLabelFilter(null)); menuOpen.value = false },
        )
        // Selected only when the filter is exactly the empty string, never when it is null.
        MenuCheckItem(
            text = "No ${terms.label.lowercase()}",
            selected = state.labelFilter == "",
            isDefault = state.defaultLabelFilter == "",
            onClick = { onEvent(Event.SetLabelFilter("")); menuOpen.value = false },
        )
        // Each row is selected or marked default by exact string match against the current and
        // saved filters, so the two marks can sit on different rows.
        state.labels.forEach { label ->
            MenuCheckItem(
                text = label,
                selected = state.labelFilter == label,
                isDefault = state.defaultLabelFilter == label,
                onClick = { onEvent(Event.SetLabelFilter(label)); menuOpen.value = false },
                icon = labelIcon,
            )
        }
    }
    // The tag section depends on server support, not on showLabelSection, so it can appear alone.
    if (state.supportsTags) {
        val tagIcon = terms.tagIcon
        // The divider is drawn only when a label section sits above it, so a tag-only menu does
        // not open with a stray line.
        if (showLabelSection) HorizontalDivider(
            Modifier.padding(vertical = 4.dp),
            color = SabColors.Hairline,
        )
        MenuHeader(terms.tags, icon = tagIcon)
        MenuCheckItem(
            text = "All ${terms.tags.lowercase()}",
            selected = state.tagFilter == null,
            isDefault = state.defaultTagFilter == null,
            onClick = { onEvent(Event.SetTagFilter(null)); menuOpen.value = false },
        )
        MenuCheckItem(
            text = "No ${terms.tags.lowercase()}",
            selected = state.tagFilter == "",
            isDefault = state.defaultTagFilter == "",
            onClick = { onEvent(Event.SetTagFilter("")); menuOpen.value = false },
        )
        state.tags.forEach { tag ->
            MenuCheckItem(
                text = tag,
                selected = state.tagFilter == tag,
                isDefault = state.defaultTagFilter == tag,
                onClick = { onEvent(Event.SetTagFilter(tag)); menuOpen.value = false },
                icon = tagIcon,
            )
        }
    }
    // Always shown, even when neither section is rendered.
    SetAsDefaultItem(
        isDefault = state.isFiltersDefault,
        label = "Default filters",
        onClick = { onEvent(Event.SetFiltersAsDefault); menuOpen.value = false },
    )
}

/** Cross-fade used when the chips row content changes. */
private fun AnimatedContentTransitionScope<*>.chipsRowContentTransform(): ContentTransform =
    fadeIn(tween(200)) togetherWith fadeOut(tween(150))

// --- Shared dropdown-menu item builders ---

/** Selectable check item with an optional leading icon, a "Default" badge and a trailing check mark. */
@Composable
private fun MenuCheckItem(
    text: String,
    selected: Boolean,
    isDefault: Boolean = false,
    icon: ImageVector? = null,
    onClick: () -> Unit,
) {
    // The text slot holds the icon and label. The trailing slot holds the badge and check mark.
    DropdownMenuItem(
        text = { menuCheckItemLabel(icon, selected, text) },
        onClick = onClick,
        trailingIcon = { menuCheckItemDefault(isDefault, selected) },
    )
}

@Composable
private fun menuCheckItemLabel(
    icon: ImageVector?,
    selected: Boolean,
    text: String
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            // The icon is decorative because the label text carries the meaning. Its tint follows
            // the selection, like the text.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                tint = if (selected) TorColors.AccentText else SabColors.TextMuted,
            )
            // The gap is added only with an icon. Rows without one, such as "All" and "No", start
            // flush left.
            Spacer(Modifier.width(10.dp))
        }
        // Long names stay on one line and are cut with an ellipsis, so row height does not change.
        Text(
            text = text,
            color = if (selected) TorColors.AccentText else Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodyMedium,
        )
    }
}

@Composable
private fun menuCheckItemDefault(isDefault: Boolean, selected: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge does not depend on the selection. A row can show both the badge and the check
        // mark.
        if (isDefault) {
            Text(
                text = "Default",
                modifier = Modifier
                    .clip(CircleShape)
                    .background(TorColors.Accent.copy(alpha = 0.18f))
                    .padding(horizontal = 7.dp, vertical = 2.dp),
                color = TorColors.AccentText,
                style = NzB360Typography.bodySmall.copy(
                    fontSize = 10.tdp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }
        // Fixed-size slot so rows line up whether or not the check mark is shown
        Box(Modifier.size(18.dp), contentAlignment = Alignment.Center) {
            if (selected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = TorColors.AccentText,
                )
            }
        }
    }
}

/** Small uppercase section label for menus, with an optional accent-tinted leading icon. */
@Composable
private fun MenuHeader(title: String, icon: ImageVector? = null) {
    Row(
        Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // The icon has no content description because the title text follows it.
            Icon(icon, null, tint = TorColors.Accent, modifier = Modifier.size(15.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(
            title.uppercase(),
            style = NzB360Typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
            color = SabColors.TextMuted,
        )
    }
}

@Composable
private fun OutlineChip(
    onClick: () -> Unit,
    active: Boolean = false,
    indicator: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    val outlineColor by animateColorAsState(
        targetValue = if (active) TorColors.Accent.copy(alpha = 0.7f) else SabColors.Outline,
        label = "chipBorder",
    )
    // The Box lets the indicator dot overlay the chip's corner without changing the row's size.
    Box {
        // Clipping comes before clickable so the click area and its ripple stay inside the pill.
        // Padding comes last so it sits inside that area.
        Row(
            Modifier
                .height(34.dp)
                .clip(CircleShape)
                .border(1.dp, outlineColor, CircleShape)
                .clickable(onClick = onClick)
                .padding(horizontal = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
        AnimatedVisibility(
            visible = indicator,
            modifier = Modifier.align(Alignment.TopEnd),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Small dot in the chip's top-end corner.
            Box(Modifier.size(6.dp).clip(CircleShape).background(TorColors.Accent))
        }
    }
}

/** Bulk-action bar shown while multi-select is active: selection count, size and action chips. */
@Composable
private fun SelectionBar(
    state: Torrents2Contract.UIState,
    onEvent: (Torrents2Contract.Event) -> Unit,
    onAddPress: (TorOverlay) -> Unit,
) {
    val visible = visibleTorrents(state)
    // The select-all toggle swaps the whole selection for the visible ids, which drops any
    // selection hidden by the filter. With nothing visible it clears the selection.
    val visibleIds = visible.map { it.id }
    val selected = state.selectedIds
    // Selected torrents come from the full list rather than the visible one, so the size still
    // counts selections hidden by the current filter. A null list gives zero, and selected ids
    // with no matching torrent add nothing.
    val selectedTorrents = (state.torrents ?: emptyList()).filter { it.id in selected }
    // The count is taken from the id set, so it can include ids that no longer match a loaded
    // torrent.
    val count = selected.size
    val size = TorFormat.size(selectedTorrents.sumOf { it.sizeBytes })
    // Requiring a non-empty visible list keeps an empty filter result from counting as all
    // selected, because containsAll on an empty list is always true.
    val allVisibleSelected = visibleIds.isNotEmpty() && selected.containsAll(visibleIds)
    val busy = state.isBusy
    SabSelectionBar(
        selectedCount = count,
        selectedSize = size,
        allVisibleSelected = allVisibleSelected,
        busy = busy,
        actions = buildList {
            // Resume only when every selected torrent is stopped; otherwise offer Pause.
            if (selectedTorrents.isNotEmpty() && selectedTorrents.none { it.isRunning }) {
                add(SabSelectionAction(Icons.Default.PlayArrow, "Resume", onClick = { onEvent(Torrents2Contract.Event.Resume(selected)) }))
            } else {
                // This branch is also taken when no selected id matches a loaded torrent.
                add(SabSelectionAction(Icons.Default.Pause, "Pause", onClick = { onEvent(Torrents2Contract.Event.Pause(selected)) }))
            }
            if (state.supportsLabels) {
                add(SabSelectionAction(state.terms.labelIcon, state.terms.label, onClick = { onAddPress(TorOverlay.Label(selected)) }))
            }
            if (state.supportsTags) {
                add(SabSelectionAction(state.terms.tagIcon, state.terms.tags, onClick = { onAddPress(TorOverlay.Tags(selected)) }))
            }
            // Both removal actions open an overlay through onAddPress rather than sending an event
            // directly. Only deleteFiles differs between them.
            add(SabSelectionAction(Icons.Default.Delete, "Remove", onClick = { onAddPress(TorOverlay.Remove(selected, deleteFiles = false)) }))
            // This is the only action flagged destructive.
            add(SabSelectionAction(Icons.Default.Delete, "Delete files", destructive = true, onClick = { onAddPress(TorOverlay.Remove(selected, deleteFiles = true)) }))
        },
        onDismiss = { onEvent(Torrents2Contract.Event.ClearSelection) },
        onSelectAllToggle = {
            onEvent(
                Torrents2Contract.Event.SetSelection(
                    if (selected.containsAll(visibleIds)) emptySet() else visibleIds.toSet(),
                ),
            )
        },
        accentColor = TorColors.Accent,
    )
}

/** Menu row that makes an item the default; disabled and showing [label] once it already is. */
@Composable
private fun SetAsDefaultItem(
    isDefault: Boolean,
    label: String,
    onToggle: () -> Unit,
) {
    HorizontalDivider(Modifier.padding(vertical = 4.dp), color = SabColors.Hairline)
    // While disabled the row cannot call onToggle, so it only ever sets the default.
    DropdownMenuItem(
        text = {
            Text(
                if (isDefault) label else "Set as default",
                color = if (isDefault) SabColors.TextMuted else TorColors.AccentText,
                style = NzB360Typography.bodyMedium,
            )
        },
        onClick = onToggle,
        enabled = !isDefault,
    )
}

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

/**
 * Throws ClassCastException if the delegate is not a MutableFloatState.
 */
private fun readFloat(delegate: FloatValueDelegate): Float {
    return (delegate as MutableFloatState).readValue()
}

private fun writeFloat(delegate: FloatValueDelegate, value: Float) {
    (delegate as MutableFloatState).writeValue(value)
}

/**
 * The state must hold a Rect, or the cast throws.
 */
private fun readRect(state: MutableState): Rect {
    return state.value as Rect
}

private fun writeRect(state: MutableState, rect: Rect) {
    state.value = rect
}

private fun clearSelection(onAction: Function1<Any?, Unit>): Unit {
    onAction(Torrents2Contract.Event.ClearSelection)
    return Unit
}

private fun listSize(list: List<*>): Int {
    return list.size
}

private fun clearSearch(onAction: Function1<Any?, Unit>): Unit {
    // A null query clears the search. clearSearchQuery sends the same event.
    onAction(Torrents2Contract.Event.SetSearch(null))
    return Unit
}

private fun captureRect(bounds: MutableState, item: MediaItem2): Unit {
    val rect = CardColorsHelper.rootCoordinates(item).boundsOf(item, true)
    // The float bounds are truncated toward zero for the integer Rect. For example, a left of 10.7
    // becomes 10.
    writeRect(bounds, Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()))
    return Unit
}

private fun onRetryOrSpeed(state: Torrents2Contract.UIState, onAction: Function1<Any?, Unit>, overlay: MutableState): Unit {
    // When offline, this control retries the connection instead of opening the speed overlay.
    if (state.isOffline) {
        onAction(Torrents2Contract.Event.RetryConnection)
    } else {
        setOverlay(overlay, TorOverlay.Speed)
    }
    return Unit
}

private fun statusTabsAndChips(
    state: Torrents2Contract.UIState,
    list: List<TorStatusTab>,
    pager: PagerState,
    onAction: Function1<Any?, Unit>,
    onChipAction: Function1<Any?, Unit>,
    scope: AnimatedVisibilityScope,
    composer: Composer,
    changed: Int
): Unit {
    // The body may be skipped only when bits 0x11 of the change mask read exactly 16 (no change
    // reported); any other value forces it to run, and bit 1 is passed along to shouldExecute.
    val skip = (changed and 0x11) != 16
    val dirty = changed and 1
    val impl = composer as ComposerImpl
    if (skip || !impl.skipping) {
        val layout = BoxLayout.columnPolicy(Arrangements.top, Alignments.TOP, impl, 0)
        val hashCode = impl.compoundKeyHash.hashCode()
        val ut = impl.getCurrentCompositionLocalMap()
        val modifier = ModifierRoot.INSTANCE
        val n = ComposeNodeHelper.materialize(impl, modifier)
        impl.startReusableNode()
        // A node is created on first composition and reused after that. The setters below run in
        // both cases, so layout, locals and key hash stay current.
        if (impl.inserting) {
            impl.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor)
        } else {
            impl.useNode()
        }
        ComposeSetters.set(impl, ComposeUiNode.SetMeasurePolicy, layout)
        ComposeSetters.set(impl, ComposeUiNode.SetResolvedCompositionLocals, ut)
        val integer = hashCode
        ComposeSetters.set(impl, ComposeUiNode.SetCompositeKeyHash, integer)
        ComposeSetters.applyKeyHash(impl)
        ComposeSetters.set(impl, ComposeUiNode.SetModifier, n)
        val torrents = state.torrents
        val labelFilter = state.labelFilter
        val tagFilter = state.tagFilter
        val searchQuery = state.searchQuery
        // The tab counts are recomputed only when torrents, labelFilter, tagFilter or searchQuery
        // changes. If statusTabCounts comes to read another field of state, that field must join
        // this check or the remembered counts go stale.
        val changedTabs = impl.changed(torrents) or impl.changed(labelFilter) or impl.changed(tagFilter) or impl.changed(searchQuery)
        var cachedCounts = impl.rememberedValue()
        val empty = Composer.Empty
        if (changedTabs || cachedCounts == empty) {
            cachedCounts = TorListKt.statusTabCounts(state)
            impl.updateRememberedValue(cachedCounts)
        }
        val map = cachedCounts as Map<*, *>
        // The selected tab comes from the pager's current page, so the list needs an entry for
        // every page or the lookup goes out of range.
        val tabKey = list[pager.e.c()]
        var cachedTabClick = impl.rememberedValue()
        // Remembered once and never rebuilt, because it captures nothing.
        if (cachedTabClick == empty) {
            cachedTabClick = StaticLambda(17.toByte())
            impl.updateRememberedValue(cachedTabClick)
        }
        val tabClick = cachedTabClick as Function1<Any?, Unit>
        val tabsModifier = PaddingModifiers.paddingDefaults(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13)
        val colors = TorColors
        SabTabsKt.SabPillTabRow_SxpAMN0(list, tabKey, tabClick, map, onAction, tabsModifier, colors.accent_0d7_KjU,
            colors.accentText_0d7_KjU, impl, 196992, 0)
        BoxComposable.draw(BackgroundKt.background(SizeModifiers.height(PaddingModifiers.paddingDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F),
            SabColors.hairline_0d7_KjU, CollectionUtils.rectangleShape), impl, 0)
        ChipsRow(state, onChipAction, PaddingModifiers.padding(modifier, 12.0F, 10.0F, 16.0F, 10.0F), impl, Torrents2Contract.UIState.`$stable`)
        // Closes the reusable node started above. It must pair with startReusableNode.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    return Unit
}

private fun tabLabel(tab: TorStatusTab): String {
    return tab.label
}

private fun sheetTransition(item: ReleaseRowData): ExpandableSheetState {
    // The first transition uses a 220 ms tween and the second a 150 ms one.
    val r = androidx.compose.animation.b.f(ColorValue.tween(220, 0, null, 6), 0.0F, 2)
    val d1 = androidx.compose.animation.b.g(ColorValue.tween(150, 0, null, 6), 0.0F, 2)
    return ExpandableSheetState(r, d1)
}

private fun tabContent(
    td: NestedScrollListener,
    pager: PagerState,
    list: List<TorStatusTab>,
    state: Torrents2Contract.UIState,
    f1: Float,
    host: Torrents2Host,
    onAction: Function1<Any?, Unit>,
    map: Map<*, *>,
    overlay: MutableState,
    scope: ColumnScope,
    screen: TorScreen,
    composer: Composer,
    changed: Int
): Unit {
    var bits = changed
    // If the caller left the screen bits (0x30) unset, the composer compares the ordinal itself:
    // 32 marks it changed and 16 unchanged.
    if ((bits and 0x30) == 0) {
        val ordinal = screen.ordinal
        bits = bits or if ((composer as ComposerImpl).changedInt(ordinal)) 32 else 16
    }
    // Skipping needs bits 0x91 to equal 144 (0x80 and 0x10 set, bit 1 clear); otherwise the branch
    // below runs again.
    val skip = (bits and 0x91) != 144
    val dirty = bits and 1
    val impl = composer as ComposerImpl
    if (skip || !impl.skipping) {
        val index = screen.ordinal
        val empty = Composer.Empty
        // Ordinal 0 shows the tab pager and 1 the server tab, each in its own keyed group, so
        // switching screens replaces the content instead of reusing it. Any other ordinal throws.
        when (index) {
            0 -> {
                impl.startReplaceGroup(1370377773)
                val n = ComposableLambdas.nestedScroll(SizeModifiers.fillMaxSize(ModifierRoot.INSTANCE, 1.0F), td)
                val changedList = impl.changedInstance(list)
                var cached = impl.rememberedValue()
                // The pager callback is rebuilt whenever a different list instance arrives, so it
                // always reads the current tabs.
                if (changedList || cached == empty) {
                    cached = ListBoundCallback(list, 22.toByte())
                    impl.updateRememberedValue(cached)
                }
                PagerLayout.horizontalPager(pager, n, null, null, 1, null, null, false, cached as Function1<Any?, Unit>, null, null, null, null,
                    ComposableLambdas.composableLambda(-1289078295, ServiceScreenInvoker(list, state, onAction, map, f1, host, overlay, 1.toByte()), impl),
                    impl, 24576, 31724)
                impl.endReplaceGroup()
            }
            1 -> {
                impl.startReplaceGroup(-1618329732)
                val onOpenSettings = host.onOpenSettings
                val onViewOnWeb = host.onViewOnWeb
                var cached = impl.rememberedValue()
                // This is remembered with no key, so it keeps the first overlay state it saw.
                // Callers must pass the same overlay instance on every composition.
                if (cached == empty) {
                    cached = OverlayCallback(overlay, 10.toByte())
                    impl.updateRememberedValue(cached)
                }
                TorServerTabKt.TorServerTab_DzVHIIc(state, f1, onOpenSettings, onViewOnWeb, cached as Function0<Unit>, impl,
                    Torrents2Contract.UIState.`$stable` or 0x6000)
                impl.endReplaceGroup()
            }
            else -> throw ComposerHelpers.missingBranch(impl, -1618363659, false)
        }
    } else {
        impl.skipToGroupEnd()
    }
    return Unit
}

private fun tabName(list: List<TorStatusTab>, i: Int): Any {
    return list[i].name
}

private fun tabItem(
    list: List<TorStatusTab>,
    state: Torrents2Contract.UIState,
    onAction: Function1<Any?, Unit>,
    map: Map<*, *>,
    f1: Float,
    host: Torrents2Host,
    overlay: MutableState,
    lazy: LazyItemScope,
    i: Int,
    composer: Composer,
    changed: Int
): Unit {
    var bits = changed
    if ((bits and 0x30) == 0) {
        bits = bits or if ((composer as ComposerImpl).changedInt(i)) 32 else 16
    }
    val skip = (bits and 0x91) != 144
    val dirty = bits and 1
    val impl = composer as ComposerImpl
    if (skip || !impl.skipping) {
        val tab = list[i]
        val b1 = map.getValue(tab) as LazyListState
        val g1 = impl.changed(onAction)
        var cached = impl.rememberedValue()
        // Rebuilt when onAction changes. overlay is not a key and must stay the same instance.
        if (g1 || cached == Composer.Empty) {
            cached = ItemClickCallback(onAction, overlay, 0.toByte())
            impl.updateRememberedValue(cached)
        }
        TorListKt.TorTorrentList_WH_ejsw(state, tab, onAction, b1, f1, cached as Function1<Any?, Unit>, host.onOpenSettings, impl,
            Torrents2Contract.UIState.`$stable`)
    } else {
        impl.skipToGroupEnd()
    }
    return Unit
}

private fun openTorrentDetail(onAction: Function1<Any?, Unit>, overlay: MutableState, item: TorItem): Unit {
    // The detail overlay and the detail load use the same item id.
    setOverlay(overlay, TorOverlay.Detail(item.id))
    onAction(Torrents2Contract.Event.LoadDetail(item.id))
    return Unit
}

private fun openRemoveFinished(overlay: MutableState): Unit {
    setOverlay(overlay, TorOverlay.RemoveFinished)
    return Unit
}

private fun updateHeight(p: FloatValueDelegate, item: MediaItem2): Unit {
    // The height sits in the low 32 bits of the packed size
    writeFloat(p, (item.packedSize() and 0xffffffffL).toInt().toFloat())
    return Unit
}

private fun bottomAnimatedBar(
    state: Torrents2Contract.UIState,
    hp: BarScope,
    onAction: Function1<Any?, Unit>,
    host: Torrents2Host,
    s: String,
    state1: ArrNavBarActionDragState,
    onChipAction: Function1<Any?, Unit>,
    list: List<String>,
    pager: PagerState,
    overlay: MutableState,
    composer: Composer,
    changed: Int
): Unit {
    val skip = (changed and 3) != 2
    val dirty = changed and 1
    val impl = composer as ComposerImpl
    if (skip || !impl.skipping) {
        val b1 = state.isSearching
        var cached = impl.rememberedValue()
        if (cached == Composer.Empty) {
            cached = StaticLambda(20.toByte())
            impl.updateRememberedValue(cached)
        }
        // Switches between the search bar and the nav bar content on isSearching, with "bottom" as
        // the animation label.
        AnimatedContentHelper.animatedContent(b1, null, cached as Function1<Any?, Unit>, null, "bottom", null,
            ComposableLambdas.composableLambda(-620852987,
                { given0: Any?, given1: Any?, given2: Any?, given3: Any? ->
                    bottomBarContent(hp, state, onAction, host, s, state1, onChipAction, list, pager, overlay,
                        given0 as ColumnScope, given1 as Boolean, given2 as Composer, given3 as Int)
                }, impl), impl, 1597824, 42)
    } else {
        impl.skipToGroupEnd()
    }
    return Unit
}

private fun sheetTransitionBottom(item: ReleaseRowData): ExpandableSheetState {
    // This bottom variant is shorter: 200 ms and 120 ms.
    val r = androidx.compose.animation.b.f(ColorValue.tween(200, 0, null, 6), 0.0F, 2)
    val d1 = androidx.compose.animation.b.g(ColorValue.tween(120, 0, null, 6), 0.0F, 2)
    return ExpandableSheetState(r, d1)
}

private fun bottomBarContent(
    hp: BarScope,
    state: Torrents2Contract.UIState,
    onAction: Function1<Any?, Unit>,
    host: Torrents2Host,
    s: String,
    state1: ArrNavBarActionDragState,
    onChipAction: Function1<Any?, Unit>,
    list: List<String>,
    pager: PagerState,
    overlay: MutableState,
    scope: ColumnScope,
    searching: Boolean,
    composer: Composer,
    changed: Int
): Unit {
    var bits = changed
    if ((bits and 0x30) == 0) {
        bits = bits or if ((composer as ComposerImpl).changedBoolean(searching)) 32 else 16
    }
    val skip = (bits and 0x91) != 144
    val dirty = bits and 1
    val impl = composer as ComposerImpl
    if (skip || !impl.skipping) {
        val empty = Composer.Empty
        if (searching) {
            impl.startReplaceGroup(-1702086723)
            // A null query is shown as empty text.
            val searchQuery = state.searchQuery ?: ""
            val terms = TorListKt.searchTerms(state)
            // For example, if searchTerms returns "tag", the hint reads "Name or tag". A null
            // result leaves just "Name".
            val hint = if (terms != null) "Name or ".plus(terms) else "Name"
            val g1 = impl.changed(onAction)
            var cached = impl.rememberedValue()
            if (g1 || cached == empty) {
                cached = SearchTextCallback(onAction, 11.toByte())
                impl.updateRememberedValue(cached)
            }
            val onSearch = cached as Function1<Any?, Unit>
            val g2 = impl.changed(onAction)
            var cachedClear = impl.rememberedValue()
            if (g2 || cachedClear == empty) {
                cachedClear = ActionCallback(onAction, 15.toByte())
                impl.updateRememberedValue(cachedClear)
            }
            val onClear = cachedClear as Function0<Unit>
            val colors = TorColors
            SabTabsKt.SabSearchBar_WMdw5o4(hp, searchQuery, hint, onSearch, onClear, colors.accent_0d7_KjU,
                colors.accentText_0d7_KjU, impl, 6, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1701390339)
            val layout = BoxLayout.columnPolicy(Arrangements.top, Alignments.TOP, impl, 0)
            val hashCode = impl.compoundKeyHash.hashCode()
            val ut = impl.getCurrentCompositionLocalMap()
            val n = ComposeNodeHelper.materialize(impl, ModifierRoot.INSTANCE)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor)
            } else {
                impl.useNode()
            }
            ComposeSetters.set(impl, ComposeUiNode.SetMeasurePolicy, layout)
            ComposeSetters.set(impl, ComposeUiNode.SetResolvedCompositionLocals, ut)
            val integer = hashCode
            ComposeSetters.set(impl, ComposeUiNode.SetCompositeKeyHash, integer)
            ComposeSetters.applyKeyHash(impl)
            ComposeSetters.set(impl, ComposeUiNode.SetModifier, n)
            // The profile switcher is shown only outside pane mode. The empty group in the else
            // branch keeps the group structure the same on both paths.
            if (!host.isPaneMode) {
                impl.startReplaceGroup(1993443927)
                TorProfileSwitcherBar(hp, host.profiles, s, host.onSwitchProfile, impl, 6)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1993597687)
                impl.endReplaceGroup()
            }
            val onSwapService = host.onSwapService
            // The swap button appears only when the host provides a swap callback.
            if (onSwapService == null) {
                impl.startReplaceGroup(1993652308)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1993652309)
                TorSwapServiceButton(hp, host.swapServiceLabel, onSwapService, impl, 6)
                impl.endReplaceGroup()
            }
            val allPaused = state.allPaused
            val accent = TorColors.accent_0d7_KjU
            val torrentsIcon = LayoutDirectionResolver.torrentsIcon()
            val torrentsItem = ArrNavBarItem(torrentsIcon, "Torrents", 0, 4, null)
            val searchIcon = ContextChecker.searchIcon()
            val searchItem = ArrNavBarItem(searchIcon, "Search", 0, 4, null)
            // Outlined add-box icon, built on first use and cached
            var addIcon: ImageVector? = ErrorStrings.addBoxIcon
            if (addIcon == null) {
                val yu = ImageVectorBuilder("Outlined.AddBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                val emptyPath = EmptyPathData.EMPTY
                val t = SolidColorPainter(-72057594037927936L)
                val j1 = CardEventFactory.startPath(19.0F, 3.0F, 5.0F, 3.0F)
                j1.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
                j1.verticalLineToRelative(14.0F)
                j1.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F)
                j1.horizontalLineToRelative(14.0F)
                j1.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
                j1.lineTo(21.0F, 5.0F)
                j1.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
                CardEventFactory.addLines(j1, 19.0F, 19.0F, 5.0F, 19.0F)
                CardEventFactory.addInnerBox(j1, 5.0F, 5.0F, 14.0F, 14.0F)
                AnalyticsTracker.moveAndLine(j1, 11.0F, 17.0F, 2.0F, -4.0F)
                j1.horizontalLineToRelative(4.0F)
                j1.verticalLineToRelative(-2.0F)
                j1.horizontalLineToRelative(-4.0F)
                ComposerHelpers.addPathSegment(j1, 13.0F, 7.0F, -2.0F, 4.0F)
                j1.lineTo(7.0F, 11.0F)
                j1.verticalLineToRelative(2.0F)
                j1.horizontalLineToRelative(4.0F)
                j1.close()
                ImageVectorBuilder.addPath(yu, j1.nodes, 0, t, null, 1.0F, 0, 2, 1.0F)
                addIcon = yu.build()
                ErrorStrings.addBoxIcon = addIcon
            }
            // The slot order fixes the indices: 0 Torrents, 1 Search, 2 Add, 3 Server.
            // selectedIndex below relies on Server staying at 3.
            val items = arrayOfNulls<ArrNavBarItem>(4)
            items[0] = torrentsItem
            items[1] = searchItem
            items[2] = ArrNavBarItem(addIcon, "Add", 0, 4, null)
            val serverIcon = DrawHelper.serverIcon()
            items[3] = ArrNavBarItem(serverIcon, "Server", 0, 4, null)
            val list1 = CollectionUtils.listOfItems(items)
            // Only Torrents or Server can be marked selected here. Search and Add never are.
            val selectedIndex = if (state.screen == TorScreen.SERVER) 3 else 0
            val actionIcon: ImageVector
            val actionLabel: String
            // When every torrent is paused the action offers resume, otherwise pause. Both call
            // the same toggle callback.
            if (allPaused) {
                actionIcon = ResumeIcon.icon()
                actionLabel = "Resume all"
            } else {
                actionIcon = PauseIcon.icon()
                actionLabel = "Pause all"
            }
            val g2 = impl.changed(onAction)
            var cached = impl.rememberedValue()
            if (g2 || cached == empty) {
                cached = ActionCallback(onAction, 16.toByte())
                impl.updateRememberedValue(cached)
            }
            val onPauseAll = cached as Function0<Unit>
            var cachedOpen = impl.rememberedValue()
            if (cachedOpen == empty) {
                cachedOpen = OverlayCallback(overlay, 8.toByte())
                impl.updateRememberedValue(cachedOpen)
            }
            val onOpenOverlay = cachedOpen as Function0<Unit>
            val action = ArrNavBarAction(actionIcon, actionLabel, onPauseAll, onOpenOverlay, state1)
            val onOpenStartPanel = host.onOpenStartPanel
            // The side panel callbacks reach the bar only when the host supplies them and gesture
            // hints are enabled. Otherwise null is passed.
            val startPanel = if (onOpenStartPanel != null &&
                GlobalSettings.GESTURE_NAV_GESTUREHINTS_ENABLED == true) onOpenStartPanel else null
            val onOpenEndPanel = host.onOpenEndPanel
            val endPanel = if (onOpenEndPanel != null &&
                GlobalSettings.GESTURE_NAV_GESTUREHINTS_ENABLED == true) onOpenEndPanel else null
            val customFontFamily = TypeKt.customFontFamily
            // The nav bar listener is rebuilt when state, onChipAction, list, pager, onAction or
            // host changes. overlay is not a key.
            val changedBar = impl.changedInstance(state) or impl.changed(onChipAction) or impl.changedInstance(list) or impl.changed(pager) or impl.changed(onAction) or impl.changedInstance(host)
            var cachedListener = impl.rememberedValue()
            if (changedBar || cachedListener == empty) {
                val pk = NavBarSelectListener(state, onChipAction, list, pager, onAction, host, overlay)
                impl.updateRememberedValue(pk)
                cachedListener = pk
            }
            ArrNavBarKt.ArrNavBar_Hzv_svQ(hp, list1, selectedIndex, cachedListener as Function1<Any?, Unit>, accent, null,
                startPanel, endPanel, action, customFontFamily, impl,
                ArrNavBarItem.`$stable` shl 3 or 6 or (ArrNavBarAction.`$stable` shl 24), 32)
            // The first end closes the column node and the second closes the replace group opened
            // for the non-search branch. The order mirrors how they were opened.
            impl.endNode()
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    return Unit
}

private fun setSearchText(onAction: Function1<Any?, Unit>, s: String): Unit {
    onAction(Torrents2Contract.Event.SetSearch(s))
    return Unit
}

private fun clearSearchQuery(onAction: Function1<Any?, Unit>): Unit {
    onAction(Torrents2Contract.Event.SetSearch(null))
    return Unit
}

private fun togglePauseAll(onAction: Function1<Any?, Unit>): Unit {
    onAction(Torrents2Contract.Event.TogglePauseAll)
    return Unit
}
