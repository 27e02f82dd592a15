/*
 * Renders the torrent list screen and derives the data it shows. TorTorrentList picks one of three
 * bodies from whether torrents is null and whether the client is offline: the offline panel, a
 * loading skeleton, or a lazy list whose rows are drawn by TorRow and its small pieces for
 * sources, rates, ratio and availability. The list data comes from a chain of helpers:
 * filteredTorrents applies the label, tag and search filters, visibleTorrents narrows that result
 * to one tab and sorts it, and statusTabCounts counts the same filtered set per tab, so tab counts
 * and visible rows come from identical input. torCardUi summarizes the whole unfiltered torrent
 * set into the header card for the current card mode. User actions leave only through the onEvent,
 * click and settings callbacks.
 */
package com.solvonix.nzb360.torrents2.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.FastForward
import androidx.compose.material.icons.rounded.Inbox
import androidx.compose.material.icons.rounded.SearchOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.LooseSearch
import com.solvonix.nzb360.sabnzbd2.SabCardMode
import com.solvonix.nzb360.sabnzbd2.ui.KeepListAtTopOnNewFirst
import com.solvonix.nzb360.sabnzbd2.ui.SabCardUi
import com.solvonix.nzb360.sabnzbd2.ui.SabColors
import com.solvonix.nzb360.sabnzbd2.ui.SabFormat
import com.solvonix.nzb360.sabnzbd2.ui.SabLoadingList
import com.solvonix.nzb360.sabnzbd2.ui.SelectionCheckSlot
import com.solvonix.nzb360.sabnzbd2.ui.drawCardFill
import com.solvonix.nzb360.sabnzbd2.ui.searchHighlighted
import com.solvonix.nzb360.torrents2.TorAction
import com.solvonix.nzb360.torrents2.TorItem
import com.solvonix.nzb360.torrents2.TorSort
import com.solvonix.nzb360.torrents2.TorState
import com.solvonix.nzb360.torrents2.TorStatusTab
import com.solvonix.nzb360.torrents2.TorTerms
import com.solvonix.nzb360.torrents2.Torrents2Contract
import com.solvonix.nzb360.torrents2.TrackerNamesKt.knownTrackerName
import com.solvonix.nzb360.torrents2.TorItemKt.trackerName
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.util.Locale

