/*
 * Renders the SABnzbd history tab as a pull-to-refresh screen that shows an offline or loading
 * state while no history is held, and otherwise a lazy list of stats tiles, post-processing rows,
 * day-grouped finished jobs and a paging button. visibleHistory derives the finished-job list from
 * UI state by dropping post-processing slots, removing duplicate nzoIds, filtering by category and
 * search, then sorting. SabHistoryList memoizes that list on the state fields it reads. Taps and
 * long-presses become Sabnzbd2Contract events sent through onEvent, or go to onSlotClicked, and
 * selection lives in state.selectedHistoryIds rather than in local state. HistoryRow, StatTile and
 * HistoryEmpty only draw the values they are given.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.animation.animateColorAsState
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.LooseSearch
import com.solvonix.nzb360.sabnzbd2.SabHistorySort
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SabHistoryList(
    state: Sabnzbd2Contract.UIState,
    onEvent: (Sabnzbd2Contract.Event) -> Unit,
    listState: LazyListState,
    bottomInset: Dp,
    onSlotClicked: (SabHistorySlot) -> Unit,
    onOpenSettings: () -> Unit
) {
    // The remember keys must stay in step with the fields visibleHistory reads. If that function
    // starts reading another field and no key is added here, the list goes stale until one of
    // these four fields changes.
    val orderedSlots = remember(state.history, state.historySort, state.historyCategoryFilter, state.searchQuery) {
        visibleHistory(state)
    }
    // Day headers only make sense when the list is in chronological order.
    val isChronological = state.historySort == SabHistorySort.NEWEST || state.historySort == SabHistorySort.OLDEST
    // Any non-empty selection switches every row's tap from opening the slot to toggling its
    // selection, and hides the Retry pill.
    val inSelectionMode = state.selectedHistoryIds.isNotEmpty()
    // The query is trimmed, so a query of only spaces counts as no query here: the stats row stays
    // visible and neither "No matches" nor highlighting applies.
    val userQuery = state.searchQuery?.trim() ?: ""
    val hasUserQuery = userQuery.isNotEmpty()
    // Post-processing slots carried in the history response take precedence; state.postProcessing
    // is used only when history has none, including when history is null. Either list then goes
    // through searchedPostProcessing with the state.
    val historyPostProcessing = state.history?.slots?.filter { it.isPostProcessing } ?: emptyList()
    val visiblePostProcessing = searchedPostProcessing(
        state,
        if (historyPostProcessing.isEmpty()) state.postProcessing else historyPostProcessing
    )

    PullToRefreshBox(
        isRefreshing = state.isHistoryRefreshing,
        onRefresh = { onEvent(Sabnzbd2Contract.Event.Refresh(true)) },
        modifier = Modifier.fillMaxSize()
    ) {
        // The offline view appears only when no history has ever been loaded. If history is
        // already present and the connection drops, the existing list keeps showing.
        if (state.history == null && state.isOffline) {
            SabOfflineState(
                state.client,
                { onEvent(Sabnzbd2Contract.Event.RetryConnection) },
                onOpenSettings,
                bottomInset
            )
        } else if (state.history == null) {
            SabLoadingList(bottomInset)
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(
                    start = 12.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = bottomInset + 16.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // This branch runs only when state.history is non-null, but a smart cast does not
                // apply to the property, so it is pinned to a local for the item lambdas below.
                val history = state.history!!

                if (!hasUserQuery) {
                    // The stats tiles are left out while a search is active, so results start at
                    // the top of the list.
                    item(key = "stats") {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            StatTile("Today", history.daySize, Modifier.weight(1f))
                            StatTile("This week", history.weekSize, Modifier.weight(1f))
                            StatTile("This month", history.monthSize, Modifier.weight(1f))
                        }
                    }
                }

                // Keys get a "pp_" prefix so they stay distinct from history rows, which use the
                // bare nzoId; duplicate keys in a LazyColumn throw at runtime.
                items(visiblePostProcessing, key = { "pp_${it.nzoId}" }) { slot ->
                    PostProcessingRow(slot, Modifier.animateItem(), userQuery)
                }

                // "No matches" is shown only when a query is present and both the finished and
                // post-processing lists came back empty.
                if (hasUserQuery && orderedSlots.isEmpty() && visiblePostProcessing.isEmpty()) {
                    item(key = "searchEmpty") {
                        Text(
                            text = "No matches",
                            modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
                            color = SabColors.textMuted,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // This in-list placeholder covers the case where jobs are still post-processing
                // but none have finished. When both lists are empty, the full-box placeholder
                // further down is drawn instead, so the two never show together.
                if (orderedSlots.isEmpty() && visiblePostProcessing.isNotEmpty() && !hasUserQuery) {
                    item(key = "empty") {
                        HistoryEmpty(state, Modifier.fillMaxWidth().padding(top = 48.dp))
                    }
                }

                // lastBucket is updated while the item list is being built, not during item
                // composition. A header is emitted whenever the day bucket changes. For example,
                // slots completed today, today and yesterday give a header before the first and
                // third slots only.
                var lastBucket: String? = null
                for (slot in orderedSlots) {
                    // Headers are skipped for NAME and SIZE sorts, since adjacent rows there can
                    // belong to any day.
                    if (isChronological) {
                        val bucket = SabFormat.dayBucket(slot.completed)
                        if (bucket != lastBucket) {
                            // The key combines the bucket with the first slot of its run, so two
                            // runs with the same label would still get distinct keys.
                            item(key = "hdr_${bucket}_${slot.nzoId}") {
                                Text(
                                    text = bucket,
                                    modifier = Modifier
                                        .padding(start = 4.dp, top = 10.dp, bottom = 2.dp)
                                        .animateItem(),
                                    color = SabColors.textMuted,
                                    style = NzB360Typography.bodySmall.copy(
                                        fontSize = 12.tdp,
                                        fontWeight = FontWeight.SemiBold,
                                        letterSpacing = 0.8.tdp
                                    )
                                )
                            }
                            lastBucket = bucket
                        }
                    }

                    // visibleHistory's distinctBy guarantees each nzoId appears once, which keeps
                    // these keys unique.
                    item(key = slot.nzoId) {
                        val selected = state.selectedHistoryIds.contains(slot.nzoId)
                        // A long press always toggles selection and so enters selection mode. A
                        // plain tap toggles only when something is already selected, otherwise it
                        // opens the slot.
                        HistoryRow(
                            slot,
                            userQuery,
                            inSelectionMode,
                            selected,
                            onRetry = { onEvent(Sabnzbd2Contract.Event.RetryHistory(slot.nzoId)) },
                            modifier = Modifier.animateItem().combinedClickable(
                                onLongClick = { onEvent(Sabnzbd2Contract.Event.ToggleHistorySelection(slot.nzoId)) },
                                onClick = {
                                    if (inSelectionMode) {
                                        onEvent(Sabnzbd2Contract.Event.ToggleHistorySelection(slot.nzoId))
                                    } else {
                                        onSlotClicked(slot)
                                    }
                                }
                            )
                        )
                    }
                }

                // Only offer paging when the server has more slots than were fetched
                // and the current page is full.
                if (history.totalSlots > history.slots.size && history.slots.size >= state.historyLimit) {
                    // The condition above uses the unfiltered slot count. For example, with
                    // totalSlots 120, 50 slots fetched and historyLimit 50, the button reads "70
                    // older"; with only 30 fetched it is hidden, because the last page came back
                    // short.
                    item(key = "more") {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp)
                                .clip(RoundedCornerShape(14.dp))
                                .border(1.dp, SabColors.outline, RoundedCornerShape(14.dp))
                                .clickable { onEvent(Sabnzbd2Contract.Event.LoadMoreHistory) }
                                .padding(vertical = 14.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The spinner replaces the label, but the box keeps its clickable, so
                            // taps during loading still send LoadMoreHistory.
                            if (state.isHistoryLoading) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(18.dp),
                                    color = SabColors.accent,
                                    strokeWidth = 2.dp
                                )
                            } else {
                                // The count is the server total minus the fetched slots, before
                                // any category or search filtering.
                                Text(
                                    text = "Show more \u00b7 ${history.totalSlots - history.slots.size} older",
                                    color = SabColors.accent,
                                    style = NzB360Typography.bodyLarge.copy(fontWeight = FontWeight.Medium)
                                )
                            }
                        }
                    }
                }
            }
        }

        // This placeholder is drawn in the refresh box on top of the list, which at that point
        // holds only the stats row and possibly the paging button.
        if (state.history != null && orderedSlots.isEmpty() && visiblePostProcessing.isEmpty() && !hasUserQuery) {
            HistoryEmpty(
                state,
                Modifier.fillMaxSize().padding(top = 12.dp, bottom = bottomInset + 16.dp)
            )
        }
    }
}

/**
 * Returns the finished jobs to display. Post-processing slots are removed, then duplicate nzoIds
 * are reduced to their first occurrence, then the category filter and loose search on name or
 * category are applied, and the result is sorted by the selected mode.
 */
