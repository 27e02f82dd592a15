/*
 * Renders the torrents feature in Compose: a header with a progress card, status pill tabs and a
 * chips row for sort and label or tag filters. Below it sits a horizontal pager of per-tab torrent
 * lists, or the server screen, and a bottom bar that swaps to a bulk-action bar while torrents are
 * selected. Overlay sheets and dialogs are driven by one local TorOverlay value. UIState flows in
 * and user actions leave as Torrents2Contract.Event through onEvent. The pager drives the current
 * tab: its settled page is sent back as SelectStatusTab, and tab taps only scroll the pager.
 * Helpers at the end count labels and tags for the filter menu and map overlay confirmations to
 * events.
 */
package com.solvonix.nzb360.torrents2.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.torrents2.TorSort
import com.solvonix.nzb360.torrents2.TorPickedFile
import com.solvonix.nzb360.torrents2.Torrents2Contract

import androidx.compose.material.icons.rounded.ArrowDownward
import androidx.compose.material.icons.rounded.ArrowUpward
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.SyncAlt
import androidx.compose.material3.DropdownMenu
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.sabnzbd2.ui.SabColors
import com.solvonix.nzb360.ui.theme.NzB360Typography
import dev.chrisbanes.haze.HazeState as BlurState
import dev.chrisbanes.haze.hazeEffect as blurEffect
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import com.solvonix.nzb360.torrents2.TorTerms
import com.solvonix.nzb360.torrents2.Torrents2Contract.Event
import com.solvonix.nzb360.torrents2.Torrents2Contract.UIState
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import com.solvonix.nzb360.sabnzbd2.ui.SabSelectionAction
import com.solvonix.nzb360.sabnzbd2.ui.SabSelectionBar
import android.graphics.Rect
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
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
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarAction
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarActionDragState
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarItem
import com.solvonix.nzb360.torrents2.TorItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * Lays out the sort chip, the filter chip, a weighted spacer and the animated count of visible
 * torrents. Each chip sits in its own Box with its own remembered open flag, so its DropdownMenu
 * anchors under that chip and the two menus open independently.
 */