/**
 * Torrent list: offline treatment while nothing was ever loaded, a loading skeleton
 * until the first snapshot arrives, then the filtered and sorted cards. The list is
 * dimmed while the client is offline but earlier data is still shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TorTorrentList(
    state: Torrents2Contract.UIState,
    tab: TorStatusTab,
    onEvent: (Torrents2Contract.Event) -> Unit,
    listState: LazyListState,
    bottomPadding: Dp,
    onTorrentClick: (TorItem) -> Unit,
    onOpenSettings: () -> Unit,
) {
    // Copied into locals so each can serve as a remember key below.
    val torrents = state.torrents
    val sort = state.sort
    val sortAscending = state.sortAscending
    val labelFilter = state.labelFilter
    val tagFilter = state.tagFilter
    val searchQuery = state.searchQuery
    // visibleTorrents reruns only when one of these keys changes, so a recomposition caused by
    // something else, such as a selection change, reuses the cached list.
    val list = remember(torrents, tab, sort, sortAscending, labelFilter, tagFilter, searchQuery) {
        visibleTorrents(state, tab)
    }
    // The key is the id of the first visible row, or the "empty" sentinel when there is none, so
    // it changes whenever a different torrent heads the list.
    KeepListAtTopOnNewFirst(listState, list.firstOrNull()?.id ?: "empty")
    // Selection mode has no flag of its own: it holds while any id is selected, so deselecting the
    // last row ends it.
    val selectionMode = state.selectedIds.isNotEmpty()
    // Dimming applies only when earlier data exists; with no data the offline panel shows instead,
    // so the alpha stays at 1.
    val offlineDim by animateFloatAsState(
        if (state.isOffline && state.torrents != null) 0.45f else 1f,
        label = "offlineDim",
    )
    // A pull sends Refresh(true), and the indicator follows state.isRefreshing rather than local
    // state.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = { onEvent(Torrents2Contract.Event.Refresh(true)) },
        modifier = Modifier.fillMaxSize(),
    ) {
        // This case is checked first, so a client that is offline with nothing loaded shows the
        // offline panel, not the skeleton. Any non-null list, even an empty one, goes to the
        // LazyColumn.
        if (state.torrents == null && state.isOffline) {
            TorOfflineState(
                clientName = state.clientName,
                onRetry = { onEvent(Torrents2Contract.Event.RetryConnection) },
                onSettings = onOpenSettings,
                bottomPadding = bottomPadding,
            )
        } else if (state.torrents == null) {
            SabLoadingList(bottomPadding)
        } else {
            // The bottom padding adds 16dp to the caller's bottomPadding so the last card sits
            // clear of the space the caller reserves.
            LazyColumn(
                modifier = Modifier.fillMaxSize().alpha(offlineDim),
                state = listState,
                contentPadding = PaddingValues(
                    start = 12.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = bottomPadding + 16.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The empty state is a list item, not a separate layout, so it shares the list's
                // padding and fills the viewport through fillParentMaxSize.
                if (list.isEmpty()) {
                    item(key = "empty") {
                        TorEmptyState(state, tab, Modifier.fillParentMaxSize())
                    }
                }
                // Rows are keyed by torrent id so each row keeps its animated border and fill when
                // the sort order moves it. A long press toggles selection. A tap always goes to
                // onTorrentClick, even in selection mode, so that callback decides what a tap
                // means while selecting.
                items(list, key = { it.id }) { item ->
                    TorRow(
                        item = item,
                        terms = state.terms,
                        query = state.searchQuery.orEmpty(),
                        selectionMode = selectionMode,
                        selected = item.id in state.selectedIds,
                        action = state.actions[item.id],
                        modifier = Modifier.combinedClickable(onLongClick = { onEvent(Torrents2Contract.Event.ToggleSelection(item.id)) }) { onTorrentClick(item) },
                    )
                }
            }
        }
    }
}

/**
 * Chooses the title in priority order: no torrents at all, then a search miss, then the ALL tab,
 * then the ERROR tab, then a generic per-tab line. For example, with torrents loaded and any
 * non-blank query, the title reads "Nothing in <tab label> matches" whatever the tab.
 */
@Composable
private fun TorEmptyState(
    state: Torrents2Contract.UIState,
    tab: TorStatusTab,
    modifier: Modifier = Modifier,
) {
    // True for null as well as empty, but this composable is only reached with a non-null list, so
    // in practice it means an empty list.
    val noTorrents = state.torrents.isNullOrEmpty()
    val searching = state.searchQuery.isNullOrBlank().not()
    val title = when {
        noTorrents -> "No torrents yet"
        searching -> "Nothing in ${tab.label} matches"
        tab == TorStatusTab.ALL -> "No torrents"
        tab == TorStatusTab.ERROR -> "No errors"
        else -> "Nothing ${tab.label}"
    }
    // A null subtitle hides the second Text. In the search case, searchTerms names the label and
    // tag words the client supports, falling back to a bare hint when it supports neither.
    val subtitle = when {
        noTorrents -> "New torrents will show up here."
        searching -> searchTerms(state)
            ?.let { "Try another tab, or search by $it." }
            ?: "Try another tab."
        state.labelFilter != null || state.tagFilter != null -> "Try another tab, or clear the filters."
        else -> null
    }
    // Both "nothing at all" and "no search match" get the larger white title; per-tab empties get
    // a smaller muted one.
    val calmHeader = noTorrents || searching
    Column(
        modifier = modifier.padding(horizontal = 28.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier
                .size(96.dp)
                .clip(CircleShape)
                .background(SabColors.cardAlt),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                if (searching) Icons.Rounded.SearchOff else Icons.Rounded.Inbox,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = TorColors.accentText,
            )
        }
        Spacer(Modifier.height(18.dp))
        Text(
            title,
            color = if (calmHeader) Color.White else SabColors.textMuted,
            textAlign = TextAlign.Center,
            style = if (calmHeader) {
                NzB360Typography.titleMedium.copy(fontSize = 22.tdp)
            } else {
                NzB360Typography.titleSmall.copy(fontSize = 17.tdp)
            },
        )
        if (subtitle != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                subtitle,
                color = SabColors.textMuted,
                textAlign = TextAlign.Center,
                style = NzB360Typography.bodyLarge.copy(fontSize = 14.5.tdp, lineHeight = 21.tdp),
            )
        }
    }
}