fun visibleHistory(state: Sabnzbd2Contract.UIState): List<SabHistorySlot> {
    // A null history yields an empty list, which is what the caller tests to decide on the empty
    // placeholders.
    val slots = state.history?.slots ?: return emptyList()
    val unique = slots
        .filterNot { it.isPostProcessing }
        .distinctBy { it.nzoId }
    val search = LooseSearch(state.searchQuery ?: "")
    // A null category filter passes every slot, and an empty search passes every slot, so with
    // neither set only deduplication and sorting apply.
    val filtered = unique.filter { slot ->
        (state.historyCategoryFilter == null || slot.category == state.historyCategoryFilter) &&
            (search.isEmpty() || search.matches(slot.name) || search.matches(slot.category))
    }
    // The when has no else branch, so every SabHistorySort value needs its own arm here. The sorts
    // are stable, so ties keep the server's order.
    return when (state.historySort) {
        SabHistorySort.NEWEST -> filtered.sortedByDescending { it.completed }
        SabHistorySort.OLDEST -> filtered.sortedBy { it.completed }
        // Lowercasing with Locale.ROOT keeps the name order the same whatever the device language.
        SabHistorySort.NAME -> filtered.sortedBy { it.name.lowercase(Locale.ROOT) }
        SabHistorySort.SIZE -> filtered.sortedByDescending { it.bytes }
    }
}