@Composable
private fun ChipsRow(
    state: Torrents2Contract.UIState,
    onEvent: (Torrents2Contract.Event) -> kotlin.Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
    ) {
        // The Box gives the sort menu its anchor. The remembered flag starts false and is reset by
        // every menu action and by dismissal.
        Box {
            var sortMenuOpen by remember { mutableStateOf(value = false) }
            // The outline turns accent whenever the current sort differs from the saved default
            // (isSortDefault false). The arrow icon shows the current direction, independent of
            // which sort is chosen.
            OutlineChip(
                onClick = { sortMenuOpen = true },
                active = !state.isSortDefault,
                content = {
                    Text(
                        text = displayLabel(sort = state.sort, terms = state.terms),
                        modifier = Modifier.offset(y = (-1).dp),
                        color = Color.White,
                        style = chipText(),
                    )
                    Spacer(modifier = Modifier.width(width = 6.dp))
                    Icon(
                        imageVector = if (state.sortAscending) Icons.Rounded.ArrowUpward else Icons.Rounded.ArrowDownward,
                        contentDescription = if (state.sortAscending) "Ascending" else "Descending",
                        tint = TorColors.Accent,
                        modifier = Modifier.size(size = 15.dp),
                    )
                },
            )
            TorMenu(
                expanded = sortMenuOpen,
                onDismiss = { sortMenuOpen = false },
            ) {
                // Every TorSort entry is listed. Tapping one sends SetSort for it, even if it is
                // already selected, and closes the menu. The handler decides what a repeated pick
                // means.
                TorSort.entries.forEach { sort ->
                    val selected = state.sort == sort
                    // Only the selected entry gets a suffix: two spaces, then an up arrow when
                    // ascending or a down arrow when descending. All other entries get an empty
                    // string, so their labels stay unchanged.
                    val arrow = if (selected) {
                        if (state.sortAscending) "  ↑" else "  ↓"
                    } else {
                        ""
                    }
                    // The entry matching the saved default sort shows the "Default" badge, whether
                    // or not it is the current one.
                    val isDefault = state.defaultSort == sort
                    MenuCheckItem(
                        label = displayLabel(sort = sort, terms = state.terms) + arrow,
                        selected = selected,
                        isDefault = isDefault,
                    ) {
                        onEvent(Torrents2Contract.Event.SetSort(sort = sort))
                        sortMenuOpen = false
                    }
                }
                // Once the current sort already equals the default, this row is disabled and reads
                // "Default sort". Otherwise it offers "Set as default" and sends SetSortAsDefault.
                SetAsDefaultItem(
                    isDefault = state.isSortDefault,
                    label = "Default sort",
                ) {
                    onEvent(Torrents2Contract.Event.SetSortAsDefault)
                    sortMenuOpen = false
                }
            }
        }

        // The filter chip and its menu follow the same anchoring pattern as the sort chip above.
        Box {
            var filterMenuOpen by remember { mutableStateOf(value = false) }
            val terms = state.terms
            // Labels are used unless only tags are supported
            val labels = state.supportsLabels || !state.supportsTags
            // Two separate signals drive the chip. highlighted shows the small dot whenever any
            // label or tag filter is set. active colours the outline only when the filters differ
            // from the saved defaults. So a saved default filter still shows the dot but not the
            // accent outline.
            val highlighted = state.labelFilter != null || state.tagFilter != null
            OutlineChip(
                onClick = { filterMenuOpen = true },
                indicator = highlighted,
                active = !state.isFiltersDefault,
                content = {
                    listOfNotNull(
                        state.labelFilter?.let { value ->
                            val shown = if (value.isEmpty()) "No ${terms.label.lowercase()}" else value
                            // A null filter means "no filtering". An empty string means "torrents
                            // without a label" and is shown as "No label", using the client's own
                            // term, lower-cased.
                            terms.labelIcon to shown
                        },
                        state.tagFilter?.let { value ->
                            val shown = if (value.isEmpty()) "No ${terms.tags.lowercase()}" else value
                            // Same rule for tags: "" is shown as "No tags" in the client's
                            // wording, and null adds no entry.
                            terms.tagIcon to shown
                        },
                    ).ifEmpty {
                        // With neither filter set, the list is empty, so a single "All …" entry
                        // stands in. Its icon and plural term come from labels or tags depending
                        // on the labels flag.
                        listOf(
                            (if (labels) terms.labelIcon else terms.tagIcon) to
                                    "All ${if (labels) terms.labels else terms.tags}"
                        )
                    }.forEachIndexed { index, (icon, text) ->
                        if (index > 0) Spacer(modifier = Modifier.width(width = 10.dp))
                        // Each label or tag entry is an icon, a gap and the text. A 10dp spacer
                        // goes in before every entry after the first, so both filters can sit side
                        // by side.
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            tint = TorColors.Accent,
                            modifier = Modifier.size(size = 15.dp),
                        )
                        Spacer(modifier = Modifier.width(width = 6.dp))
                        // weight(1f, fill = false) lets the text shrink and ellipsize on one line
                        // instead of pushing the trailing drop-down arrow out of the chip. It
                        // still takes only its natural width when there is room.
                        Text(
                            text = text,
                            modifier = Modifier.weight(weight = 1f, fill = false).offset(y = (-1).dp),
                            color = Color.White,
                            maxLines = 1,
                            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                            style = chipText(),
                        )
                    }
                    Spacer(modifier = Modifier.width(width = 4.dp))
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        tint = TorColors.Accent,
                        modifier = Modifier.size(size = 18.dp),
                    )
                },
            )
            // The menu shows one section only: labels when the labels flag is true, otherwise
            // tags. Both end with the same set-as-default row.
            TorMenu(
                expanded = filterMenuOpen,
                onDismiss = { filterMenuOpen = false },
            ) {
                if (labels) {
                    // "All labels" is selected when no label filter is set. It carries the Default
                    // badge when the saved default label is also null.
                    val selected = state.labelFilter == null
                    val isDefault = state.defaultLabel == null
                    MenuCheckItem(
                        label = "All ${terms.labels}",
                        selected = selected,
                        isDefault = isDefault,
                    ) {
                        onEvent(Torrents2Contract.Event.SetLabelFilter(label = null))
                        filterMenuOpen = false
                    }
                    // Entries come from labelCounts, sorted by count, descending. The "" bucket
                    // stands for torrents with no (or a blank) label.
                    com.solvonix.nzb360.torrents2.ui.labelCounts(torrents = state.torrents).forEach { (name, count) ->
                        val selectedLabel = if (name == "") {
                            state.labelFilter == ""
                        } else {
                            state.labelFilter.equals(
                                other = name,
                                ignoreCase = true,
                            )
                        }
                        // With no saved default label, no named entry gets the badge. The "All"
                        // row above carries it instead.
                        val isDefaultLabel = state.defaultLabel?.let { name.equals(other = it, ignoreCase = true) } ?: false
                        MenuCheckItem(
                            label = "${if (name == "") "No ${terms.label.lowercase()}" else name} ($count)",
                            selected = selectedLabel,
                            isDefault = isDefaultLabel,
                        ) {
                            // Sends the bucket's name as the filter. For the unlabeled bucket that
                            // is "", which later shows as "No label" on the chip.
                            onEvent(Torrents2Contract.Event.SetLabelFilter(label = name))
                            filterMenuOpen = false
                        }
                    }
                    // Saves the current label and tag filters together as the default. The row is
                    // disabled once they already match.
                    SetAsDefaultItem(
                        isDefault = state.isFiltersDefault,
                        label = "Default filters",
                    ) {
                        onEvent(Torrents2Contract.Event.SetFiltersAsDefault)
                        filterMenuOpen = false
                    }
                } else {
                    // Mirror of the label branch for tag-only clients: "All tags" is selected when
                    // tagFilter is null.
                    val selected = state.tagFilter == null
                    val isDefault = state.defaultTag == null
                    MenuCheckItem(
                        label = "All ${terms.tags}",
                        selected = selected,
                        isDefault = isDefault,
                    ) {
                        onEvent(Torrents2Contract.Event.SetTagFilter(tag = null))
                        filterMenuOpen = false
                    }
                    // Entries come from tagCounts. A torrent with several tags is counted under
                    // each, so the counts can add up to more than the number of torrents.
                    com.solvonix.nzb360.torrents2.ui.tagCounts(torrents = state.torrents).forEach { (name, count) ->
                        val selectedTag = if (name == "") {
                            // Same matching as labels: "" only matches exactly, and named tags
                            // match ignoring case.
                            state.tagFilter == ""
                        } else {
                            state.tagFilter.equals(
                                other = name,
                                ignoreCase = true,
                            )
                        }
                        // Badge only on the entry equal, ignoring case, to the saved default tag.
                        // It stays false when there is no default.
                        val isDefaultTag = state.defaultTag?.let { name.equals(other = it, ignoreCase = true) } ?: false
                        MenuCheckItem(
                            label = "${if (name == "") "No ${terms.tags.lowercase()}" else name} ($count)",
                            selected = selectedTag,
                            isDefault = isDefaultTag,
                        ) {
                            // Sends the chosen tag, or "" for torrents with no tags, as the tag
                            // filter, then closes the menu.
                            onEvent(Torrents2Contract.Event.SetTagFilter(tag = name))
                            filterMenuOpen = false
                        }
                    }
                    // Same defaults row as the label branch. It saves both filters, not just the
                    // tag.
                    SetAsDefaultItem(
                        isDefault = state.isFiltersDefault,
                        label = "Default filters",
                    ) {
                        onEvent(Torrents2Contract.Event.SetFiltersAsDefault)
                        filterMenuOpen = false
                    }
                }
            }
        }

        // Takes the free width so the count text sits at the row's end.
        Spacer(modifier = Modifier.weight(weight = 1f))

        // visibleTorrents(state).size is recomputed only when one of these five keys changes.
        // Between changes, the remembered number is reused across recompositions.
        val count = remember(
            state.torrents,
            state.statusTab,
            state.labelFilter,
            state.tagFilter,
            state.searchQuery,
        ) { visibleTorrents(state = state).size }
        // Nothing is shown while torrents is null, so a list that hasn't loaded doesn't read as "0
        // torrents".
        if (state.torrents != null) {
            // The target is the full string, so any change cross-fades. For example, 1 gives "1
            // torrent" and 2 gives "2 torrents".
            AnimatedContent(
                targetState = "$count ${if (count == 1) "torrent" else "torrents"}",
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "count",
            ) { text ->
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Same literal as the key the label option sheet appends for its "New …" entry. Its handler
 * compares against it to open the custom-label dialog instead of sending a label.
 */
private const val CUSTOM_LABEL = "\u0000custom"

/**
 * Wraps DropdownMenu with a fixed dark container and 16dp rounded corners. Callers supply the open
 * flag, the dismissal and the items.
 */
@Composable
private fun TorMenu(
    expanded: Boolean, onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss,
        containerColor = Color(0xFF373943), shape = RoundedCornerShape(16.dp)) {
        content()
    }
}

// =====================================================================
// Profile switcher bar
// =====================================================================

@Composable
private fun TorProfileSwitcherBar(
    client: BlurState, servers: List<String>, currentId: String, onSwitch: (String) -> Unit,
) {
    // Only shown when enabled and more than one server is configured
    val show = GlobalSettings.TORRENT_PROFILE_SWITCHER_ENABLED == true
    // The check uses == true, so the setting counts as off unless it is exactly true. With zero or
    // one server nothing at all is composed.
    if (!show || servers.size <= 1) return
    // expanded drives two animations: the arrow rotates from 0 to 180 degrees, and the background
    // alpha goes from 0.85 to 1 while the list is open.
    var expanded by remember { mutableStateOf(false) }
    val arrowRot by animateFloatAsState(if (expanded) 180f else 0f, label = "profileArrow")
    val bgAlpha by animateFloatAsState(if (expanded) 1f else 0.85f, label = "profileBg")
    // The haze blur reads from the given state. The translucent background is drawn over the blur,
    // so the content behind shows through until the bar is expanded.
    Column(
        modifier = Modifier.fillMaxWidth()
            .blurEffect(client) {
                backgroundColor = SabColors.Bg
                blurRadius = 24.dp
            }
            .background(SabColors.Bg.copy(bgAlpha))
    ) {
        // Half-dp hairline along the bar's top edge.
        Box(modifier = Modifier.fillMaxWidth().height(0.5.dp).background(Color.White.copy(0.08f)))
        // The server list comes before the header row in the Column and expands from its bottom
        // edge, so it grows upward above the row.
        AnimatedVisibility(visible = expanded,
            enter = expandVertically(expandFrom = Alignment.Bottom) + fadeIn(),
            exit = shrinkVertically(shrinkTowards = Alignment.Bottom) + fadeOut()) {
            Column {
                // Each configured id becomes a row. Its display name comes from
                // ServerManager.GetNameWithoutID, and an empty name is shown as "Default".
                for (id in servers) {
                    val selected = id == currentId; val name = ServerManager.GetNameWithoutID(id)
                    // A tap always collapses the list, but onSwitch is only called for a server
                    // other than the current one. Re-tapping the current server just closes.
                    Row(modifier = Modifier.fillMaxWidth()
                        .clickable { expanded = false; if (!selected) onSwitch(id) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        // The current server gets an accent check circle. The others get the
                        // dimmed server icon at the same 16dp size, so the names line up.
                        if (selected) Icon(Icons.Default.CheckCircle, null, tint = TorColors.Accent, modifier = Modifier.size(16.dp))
                        else Icon(painterResource(R.drawable.server_icon), null, tint = Color.White.copy(0.4f), modifier = Modifier.size(16.dp))
                        Spacer(modifier = Modifier.width(8.dp))
                        // The selected server's name uses the accent text colour.
                        Text(name.ifEmpty { "Default" }, color = if (selected) TorColors.AccentText else Color.White,
                            style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
                            maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
        // The whole row toggles the list.
        Row(modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded }
            .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // The current server's name, falling back to "Default" when empty.
            val serverName = ServerManager.GetNameWithoutID(currentId)
            Icon(painterResource(R.drawable.server_icon), null, tint = TorColors.Accent, modifier = Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(8.dp))
            Text(serverName.ifEmpty { "Default" }, color = Color.White,
                style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
                modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The content description follows the state, so accessibility reads "Hide profiles"
            // while open and "Switch profile" while closed.
            Icon(Icons.Default.KeyboardArrowDown, if (expanded) "Hide profiles" else "Switch profile",
                tint = SabColors.TextMuted, modifier = Modifier.size(20.dp).rotate(arrowRot))
        }
    }
}

// =====================================================================
// Capsule button for switching the torrent client.
// =====================================================================
@Composable
private fun TorSwapServiceButton(client: BlurState, activeId: String, onClick: () -> Unit) {
    // A centred pill with an 8dp bottom gap. Clip, blur, background and border all use
    // CircleShape, so the blur stays inside the pill.
    Box(
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .blurEffect(client) {
                    backgroundColor = SabColors.Bg
                    blurRadius = 24.dp
                }
                .background(SabColors.Bg.copy(0.85f))
                .border(1.dp, Color.White.copy(0.12f), CircleShape)
                .clickable(onClick = onClick)
                .padding(start = 10.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Default.SyncAlt, null,
                tint = TorColors.Accent,
                modifier = Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(6.dp))
            // Shows the active id as given. When it is empty, the button reads "Switch client".
            Text(
                activeId.takeIf { it.isNotEmpty() } ?: "Switch client",
                color = Color.White,
                maxLines = 1,
                style = NzB360Typography.bodyMedium.copy(fontSize = 12.tdp, fontWeight = FontWeight.Medium),
            )
        }
    }
}

/** Chip filter chooser (label + tag + default options). */
@Composable
private fun chipsRowFilterMenu(
    showLabelSection: Boolean,
    terms: TorTerms,
    state: UIState,
    onEvent: (Event) -> Unit,
    menuOpen: MutableState<Boolean>,
) {
    // Label section: a header, "All" (null filter), "No label" ("" filter), then each known label.
    // These comparisons are exact string equality, unlike the case-insensitive matching in
    // ChipsRow.
    if (showLabelSection) {
        val labelIcon = terms.labelIcon
        MenuHeader(terms.labels, icon = labelIcon)
        MenuCheckItem(
            text = "All ${terms.labels.lowercase()}",
            selected = state.labelFilter == null,
            isDefault = state.defaultLabelFilter == null,
            onClick = { onEvent(Event.SetLabelFilter(null)); menuOpen.value = false },
        )
        MenuCheckItem(
            text = "No ${terms.label.lowercase()}",
            selected = state.labelFilter == "",
            isDefault = state.defaultLabelFilter == "",
            onClick = { onEvent(Event.SetLabelFilter("")); menuOpen.value = false },
        )
        // Labels come from state.labels in their given order, with no counts. Each entry carries
        // the label icon.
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
    // The tag section depends only on supportsTags, so both sections can show. The divider goes in
    // only when the label section came first.
    if (state.supportsTags) {
        val tagIcon = terms.tagIcon
        if (showLabelSection) HorizontalDivider(
            Modifier.padding(vertical = 4.dp),
            color = SabColors.Hairline,
        )
        MenuHeader(terms.tags, icon = tagIcon)
        // Same null, "" and named-tag scheme as the label section. Every pick sends SetTagFilter
        // and closes the menu through the shared flag.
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
    // One defaults row closes the menu whichever sections were shown.
    SetAsDefaultItem(
        isDefault = state.isFiltersDefault,
        label = "Default filters",
        onToggle = { onEvent(Event.SetFiltersAsDefault); menuOpen.value = false },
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
    // Builds a DropdownMenuItem whose text slot is the optional icon plus label, and whose
    // trailing slot is the Default badge plus the check slot.
    DropdownMenuItem(
        text = { menuCheckItemLabel(icon, selected, text) },
        onClick = onClick,
        trailingIcon = { menuCheckItemDefault(isDefault, selected) },
    )
}

/**
 * The selected item tints its icon and text with the accent text colour. Others use muted grey for
 * the icon and white for the text. Long text ellipsizes on one line.
 */
@Composable
private fun menuCheckItemLabel(
    icon: ImageVector?,
    selected: Boolean,
    text: String
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                tint = if (selected) TorColors.AccentText else SabColors.TextMuted,
            )
            Spacer(Modifier.width(10.dp))
        }
        Text(
            text = text,
            color = if (selected) TorColors.AccentText else Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodyMedium,
        )
    }
}

/**
 * The trailing content is a row spaced 8dp: the optional "Default" pill, then a fixed 18dp box for
 * the check.
 */
@Composable
private fun menuCheckItemDefault(isDefault: Boolean, selected: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge is a small clipped pill with a faint accent background, independent of
        // selection.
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
            // The icon is drawn only when selected. The box keeps its size either way.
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
    // Padded to match the menu items' horizontal inset.
    Row(
        Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // The leading icon is tinted accent regardless of selection.
            Icon(icon, null, tint = TorColors.Accent, modifier = Modifier.size(15.dp))
            Spacer(Modifier.width(8.dp))
        }
        // The title is upper-cased before display, so callers pass normal-case terms.
        Text(
            title.uppercase(),
            style = NzB360Typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
            color = SabColors.TextMuted,
        )
    }
}

/**
 * A 34dp pill-outlined clickable row whose content runs in RowScope, so callers can use weight, as
 * the filter chip's text does.
 */
@Composable
private fun OutlineChip(
    onClick: () -> Unit,
    active: Boolean = false,
    indicator: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    // The border colour animates between the neutral outline and 70% accent when active changes.
    val outlineColor by animateColorAsState(
        targetValue = if (active) TorColors.Accent.copy(alpha = 0.7f) else SabColors.Outline,
        label = "chipBorder",
    )
    // The outer Box lets the indicator dot overlay the chip's top-end corner without affecting the
    // row's layout.
    Box {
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
        // The dot fades in and out with indicator.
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
    // visible is the torrent list as currently filtered, used only for the select-all logic.
    val visible = visibleTorrents(state)
    val visibleIds = visible.map { it.id }
    val selected = state.selectedIds
    // Selected torrents are taken from the full list, not just the visible ones. So the size and
    // the Resume/Pause choice include selections hidden by the current tab, filter or search.
    val selectedTorrents = (state.torrents ?: emptyList()).filter { it.id in selected }
    val count = selected.size
    // Sums sizeBytes across the selection and hands it to TorFormat.size for display.
    val size = TorFormat.size(selectedTorrents.sumOf { it.sizeBytes })
    // False when nothing is visible. For example, visible {1, 2} with selected {1, 2, 5} gives
    // true, and visible {1, 2} with selected {1} gives false.
    val allVisibleSelected = visibleIds.isNotEmpty() && selected.containsAll(visibleIds)
    // Passed through so the bar can reflect an operation in progress.
    val busy = state.isBusy
    // The select-all toggle clears the whole selection, hidden items included, when every visible
    // torrent is already selected. Otherwise it replaces the selection with exactly the visible
    // ids, dropping hidden ones.
    SabSelectionBar(
        selectedCount = count,
        selectedSize = size,
        allVisibleSelected = allVisibleSelected,
        busy = busy,
        actions = buildList {
            // Resume only when every selected torrent is stopped; otherwise offer Pause.
            if (selectedTorrents.isNotEmpty() && selectedTorrents.none { it.isRunning }) {
                // For example, three selected torrents with one running get Pause, and all three
                // stopped get Resume. An empty selection also falls through to Pause.
                add(SabSelectionAction(Icons.Default.PlayArrow, "Resume", onClick = { onEvent(Torrents2Contract.Event.Resume(selected)) }))
            } else {
                add(SabSelectionAction(Icons.Default.Pause, "Pause", onClick = { onEvent(Torrents2Contract.Event.Pause(selected)) }))
            }
            // Label and tag actions appear only when the client supports them, and use the
            // client's own terms and icons. Both open a sheet rather than acting directly.
            if (state.supportsLabels) {
                add(SabSelectionAction(state.terms.labelIcon, state.terms.label, onClick = { onAddPress(TorOverlay.Label(selected)) }))
            }
            if (state.supportsTags) {
                add(SabSelectionAction(state.terms.tagIcon, state.terms.tags, onClick = { onAddPress(TorOverlay.Tags(selected)) }))
            }
            // Both removal actions open the Remove overlay and differ only in deleteData.
            // Confirmation happens in that sheet.
            add(SabSelectionAction(Icons.Default.Delete, "Remove", onClick = { onAddPress(TorOverlay.Remove(selected, deleteData = false)) }))
            add(SabSelectionAction(Icons.Default.Delete, "Delete files", danger = true, onClick = { onAddPress(TorOverlay.Remove(selected, deleteData = true)) }))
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
    // The divider separates the row from the items above, so callers don't add their own.
    HorizontalDivider(Modifier.padding(vertical = 4.dp), color = SabColors.Hairline)
    // Disabled while isDefault, so a click can only happen when the current choice differs from
    // the default. The text then switches to the caller's label in muted grey.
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
    // density converts the bottom bar's measured pixel height to dp. scope launches pager scrolls
    // from click handlers.
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // One haze state: the content column writes into it and the bottom bar reads it to blur what
    // scrolls underneath.
    val hazeState = remember { HazeState() }
    // Fixed tab order shared by the pager, pill tabs, list states and bottom bar. Page i is always
    // displayOrder[i].
    val displayOrder = TorStatusTab.displayOrder()
    // One list state per status tab so each pager page keeps its own scroll position.
    val listStates = displayOrder.associateWith { rememberLazyListState() }
    // If the current tab isn't in displayOrder, indexOf returns -1 and the pager starts at page 0.
    val initialPage = displayOrder.indexOf(state.statusTab).coerceAtLeast(0)
    // The page count is read from displayOrder each time.
    val pagerState = rememberPagerState(initialPage) { displayOrder.size }
    // Lets the long-lived collectors below read the newest state without restarting when state
    // changes.
    val latestState = rememberUpdatedState(state)

    // Each time the pager settles on a page, SelectStatusTab is sent unless state already has that
    // tab. This avoids echoing an event back for a change the state already reflects.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val tab = displayOrder[page]
            if (latestState.value.statusTab != tab) {
                onEvent(Torrents2Contract.Event.SelectStatusTab(tab))
            }
        }
    }
    // snapshotFlow emits the current value first and then every change of isSearching. So every
    // tab's list jumps to the top on first composition and whenever search starts or ends, with
    // one coroutine per list so they run together.
    LaunchedEffect(Unit) {
        snapshotFlow { latestState.value.isSearching }.collect {
            listStates.values.forEach { list -> launch { list.scrollToItem(0) } }
        }
    }

    // Tab taps only animate the pager. The tab change reaches state through the settled-page
    // collector above.
    val onSelectTab: (TorStatusTab) -> Unit = remember(scope, pagerState, displayOrder) {
        { tab -> scope.launch { pagerState.animateScrollToPage(displayOrder.indexOf(tab)) } }
    }
    // Start-side overscroll opens the start panel, or closes the pane when there is no start
    // panel. End-side overscroll opens the end panel.
    val pagerOverscroll = rememberPagerOverscroll(
        host.overscrollEnabled,
        host.onOpenStartPanel ?: host.onClosePane,
        host.onOpenEndPanel,
    )
    // The currently open sheet or dialog. Null means none. Kept here rather than in UIState.
    var overlay by remember { mutableStateOf<TorOverlay?>(null) }
    // Measured in pixels by the bottom bar's onGloballyPositioned. It feeds both the list padding
    // (as dp) and the content-rect calculation.
    var bottomBarHeightPx by remember { mutableFloatStateOf(0f) }
    val bottomBarHeight = with(density) { bottomBarHeightPx.toDp() }
    // Shared between the nav bar's action button and the drag overlay drawn on top of everything.
    val dragState = rememberArrNavBarActionDragState()
    // Window bounds of the root Box, updated on every layout pass.
    var lastContentRect by remember { mutableStateOf<Rect?>(null) }

    // Report the visible list area (above the bottom bar) to the host.
    LaunchedEffect(state.screen, lastContentRect, bottomBarHeightPx) {
        // In pane mode nothing is reported, neither positioned nor unpositioned.
        if (host.isPaneMode) return@LaunchedEffect
        val rect = lastContentRect
        if (state.screen == TorScreen.TORRENTS && rect != null) {
            // For example, a content rect from top 100 to bottom 1900 with a 200px bar reports
            // bottom 1700. If the bar is taller than the content, the bottom is clamped to the
            // top, giving zero height.
            val bottom = (rect.bottom - bottomBarHeightPx.roundToInt()).coerceAtLeast(rect.top)
            host.onContentPositioned(Rect(rect.left, rect.top, rect.right, bottom))
        } else {
            // Any non-torrents screen, or no measurement yet, reports the area as gone.
            host.onContentUnpositioned()
        }
    }
    // An incoming add request opens the Add sheet with its prefill only if host.canAdd() allows
    // it. It is consumed in both cases, so a refused request is dropped rather than retried.
    LaunchedEffect(pendingAdd) {
        if (pendingAdd != null) {
            if (host.canAdd()) {
                overlay = TorOverlay.Add(pendingAdd)
            }
            onPendingAddConsumed()
        }
    }

    // Back clears the selection first. The search handler is disabled while selecting, so one
    // press leaves selection and the next clears the search.
    BackHandler(enabled = state.selectionActive) {
        onEvent(Torrents2Contract.Event.ClearSelection)
    }
    // Setting search to null ends search mode.
    BackHandler(enabled = state.isSearching && !state.selectionActive) {
        onEvent(Torrents2Contract.Event.SetSearch(null))
    }

    // Swipe-right-to-close is attached only off the torrents screen and only when the host
    // provides onClosePane.
    val onClosePane = host.onClosePane?.takeIf { state.screen != TorScreen.TORRENTS }
    // Every layout updates lastContentRect, which re-runs the reporting effect above.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SabColors.bg, RectangleShape)
            .then(onClosePane?.let { Modifier.swipeRightToClose(it) } ?: Modifier)
            .onGloballyPositioned { lastContentRect = it.boundsInWindow().toAndroidRect() },
    ) {
        // Everything in this column is the haze source, so the bottom bar, drawn over it in the
        // Box, can blur the scrolling lists.
        Column(modifier = Modifier.fillMaxSize().hazeSource(hazeState)) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // matchParentSize makes the gradient cover exactly the header column without
                // affecting its size.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(TorColors.accent.copy(alpha = 0.25f), Color.Transparent),
                            ),
                        ),
                )
                // On the torrents screen the tabs and chips follow the card, so the header keeps
                // no bottom padding. Other screens get 10dp before the hairline.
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
                            // Tapping the card while selecting only clears the selection.
                            // Otherwise it opens the speed sheet.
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
                    // Tabs and chips collapse away on the server screen.
                    AnimatedVisibility(
                        visible = state.screen == TorScreen.TORRENTS,
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut(),
                    ) {
                        TorStatusTabs(state, displayOrder, pagerState, onSelectTab, onEvent)
                    }
                }
            }
            // Replaces the tabs' bottom hairline when they are hidden.
            if (state.screen != TorScreen.TORRENTS) {
                Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(SabColors.hairline, RectangleShape))
            }
            // weight(1f) gives the screen content the rest of the column's height. Switching
            // screens cross-fades.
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
        // The bar overlays the bottom of the content rather than shrinking it. Its measured height
        // is passed down so lists can pad their ends.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .onGloballyPositioned { bottomBarHeightPx = it.size.height.toFloat() },
        ) {
            // Shows the nav bar or the selection bar depending on selectionActive.
            ArrSelectionBarSwitcher(
                state.selectionActive,
                {
                    // Both bars get the same overlay setter.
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
        // The drag overlay shows Play when every torrent is paused and Pause otherwise. This
        // matches what the action's swipe-up, TogglePauseAll, will do.
        ArrNavBarActionDragOverlay(
            dragState,
            if (state.allPaused) Icons.Rounded.PlayArrow else Icons.Rounded.Pause,
            TorColors.accent,
            Icons.Rounded.Add,
        )
    }

    // Remembered once so the same lambda instance is handed to the sheets across recompositions.
    val dismiss: () -> Unit = remember { { overlay = null } }
    // Overlays compose after the main Box, so they draw above it. Only one can be open at a time.
    when (val current = overlay) {
        null -> Unit
        TorOverlay.Speed -> TorSpeedSheet(state, onEvent, dismiss)
        is TorOverlay.Detail -> {
            // The item is looked up by id on every recomposition, so the sheet shows the latest
            // data for that torrent.
            val item = state.torrents?.firstOrNull { it.id == current.id }
            if (item == null) {
                // The torrent disappeared from the list; close the detail.
                LaunchedEffect(current) {
                    overlay = null
                    onEvent(Torrents2Contract.Event.CloseDetail)
                }
            } else {
                // The label, tags and remove callbacks replace the detail with a sheet aimed at
                // this one torrent. Share goes to the host. Close clears the overlay and tells the
                // state.
                TorDetailSheet(
                    item,
                    state,
                    onEvent,
                    { overlay = TorOverlay.Label(setOf(item.id)) },
                    { overlay = TorOverlay.Tags(setOf(item.id)) },
                    { deleteData: Boolean -> overlay = TorOverlay.Remove(setOf(item.id), deleteData) },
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
            { url: String, category: String?, paused: Boolean -> onEvent(Torrents2Contract.Event.AddUrl(url, category, emptyList(), paused, null)) },
            { files: List<TorPickedFile>, category: String?, paused: Boolean -> onEvent(Torrents2Contract.Event.AddFiles(files, category, emptyList(), paused, null)) },
            { if (overlay == current) overlay = null },
        )
        is TorOverlay.Label -> {
            // A single torrent preselects its label, or "" (No label) when it has none. Several
            // torrents preselect nothing (null).
            val selected = if (current.ids.size == 1) {
                state.torrents?.firstOrNull { it.id in current.ids }?.label ?: ""
            } else {
                null
            }
            // Locale.ROOT keeps lower-casing independent of the device language.
            val labelLower = state.terms.label.lowercase(Locale.ROOT)
            // Options in order: "No label" keyed "", the known labels keyed by themselves, then
            // the "New label…" entry keyed by the custom sentinel.
            val options = listOf("" to "No $labelLower") +
                state.labels.map { it to it } +
                listOf("\u0000custom" to "New $labelLower\u2026")
            // A single torrent shows its name; several show a count. For example, three ids read
            // "3 torrents".
            val subtitle = if (current.ids.size == 1) {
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
                        // The sentinel switches to the text dialog for the same ids. Each sheet
                        // dismisses only when overlay still equals its own value, so this sheet's
                        // later dismissal won't close the dialog it just opened.
                        overlay = TorOverlay.CustomLabel(current.ids)
                    } else {
                        // Any other option, including "" for no label, is applied right away and
                        // the sheet closes.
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
            // onConfirm only sends SetLabel with the typed name. Clearing the overlay happens
            // through onDismiss, which is guarded the same way as the other sheets.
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
                onEvent(Torrents2Contract.Event.EditTags(current.ids, added, removed))
            },
            { if (overlay == current) overlay = null },
        )
        is TorOverlay.Remove -> {
            // Only ids still present in the list are counted. The sheet is told the full id count.
            val targets = (state.torrents ?: emptyList()).filter { it.id in current.ids }
            var bytes = 0L
            for (item in targets) {
                // Estimates the downloaded bytes as progress times size. For example, 0.5 of a
                // 2,000,000,000-byte torrent adds 1,000,000,000.
                bytes += (item.progress * item.sizeBytes.toFloat()).toLong()
            }
            // The first target's name is shown, and the sheet starts with the deleteData choice
            // that opened it.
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
            // The candidates are every torrent whose state is FINISHED, regardless of the current
            // tab or filters.
            val finished = (state.torrents ?: emptyList()).filter { it.state == TorState.FINISHED }
            // For example, 1 finished torrent gives "Remove 1 finished torrent?" and 3 give
            // "Remove 3 finished torrents?".
            val title = if (finished.size == 1) {
                "Remove 1 finished torrent?"
            } else {
                "Remove ${finished.size} finished torrents?"
            }
            var bytes = 0L
            for (item in finished) {
                // Same progress-times-size estimate as the Remove case, summed over the finished
                // torrents.
                bytes = (item.progress * item.sizeBytes.toFloat()).toLong() + bytes
            }
            // Confirming sends RemoveFinished with the user's deleteData choice. The sheet starts
            // with deleteData false.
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

// ─── Pieces the screen and the chips row compose ───────────────────────────

/** Text style of the chips' labels. */
@Composable
private fun chipText(): androidx.compose.ui.text.TextStyle =
    NzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium)

/** Menu check item as the chips row writes it: a [label] and the click as trailing lambda. */
@Composable
private fun MenuCheckItem(
    label: String,
    selected: Boolean,
    isDefault: Boolean,
    onClick: () -> Unit,
) = MenuCheckItem(text = label, selected = selected, isDefault = isDefault, icon = null, onClick = onClick)

/** Status tabs with their counts, then the chips row (sort, filters, count). */
@Composable
private fun TorStatusTabs(
    state: Torrents2Contract.UIState,
    displayOrder: List<TorStatusTab>,
    pagerState: PagerState,
    onSelectTab: (TorStatusTab) -> Unit,
    onEvent: (Torrents2Contract.Event) -> Unit,
) {
    // Pill tabs, a hairline, then the chips row, stacked.
    Column {
        // Tab counts are recomputed only when these four keys change.
        val counts = remember(state.torrents, state.labelFilter, state.tagFilter, state.searchQuery) {
            statusTabCounts(state)
        }
        // The highlighted pill follows pagerState.currentPage, which updates mid-swipe, rather
        // than state.statusTab, which changes only when the pager settles. An out-of-range page
        // falls back to the first tab.
        val current = displayOrder.getOrElse(pagerState.currentPage) { displayOrder.first() }
        com.solvonix.nzb360.sabnzbd2.ui.SabPillTabRow(
            tabs = displayOrder,
            selected = current,
            label = { it.label },
            counts = counts,
            onSelect = onSelectTab,
            modifier = Modifier.padding(start = 16.dp),
            accent = TorColors.accent,
            accentText = TorColors.accentText,
        )
        // Divider between the tabs and the chips row.
        Box(Modifier.padding(top = 8.dp).fillMaxWidth().height(1.dp).background(SabColors.hairline))
        // The chips row gets less start padding than the tabs.
        ChipsRow(state, onEvent, Modifier.padding(start = 12.dp, top = 10.dp, end = 16.dp, bottom = 10.dp))
    }
}

/** The torrent pages (one list per status tab) or the server screen. */
@Composable
private fun TorScreenContent(
    screen: TorScreen,
    pagerOverscroll: com.solvonix.nzb360.sabnzbd2.ui.PagerOverscroll,
    pagerState: PagerState,
    displayOrder: List<TorStatusTab>,
    state: Torrents2Contract.UIState,
    bottomBarHeight: androidx.compose.ui.unit.Dp,
    host: Torrents2Host,
    onEvent: (Torrents2Contract.Event) -> Unit,
    listStates: Map<TorStatusTab, androidx.compose.foundation.lazy.LazyListState>,
    onShowOverlay: (TorOverlay) -> Unit,
) {
    when (screen) {
        // Pages are keyed by their tab, and each page uses its tab's own LazyListState, so scroll
        // positions survive paging.
        TorScreen.TORRENTS -> androidx.compose.foundation.pager.HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().nestedScroll(pagerOverscroll),
            key = { displayOrder[it] },
        ) { page ->
            val tab = displayOrder[page]
            // getValue expects every tab in displayOrder to have an entry. listStates is built
            // from that same list, so each one does.
            TorTorrentList(
                state,
                tab,
                onEvent,
                listStates.getValue(tab),
                bottomBarHeight,
                onTorrentClick = { item ->
                    // While selecting, a tap toggles the torrent instead of opening it.
                    if (state.selectionActive) {
                        onEvent(Torrents2Contract.Event.ToggleSelection(item.id))
                    } else {
                        // The detail load is requested before the sheet opens, and the sheet
                        // itself finds the item by id in the list.
                        onEvent(Torrents2Contract.Event.LoadDetail(item.id))
                        onShowOverlay(TorOverlay.Detail(item.id))
                    }
                },
                onOpenSettings = host.onOpenSettings,
            )
        }
        // The server screen's "remove finished" action opens the RemoveFinished confirmation
        // rather than acting directly.
        TorScreen.SERVER -> TorServerTab(
            state,
            bottomBarHeight,
            host.onOpenSettings,
            host.onViewOnWeb,
            { onShowOverlay(TorOverlay.RemoveFinished) },
        )
    }
}

/** Bottom navigation (Torrents / Server) with the add button; swiping it up pauses or resumes all. */
@Composable
private fun TorBottomBar(
    state: Torrents2Contract.UIState,
    hazeState: HazeState,
    onEvent: (Torrents2Contract.Event) -> Unit,
    host: Torrents2Host,
    providerLabel: String,
    dragState: ArrNavBarActionDragState,
    onSelectTab: (TorStatusTab) -> Unit,
    displayOrder: List<TorStatusTab>,
    pagerState: PagerState,
    onShowOverlay: (TorOverlay) -> Unit,
) {
    // The order of these items must match TorScreen.entries: the selected index is
    // state.screen.ordinal, and a tap maps index back through TorScreen.entries[index]. The
    // Torrents item's badge shows state.count.
    val items = listOf(
        ArrNavBarItem(Icons.Rounded.Add, "Torrents", badgeCount = state.count),
        ArrNavBarItem(Icons.Filled.SyncAlt, providerLabel.ifEmpty { "Server" }),
    )
    // The bar blurs through the shared haze state.
    com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBar(
        hazeState = hazeState,
        items = items,
        selectedIndex = state.screen.ordinal,
        onSelect = { index ->
            val screen = TorScreen.entries[index]
            // Tapping Torrents again while on it goes back to the first tab.
            if (screen == TorScreen.TORRENTS && state.screen == TorScreen.TORRENTS) {
                // Re-selecting Torrents while on it scrolls the pager to the first tab instead of
                // sending SelectScreen.
                onSelectTab(displayOrder.first())
            } else {
                // Any other tap sends SelectScreen.
                onEvent(Torrents2Contract.Event.SelectScreen(screen))
            }
        },
        containerColor = TorColors.accent,
        onStartPaneClick = host.onOpenStartPanel,
        onEndPaneClick = host.onSwapService ?: host.onOpenEndPanel,
        action = ArrNavBarAction(
            icon = Icons.Rounded.Add,
            contentDescription = "Add torrent",
            onClick = { onShowOverlay(TorOverlay.Add(null)) },
            onSwipeUp = {
                onEvent(Torrents2Contract.Event.TogglePauseAll)
                true
            },
            dragState = dragState,
        ),
    )
}

/** The bulk-action bar for the selected torrents. */
@Composable
private fun TorSelectionBar(
    state: Torrents2Contract.UIState,
    onEvent: (Torrents2Contract.Event) -> Unit,
    onShowOverlay: (TorOverlay) -> Unit,
) = SelectionBar(state, onEvent, onShowOverlay)

/** Label name (or "" for none) to how many torrents carry it, most used first. */
internal fun labelCounts(torrents: List<TorItem>?): List<Pair<String, Int>> =
    torrents.orEmpty()
        .groupingBy { it.label?.takeUnless { l -> l.isBlank() } ?: "" }
        .eachCount()
        .toList()
        .sortedWith(compareByDescending<Pair<String, Int>> { it.second }.thenBy { it.first.lowercase(Locale.ROOT) })

/** Tag name (or "" for none) to how many torrents carry it, most used first. */
internal fun tagCounts(torrents: List<TorItem>?): List<Pair<String, Int>> {
    // Each torrent adds one to every distinct tag it carries, and untagged torrents go to the ""
    // bucket.
    val counts = HashMap<String, Int>()
    for (item in torrents.orEmpty()) {
        // An empty tag list counts under "". The inner loop then adds nothing.
        if (item.tags.isEmpty()) counts[""] = (counts[""] ?: 0) + 1
        // toSet means a torrent listing a tag twice counts once. For example, tags [a, a, b] add
        // one to a and one to b.
        for (tag in item.tags.toSet()) counts[tag] = (counts[tag] ?: 0) + 1
    }
    // Sorted by count, descending, with ties broken by lower-cased name. For example, a=3, B=2,
    // c=2 becomes a, B, c.
    return counts.toList()
        .sortedWith(compareByDescending<Pair<String, Int>> { it.second }.thenBy { it.first.lowercase(Locale.ROOT) })
}

/** The custom-label dialog's confirm: sets [name] as the label of the overlay's torrents. */
internal fun showOverlay(onEvent: (Torrents2Contract.Event) -> Unit, overlay: TorOverlay, name: String) {
    // Only label-type overlays carry ids to label. For any other overlay the function returns
    // without sending anything.
    val ids = when (overlay) {
        is TorOverlay.CustomLabel -> overlay.ids
        is TorOverlay.Label -> overlay.ids
        else -> return
    }
    // Sends the name as given, so "" clears the label just like the sheet's "No label" option.
    onEvent(Torrents2Contract.Event.SetLabel(ids, name))
}

/** The remove sheet's confirm: removes the overlay's torrents, with their data when [deleteData]. */
internal fun removeOverlayConfirm(onEvent: (Torrents2Contract.Event) -> Unit, overlay: TorOverlay, deleteData: Boolean) {
    // Picks the removal event by overlay type. Any other overlay is ignored.
    when (overlay) {
        is TorOverlay.Remove -> onEvent(Torrents2Contract.Event.Remove(overlay.ids, deleteData))
        // The finished-torrent case carries no ids: which torrents count as finished is left to
        // whoever handles the event.
        TorOverlay.RemoveFinished -> onEvent(Torrents2Contract.Event.RemoveFinished(deleteData))
        else -> Unit
    }
}