/** Shown when the client can't be reached and no torrents were ever loaded. */
@Composable
fun TorOfflineState(
    clientName: String,
    onRetry: () -> Unit,
    onSettings: () -> Unit,
    bottomPadding: Dp,
) {
    // The vertical scroll keeps the buttons reachable when the screen is short or the font scale
    // is large.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 32.dp, top = 64.dp, end = 32.dp, bottom = bottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier
                .size(96.dp)
                .clip(CircleShape)
                .background(SabColors.cardAlt),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                Icons.Rounded.CloudOff,
                contentDescription = null,
                modifier = Modifier.size(44.dp),
                tint = SabColors.red,
            )
        }
        Spacer(Modifier.height(18.dp))
        // An empty client name falls back to a generic phrase.
        Text(
            "Can't reach ${clientName.ifEmpty { "your torrent client" }}",
            color = Color.White,
            textAlign = TextAlign.Center,
            style = NzB360Typography.titleMedium.copy(fontSize = 22.tdp),
        )
        Spacer(Modifier.height(8.dp))
        // A null address and a blank one both show the setup hint.
        val address = GlobalSettings.TORRENT_IP_ADDRESS ?: ""
        Text(
            address.ifBlank { "No server address is set up yet." },
            color = SabColors.textMuted,
            textAlign = TextAlign.Center,
            style = NzB360Typography.bodyLarge,
        )
        Spacer(Modifier.height(22.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Button(
                onClick = onSettings,
                modifier = Modifier.height(46.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = SabColors.card, contentColor = Color.White),
            ) { Text("Settings") }
            Button(
                onClick = onRetry,
                modifier = Modifier.height(46.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = TorColors.accent,
                    contentColor = TorColors.onAccent,
                ),
            ) { Text("Retry") }
        }
    }
}

// ─── Card ──────────────────────────────────────────────────────────────────