@Composable
private fun HistoryEmpty(state: Sabnzbd2Contract.UIState, modifier: Modifier) {
    // The title follows the failed-only toggle and the subtitle follows the category filter
    // independently, so with both set the text reads "No failed jobs" plus the clear-filter hint.
    val title = if (state.historyFailedOnly) "No failed jobs" else "No history yet"
    val subtitle = if (state.historyCategoryFilter != null) {
        "Nothing in ${state.historyCategoryFilter} \u2014 try clearing the filter."
    } else {
        "Finished downloads will show up here."
    }
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(88.dp)
                .clip(CircleShape)
                .background(SabColors.cardAlt),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Rounded.History,
                contentDescription = null,
                tint = SabColors.textDim,
                modifier = Modifier.size(44.dp)
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(text = title, color = Color.White, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        Text(
            text = subtitle,
            color = SabColors.textMuted,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
private fun HistoryRow(
    slot: SabHistorySlot,
    highlight: String,
    inSelectionMode: Boolean,
    selected: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    // The border fades between accent and transparent instead of appearing or vanishing, so the
    // card's layout does not shift when selection changes.
    val borderColor by animateColorAsState(
        if (selected) SabColors.accent else Color.Transparent,
        label = "historyBorder"
    )
    val shape = RoundedCornerShape(16.dp)
    // The stripe colour depends only on the failed flag, so every non-failed slot gets green.
    val stripe = if (slot.isFailed) SabColors.red else SabColors.green

    // Modifier order matters. The clip comes before the background and drawBehind, so the 4dp
    // stripe follows the rounded corners. The caller's modifier, which carries the click handling,
    // comes after the border but before the inner padding, so the whole card surface responds to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(SabColors.card)
            // Status stripe along the start edge.
            .drawBehind { drawRect(color = stripe, size = Size(4.dp.toPx(), size.height)) }
            .border(1.5.dp, borderColor, shape)
            .then(modifier)
            .padding(start = 16.dp, top = 11.dp, end = 14.dp, bottom = 11.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SelectionCheckSlot(inSelectionMode, selected)
        Column(
            modifier = Modifier.weight(1f).padding(end = 12.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // highlight is the trimmed search query, passed through so matches in the name can be
            // marked.
            Text(
                text = searchHighlighted(slot.name, highlight),
                color = SabColors.textTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = NzB360Typography.bodyLarge.copy(
                    fontSize = 14.tdp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 19.tdp
                )
            )
            val metaStyle = NzB360Typography.bodySmall.copy(fontSize = 12.5.tdp)
            // Failed jobs show their failure text in place of the metadata line, so category, size
            // and age are hidden for them.
            if (slot.isFailed) {
                Text(
                    text = slot.failureText,
                    color = SabColors.red,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = metaStyle
                )
            } else {
                // Blank parts are dropped before joining, so a slot with no category shows just
                // size and age with a single separator between them.
                val meta = listOf(
                    slot.category,
                    SabFormat.sabSize(slot.sizeText),
                    SabFormat.ago(slot.completed)
                ).filterNot { it.isBlank() }.joinToString("  \u00b7  ")
                Text(
                    text = meta,
                    color = SabColors.textMuted,
                    maxLines = 1,
                    style = metaStyle
                )
            }
        }
        // While selecting, the trailing slot stays empty, so a tap anywhere on the card toggles
        // selection instead of retrying.
        if (inSelectionMode) {
            // No trailing action while selecting.
        } else if (slot.isFailed) {
            // The pill has its own clickable, so a tap on it sends RetryHistory through onRetry
            // and is not passed to the row's click handler.
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .border(1.dp, SabColors.outline, CircleShape)
                    .clickable(onClick = onRetry)
                    .padding(horizontal = 12.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Rounded.Refresh,
                    contentDescription = null,
                    tint = SabColors.accent,
                    modifier = Modifier.size(15.dp)
                )
                Text(
                    text = "Retry",
                    color = Color.White,
                    style = NzB360Typography.bodySmall.copy(
                        fontSize = 12.5.tdp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }
    }
}

@Composable
private fun StatTile(label: String, value: String, modifier: Modifier) {
    // Show the magnitude and unit separately, e.g. "1.2" and "GB".
    val parts = SabFormat.sabSize(value).split(" ")
    // Splitting on a space gives the number first and the unit second; a formatted value with no
    // space puts the whole text in the number and leaves the unit empty. split always returns at
    // least one element, so first() cannot fail.
    val (number, unit) = Pair(parts.first(), parts.getOrElse(1) { "" })

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(SabColors.cardAlt)
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        Text(
            text = label,
            color = SabColors.textMuted,
            style = NzB360Typography.bodySmall.copy(fontSize = 11.5.tdp, fontWeight = FontWeight.Medium)
        )
        Spacer(Modifier.height(4.dp))
        Row {
            Text(
                text = number,
                modifier = Modifier.alignByBaseline(),
                color = Color.White,
                style = NzB360Typography.titleSmall.copy(fontSize = 18.tdp, fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.width(3.dp))
            Text(
                text = unit,
                modifier = Modifier.alignByBaseline(),
                color = SabColors.accent,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