/** One torrent card: selection slot, name, meta line, sources and the right-hand status column. */
@Composable
internal fun TorRow(
    item: TorItem,
    terms: TorTerms,
    query: String,
    selectionMode: Boolean,
    selected: Boolean,
    action: TorAction?,
    modifier: Modifier,
) {
    // The border fades between transparent and the accent colour as the row is selected or
    // deselected.
    val border by animateColorAsState(
        if (selected) TorColors.accent else Color.Transparent,
        label = "rowBorder",
    )
    val text = item.statusText()
    val fill = item.cardFill()
    // The fill fraction is clamped to 0..1, and a null fill animates to 0. A linear 700ms tween
    // makes progress creep smoothly between updates instead of jumping.
    val fillFraction by animateFloatAsState(
        fill?.fraction?.coerceIn(0f, 1f) ?: 0f,
        tween(700, easing = LinearEasing),
        label = "cardFill",
    )
    // Tint and edge fade to transparent when the item has no fill, so the fill vanishes instead of
    // cutting out.
    val tint by animateColorAsState(fill?.tint ?: Color.Transparent, tween(400), label = "cardTint")
    val edge by animateColorAsState(fill?.edge ?: Color.Transparent, tween(400), label = "cardEdge")
    val availability = item.lowAvailability()
    // A seeding torrent counts as active only while it uploads. One seeding at zero upload is
    // neither active nor resting, so it gets the textTitle colour.
    val active = item.state == TorState.DOWNLOADING ||
        (item.state == TorState.SEEDING && item.upRate > 0L)
    val resting = item.state == TorState.PAUSED || item.state == TorState.QUEUED ||
        item.state == TorState.FINISHED
    val nameColor = if (active) Color.White else if (resting) SabColors.textBright else SabColors.textTitle
    val shape = RoundedCornerShape(16.dp)
    // The caller's modifier is applied first, so the click handlers cover the whole card, padding
    // included. The fill is drawn behind the content but after the card background, so it sits on
    // top of the plain card colour.
    Row(
        modifier
            .fillMaxWidth()
            .clip(shape)
            .background(SabColors.card)
            .drawBehind { drawCardFill(fillFraction, tint, edge) }
            .border(1.5.dp, border, shape)
            .padding(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SelectionCheckSlot(selectionMode, selected, accent = TorColors.accent)
        // This column takes the remaining width, so the status column on the right keeps its
        // natural size.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(7.dp)) {
            val metaStyle = NzB360Typography.bodySmall.copy(fontSize = 12.5.tdp)
            Row(verticalAlignment = Alignment.Top) {
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        // The force-start icon comes before the name. Its top padding roughly
                        // lines it up with the first text line.
                        if (item.forcedStart) {
                            Icon(
                                Icons.Rounded.FastForward,
                                contentDescription = "Force started",
                                modifier = Modifier.padding(top = 2.dp).size(16.dp),
                                tint = TorColors.accentText,
                            )
                        }
                        // The query may be empty when no search is active; the name is then shown
                        // without highlights.
                        Text(
                            searchHighlighted(item.name, query, TorColors.accent),
                            color = nameColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = NzB360Typography.bodyLarge.copy(
                                fontSize = 14.5.tdp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 19.5.tdp,
                            ),
                        )
                    }
                    Text(
                        item.metaText(),
                        color = SabColors.textMuted,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = metaStyle,
                    )
                    TorRowSources(item, terms, metaStyle)
                }
                // The minimum width keeps short status columns from collapsing to a sliver beside
                // long names.
                Column(
                    Modifier
                        .padding(start = 12.dp)
                        .widthIn(min = 64.dp),
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    // Seeding and finished torrents show a ratio in place of a percent. FINISHED
                    // passes showGoal, which forces the blue pill.
                    if (item.state == TorState.SEEDING || item.state == TorState.FINISHED) {
                        TorRatio(item.ratio, item.state == TorState.FINISHED)
                    } else if (item.showsPercent) {
                        Text(
                            TorFormat.rowPercent(item.progress),
                            color = nameColor,
                            maxLines = 1,
                            style = NzB360Typography.bodyLarge.copy(fontSize = 18.tdp, fontWeight = FontWeight.Bold),
                        )
                    }
                    // While an action is pending for this torrent, its progress label and a
                    // brighter colour replace the normal status text.
                    Text(
                        action?.progressLabel ?: text.text,
                        color = if (action != null) SabColors.textBright else text.color,
                        maxLines = 1,
                        style = metaStyle.copy(fontWeight = FontWeight.SemiBold),
                    )
                    // Each rate line appears only when its speed is above zero, so idle torrents
                    // show no arrows.
                    if (item.downRate > 0L) {
                        TorRate("\u2193", item.downRate, TorColors.accentText, metaStyle)
                    }
                    if (item.upRate > 0L) {
                        TorRate("\u2191", item.upRate, TorColors.green, metaStyle)
                    }
                    if (availability != null) {
                        TorAvailabilityPill(availability)
                    }
                }
            }
            // The error text lies outside the inner Row, so it spans the full card width below
            // both columns.
            val errorText = item.errorText
            if (errorText != null) {
                Text(
                    errorText,
                    color = TorColors.red,
                    style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp, lineHeight = 16.tdp),
                )
            }
        }
    }
}

// Tracker badge, label and tags under the torrent name; renders nothing when all are absent.
@Composable
private fun TorRowSources(item: TorItem, terms: TorTerms, style: TextStyle) {
    // A blank label counts as no label at all.
    val label = item.label?.takeUnless { it.isBlank() }
    // The early return keeps an empty Row from adding a 7dp gap to the card's column.
    if (item.tracker == null && label == null && item.tags.isEmpty()) return
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val tracker = item.tracker
        if (tracker != null) {
            val name = trackerName(tracker)
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Colours are keyed by the known tracker name when one is found, else by the raw
                // tracker string, so unknown trackers still get a stable colour.
                val colors = trackerColors(knownTrackerName(tracker) ?: tracker)
                Box(
                    Modifier
                        .size(15.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(colors.fill),
                    contentAlignment = Alignment.Center,
                ) {
                    // The initials only decorate the tracker name beside them.
                    Text(
                        name.take(2).uppercase(Locale.ROOT),
                        modifier = Modifier.clearAndSetSemantics { },
                        color = colors.ink,
                        maxLines = 1,
                        style = NzB360Typography.bodySmall.copy(
                            fontSize = 7.5.tdp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 7.5.tdp,
                        ),
                    )
                }
                Text(name, color = SabColors.textBright, maxLines = 1, style = style)
            }
        }
        if (label != null) {
            // Weight with fill = false lets the label and tag chips shrink and ellipsize when
            // space runs out without stretching when it doesn't. The tracker row has no weight, so
            // it is measured first at full size.
            TorRowSource(terms.labelIcon, terms.label, label, style, Modifier.weight(1f, fill = false))
        }
        if (item.tags.isNotEmpty()) {
            TorRowSource(
                terms.tagIcon,
                terms.tag,
                item.tags.joinToString(", "),
                style,
                Modifier.weight(1f, fill = false),
            )
        }
    }
}

/**
 * A single source chip: the icon carries the term as its content description, and the text
 * ellipsizes on one line.
 */
@Composable
private fun TorRowSource(
    icon: ImageVector,
    contentDescription: String,
    text: String,
    style: TextStyle,
    modifier: Modifier,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription, Modifier.size(14.dp), tint = SabColors.textMuted)
        Text(
            text,
            color = SabColors.textBright,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }
}

/**
 * Shows one rate line: the arrow and value share the given colour, and the unit stays muted.
 */
@Composable
private fun TorRate(
    arrow: String,
    bytesPerSecond: Long,
    color: Color,
    style: TextStyle,
) {
    // TorFormat.speed splits a byte rate into a display value and a unit.
    val (value, unit) = TorFormat.speed(bytesPerSecond)
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = color, fontWeight = FontWeight.SemiBold)) {
            append("$arrow $value")
        }
        append(" $unit")
    }
    Text(
        text,
        modifier = Modifier.clearAndSetSemantics {
            // The direction is derived by comparing the arrow with the down arrow, so any other
            // arrow is read aloud as uploading.
            val direction = if (arrow == "\u2193") "Downloading" else "Uploading"
            contentDescription = "$direction at ${TorFormat.speedText(bytesPerSecond)}"
        },
        color = SabColors.textMuted,
        maxLines = 1,
        style = style,
    )
}

// Ratio readout; turns into a pill once the torrent is finished or the ratio reaches 2.0.
@Composable
private fun TorRatio(
    ratio: Double,
    showGoal: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The pill appears when the goal is shown or the ratio is at least 2.0. For example, a seeding
    // torrent at 1.4 shows plain 18sp text read as "Ratio <r> of 2.0". At 2.3 it becomes a green
    // pill read as "goal reached". A finished torrent is always a blue pill, read only as "Ratio
    // <r>".
    val metGoal = showGoal || ratio >= 2.0
    val emphasis = if (showGoal) TorColors.blue else TorColors.green
    val background by animateColorAsState(
        if (metGoal) emphasis else Color.Transparent,
        tween(400),
        label = "ratioBg",
    )
    val ink by animateColorAsState(
        if (metGoal) {
            if (showGoal) TorColors.onBlue else TorColors.onGreen
        } else {
            SabColors.textTitle
        },
        tween(400),
        label = "ratioInk",
    )
    // Formatted with Locale.US so the goal always reads with a dot as the decimal separator,
    // whatever the device locale.
    val goal = "%.1f".format(Locale.US, 2.0)
    // The fixed height and horizontal padding apply only in pill form, so the plain readout lines
    // up with the percent text it replaces.
    Row(
        modifier
            .then(if (metGoal) Modifier.height(20.dp) else Modifier)
            .clip(CircleShape)
            .background(background)
            .padding(horizontal = if (metGoal) 9.dp else 0.dp)
            .clearAndSetSemantics {
                contentDescription = if (showGoal) {
                    "Ratio ${TorFormat.ratio(ratio)}"
                } else {
                    val current = TorFormat.ratio(ratio)
                    if (metGoal) "Ratio $current, goal of $goal reached" else "Ratio $current of $goal"
                }
            },
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The check icon and the smaller " ratio" suffix switch with metGoal. The suffix is drawn
        // at 70% of the ink colour.
        if (metGoal) {
            Icon(Icons.Rounded.Check, contentDescription = null, modifier = Modifier.size(12.dp), tint = ink)
        }
        val text = buildAnnotatedString {
            append(TorFormat.ratio(ratio))
            withStyle(
                SpanStyle(
                    color = ink.copy(alpha = 0.7f),
                    fontSize = if (metGoal) 9.5.tdp else 10.5.tdp,
                    fontWeight = FontWeight.Normal,
                ),
            ) {
                append(" ratio")
            }
        }
        Text(
            text,
            color = ink,
            maxLines = 1,
            style = if (metGoal) {
                NzB360Typography.bodySmall.copy(fontSize = 12.5.tdp, fontWeight = FontWeight.Bold)
            } else {
                NzB360Typography.bodyLarge.copy(fontSize = 18.tdp, fontWeight = FontWeight.Bold)
            },
        )
    }
}

/**
 * Appears only when lowAvailability returns a value. Its spoken description adds that some pieces
 * have no source.
 */
@Composable
private fun TorAvailabilityPill(availability: Float) {
    val text = TorFormat.availability(availability)
    // The opaque card colour is laid down first and the 15% red on top, so the pill shows the same
    // tint whatever card fill is drawn behind it.
    Box(
        Modifier
            .height(20.dp)
            .clip(CircleShape)
            .background(SabColors.card)
            .background(TorColors.red.copy(alpha = 0.15f))
            .clearAndSetSemantics {
                contentDescription = "Availability $text, some pieces have no source"
            }
            .padding(horizontal = 9.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "$text avail",
            color = TorColors.red,
            maxLines = 1,
            style = NzB360Typography.bodySmall.copy(fontSize = 12.5.tdp, fontWeight = FontWeight.SemiBold),
        )
    }
}

/**
 * The LABEL sort shows the client's own word for labels instead of the enum's fixed label.
 */
fun displayLabel(sort: TorSort, terms: TorTerms): String =
    if (sort == TorSort.LABEL) terms.label else sort.label

/** Torrents after the label, tag and search filters, before tab and sort. */
fun filteredTorrents(state: Torrents2Contract.UIState): List<TorItem> {
    // A null query becomes an empty search, and isEmpty short-circuits the matching below.
    val search = LooseSearch(state.searchQuery ?: "")
    return state.torrents.orEmpty().filter { item ->
        val labelFilter = state.labelFilter
        val tagFilter = state.tagFilter
        // A missing label compares as "", so an empty label filter selects unlabelled torrents.
        val labelOk = labelFilter == null || (item.label ?: "") == labelFilter
        // An empty tag filter selects untagged torrents.
        val tagOk = tagFilter == null ||
            if (tagFilter.isEmpty()) item.tags.isEmpty() else item.tags.contains(tagFilter)
        // A torrent matches when the search hits its name, its label or any one of its tags.
        val searchOk = search.isEmpty() ||
            search.matches(item.name) ||
            search.matches(item.label) ||
            item.tags.any { search.matches(it) }
        labelOk && tagOk && searchOk
    }
}

/**
 * Lists the lowercase term names for the features the client supports. For example, terms
 * "Category" and "Tag" with both supported give "category or tag"; with neither supported, the
 * result is null.
 */
fun searchTerms(state: Torrents2Contract.UIState): String? {
    val label = state.terms.label.lowercase(Locale.ROOT).takeIf { state.supportsLabels }
    val tag = state.terms.tag.lowercase(Locale.ROOT).takeIf { state.supportsTags }
    return listOfNotNull(label, tag).joinToString(" or ").takeIf { it.isNotEmpty() }
}

/**
 * Counts run over the same filtered set that visibleTorrents starts from, so each tab's count
 * equals the number of rows it shows. A torrent matching several tabs is counted in each.
 */
fun statusTabCounts(state: Torrents2Contract.UIState): Map<TorStatusTab, Int> {
    val filtered = filteredTorrents(state)
    return TorStatusTab.entries.associateWith { tab -> filtered.count { tab.matches(it) } }
}

/**
 * Builds the header card from all torrents, ignoring the filters and search.
 */
fun torCardUi(state: Torrents2Contract.UIState): SabCardUi {
    val torrents = state.torrents.orEmpty()
    val mode = state.cardMode
    // Only incomplete torrents that are neither paused nor errored feed the progress totals.
    val active = torrents.filter {
        !it.isComplete && it.state != TorState.PAUSED && it.state != TorState.ERROR
    }
    val totalBytes = active.sumOf { it.sizeBytes }
    val leftBytes = active.sumOf { it.bytesLeft }
    var fraction = 0f
    // Guards against dividing by zero when nothing is active. For example, 10 GB in total with 4
    // GB left gives 1 - 0.4 = 0.6.
    if (totalBytes > 0L) {
        fraction = (1f - leftBytes.toFloat() / totalBytes).coerceIn(0f, 1f)
    }
    val percent = TorFormat.percent(fraction)
    // The upload suffix is shown only while something is uploading.
    val upText = if (state.upRate > 0L) "\u2191 ${TorFormat.speedText(state.upRate)}" else null
    return when (mode) {
        SabCardMode.DOWNLOADING -> {
            val (value, unit) = TorFormat.speed(state.downRate)
            // The ETA in seconds is bytes left divided by the download rate, for example 3,000,000
            // bytes at 100,000 B/s gives 30. A rate of zero passes -1 instead.
            val eta = TorFormat.eta(if (state.downRate > 0L) leftBytes / state.downRate else -1L)
            SabCardUi(
                mode, fraction, value, unit, false, false, eta, TorFormat.size(leftBytes),
                state.downLimitKB > 0, state.speedHistory,
                "Downloading at $value $unit, $percent done, $eta left. Open speed limits",
                upText,
            )
        }
        // Seeding mode has no progress bar, so the fraction is 0.
        SabCardMode.SEEDING -> {
            val (value, unit) = TorFormat.speed(state.upRate)
            val seeding = torrents.count { it.state == TorState.SEEDING }
            SabCardUi(
                mode, 0f, value, unit, false, false, "$seeding seeding", "all downloaded",
                state.upLimitKB > 0, state.upSpeedHistory,
                "Uploading at $value $unit to $seeding torrents. Open speed limits",
            )
        }
        SabCardMode.PAUSED -> SabCardUi(
            mode, fraction, "Paused", "", true, false, percent, "${TorFormat.size(leftBytes)} left",
            false, state.speedHistory, "All torrents paused at $percent. Open speed limits",
        )
        // The detail prefers free disk space, then tells "no torrents" apart from "nothing
        // active".
        SabCardMode.IDLE -> {
            val first = TorFormat.speed(0L).first
            val second = TorFormat.speed(0L).second
            val freeSpace = state.serverInfo?.freeSpaceBytes
            val detail = if (freeSpace != null) {
                "${TorFormat.size(freeSpace)} free"
            } else if (torrents.isEmpty()) {
                "no torrents"
            } else {
                "nothing active"
            }
            SabCardUi(
                mode, 0f, first, second, false, true, "\u2014", detail, false, state.speedHistory,
                "Idle. Open speed limits",
            )
        }
        // The percent is hidden when nothing was ever loaded. lastSeenAt is in milliseconds and is
        // divided by 1000 before formatting.
        SabCardMode.OFFLINE -> SabCardUi(
            mode, fraction, "\u2014", TorFormat.speed(0L).second, false, true,
            if (state.torrents == null) "\u2014" else percent,
            if (state.lastSeenAt > 0L) "seen ${SabFormat.ago(state.lastSeenAt / 1000L)}" else "can't connect",
            false, state.speedHistory, "Your torrent client is offline. Tap to reconnect",
        )
        else -> SabCardUi(
            SabCardMode.CONNECTING, 0f, "Connecting", "", true, true, "", "", false, emptyList(),
            "Connecting to your torrent client",
        )
    }
}

/** Filtered torrents in [tab], ordered by the active sort and direction. */
fun visibleTorrents(
    state: Torrents2Contract.UIState,
    tab: TorStatusTab = state.statusTab,
): List<TorItem> {
    // Filters first, then the tab, then the sort, so every sort sees the same rows the tab counts
    // cover.
    val inTab = filteredTorrents(state).filter { tab.matches(it) }
    val sorted = when (state.sort) {
        // Names are lowercased with Locale.ROOT so the order ignores case and does not shift with
        // the device locale.
        TorSort.NAME -> inTab.sortedBy { it.name.lowercase(Locale.ROOT) }
        // Status order follows the TorState declaration order.
        TorSort.STATUS -> inTab.sortedBy { it.state.ordinal }
        // Complete torrents sort as 1 whatever their progress value; ratio breaks ties.
        TorSort.PROGRESS -> inTab.sortedWith(
            compareBy<TorItem>({ if (it.isComplete) 1f else it.progress }, { it.ratio }),
        )
        TorSort.SIZE -> inTab.sortedBy { it.sizeBytes }
        TorSort.ADDED -> inTab.sortedBy { it.addedAtMillis }
        TorSort.RATIO -> inTab.sortedBy { it.ratio }
        TorSort.LABEL -> inTab.sortedBy { item ->
            // Clients without labels sort by their first tag; unlabelled rows go last.
            val key = if (state.supportsLabels) item.label else item.tags.firstOrNull()
            key?.lowercase(Locale.ROOT) ?: "\uffff"
        }
        TorSort.DOWN_SPEED -> inTab.sortedBy { it.downRate }
        TorSort.UP_SPEED -> inTab.sortedBy { it.upRate }
        // Rows that are not downloading or have a negative ETA get Long.MAX_VALUE, so they fall
        // after every real ETA in ascending order.
        TorSort.ETA -> inTab.sortedBy {
            if (it.state == TorState.DOWNLOADING && it.etaSeconds >= 0L) it.etaSeconds else Long.MAX_VALUE
        }
    }
    // Descending order reverses the finished sort, so rows with equal keys also appear in reverse
    // of their ascending order.
    return if (state.sortAscending) sorted else sorted.reversed()
}
