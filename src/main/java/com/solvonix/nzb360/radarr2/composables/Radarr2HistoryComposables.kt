/*
 * Renders the history tab for a Radarr server. It shows a header, then a control row with a sort
 * chip, a filter chip and a grouping toggle, then a pull-to-refresh area that holds one of four
 * things: shimmer placeholders, an empty state, a flat list of event cards, or collapsible
 * per-movie groups. Radarr2HistoryTab owns the sort, direction and filter state. It filters and
 * sorts the incoming items in one remembered pass and hands the result to whichever list is
 * active, and both lists draw events through Radarr2HistoryCard. Defaults picked through either
 * chip's set-default entry are written to the current server's SharedPreferences and read back
 * once when the tab first composes.
 */
package com.solvonix.nzb360.radarr2.composables

import android.content.Intent
import android.content.SharedPreferences
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDownward
import androidx.compose.material.icons.outlined.ArrowUpward
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material.icons.outlined.FileDownloadDone
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.UnfoldLess
import androidx.compose.material.icons.outlined.UnfoldMore
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.toRelativeTime
import com.solvonix.nzb360.radarr2.api.Radarr2HistoryItem
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.time.Instant
import java.util.Locale

/**
 * Neutral grey is used for rename, ignored and unrecognised events. The red below is shared by
 * failed downloads and deleted files.
 */
private val HistoryNeutralColor = Color(0xFF9898A3)
private val HistoryFailedColor = Color(0xFFE74C3C)

/**
 * Maps the raw event type to a pill label, icon and tint. Matching is exact and case-sensitive.
 * Any other string falls to the else branch, which still builds a readable label by splitting
 * camel case and uses the generic history icon in neutral grey.
 */
private fun historyEventMeta(eventType: String): HistoryEventMeta = when (eventType) {
    "grabbed" -> HistoryEventMeta("Grabbed", Icons.Outlined.Download, NColor.RadarrColor)
    "downloadFolderImported" -> HistoryEventMeta("Imported", Icons.Outlined.FileDownloadDone, NColor.Nzb360GreenColor)
    "movieFolderImported" -> HistoryEventMeta("Folder Imported", Icons.Outlined.Folder, NColor.Nzb360GreenColor)
    "downloadFailed" -> HistoryEventMeta("Download Failed", Icons.Outlined.ErrorOutline, HistoryFailedColor)
    "movieFileDeleted" -> HistoryEventMeta("File Deleted", Icons.Outlined.DeleteOutline, HistoryFailedColor)
    "movieFileRenamed" -> HistoryEventMeta("File Renamed", Icons.Outlined.Edit, HistoryNeutralColor)
    "downloadIgnored" -> HistoryEventMeta("Download Ignored", Icons.Outlined.ErrorOutline, HistoryNeutralColor)
    else -> HistoryEventMeta(camelToTitleCase(eventType), Icons.Outlined.History, HistoryNeutralColor)
}

// Turns an unknown event type such as "movieFileUpgraded" into "Movie File Upgraded".
private fun camelToTitleCase(value: String): String {
    // A blank or whitespace-only type would otherwise give an empty pill, so it gets a fixed label
    // instead.
    if (value.isBlank()) return "Event"
    // A space is inserted only where a lowercase letter meets an uppercase one, so runs of
    // capitals stay joined: "downloadURLFailed" becomes "Download URLFailed". Locale.ROOT keeps
    // the title-casing independent of the device language.
    return value.replace(Regex("([a-z])([A-Z])"), "$1 $2")
        .replaceFirstChar { it.titlecase(Locale.ROOT) }
}

/**
 * Compact rounded badge for one event. The background is the event colour at 18% alpha, and the
 * icon and label use the full colour. RoundedCornerShape(50) is a percentage, which gives fully
 * rounded ends at any width.
 */
@Composable
private fun HistoryEventPill(meta: HistoryEventMeta) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(meta.color.copy(alpha = 0.18f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the label text next to it already names the
        // event.
        Icon(meta.icon, null, tint = meta.color, modifier = Modifier.size(11.dp))
        Text(
            meta.label,
            color = meta.color,
            fontSize = 11.tdp,
            fontWeight = FontWeight.SemiBold,
            style = NzB360Typography.bodyMedium,
        )
    }
}

// Default sort and filter of the history tab, kept in the server's shared preferences.
private fun loadHistoryDefaultFilter(prefs: SharedPreferences): HistoryEventFilter? =
    prefs.getString("radarr_history_filter", null)?.let { key ->
        HistoryEventFilter.entries.firstOrNull { it.name == key }
    }

/**
 * Returns the saved option and direction, or (null, false) when no option is stored or the stored
 * name matches no entry. In that case the saved direction is not read at all, so a leftover
 * ascending flag never applies to the fallback sort.
 */
private fun loadHistoryDefaultSort(prefs: SharedPreferences): Pair<HistorySortOption?, Boolean> {
    val key = prefs.getString("radarr_history_sort", null) ?: return null to false
    // Entries are matched by enum name, so renaming an entry makes an older saved default resolve
    // to null instead of failing.
    val option = HistorySortOption.entries.firstOrNull { it.name == key } ?: return null to false
    return option to prefs.getBoolean("radarr_history_sort_asc", false)
}

/**
 * Stores the enum name. apply() writes in the background, so the caller updates its in-memory
 * default state itself rather than reading the value back.
 */
private fun saveHistoryDefaultFilter(prefs: SharedPreferences, filter: HistoryEventFilter) {
    prefs.edit().putString("radarr_history_filter", filter.name).apply()
}

/**
 * Option and direction go through one editor, so they are written together and can't be read back
 * as a mismatched pair.
 */
private fun saveHistoryDefaultSort(prefs: SharedPreferences, option: HistorySortOption, asc: Boolean) {
    prefs.edit()
        .putString("radarr_history_sort", option.name)
        .putBoolean("radarr_history_sort_asc", asc)
        .apply()
}

/**
 * Sort chip that shows the current option with an arrow for its direction. Tapping it opens a menu
 * with every sort option plus a set-default entry. It keeps only its own menu-open flag. The
 * selection and the default belong to the caller and come back through onSelect and onSetDefault.
 */
@Composable
private fun HistorySortChip(
    option: HistorySortOption,
    ascending: Boolean,
    defaultOption: HistorySortOption?,
    defaultAscending: Boolean,
    onSelect: (HistorySortOption) -> Unit,
    onSetDefault: () -> Unit,
) {
    var open by remember { mutableStateOf(false) }
    // The current sort counts as the default only when both the option and the direction match the
    // saved pair. For example, titles descending against a saved titles-ascending default leaves
    // the set-default entry enabled.
    val isDefault = defaultOption == option && defaultAscending == ascending
    Box {
        Row(
            modifier = Modifier
                .height(38.dp)
                .clip(RoundedCornerShape(50))
                .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(50))
                .clickable { open = true }
                .padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                option.label,
                modifier = Modifier.offset(y = 1.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = NzB360Typography.titleSmall.copy(fontSize = 14.tdp),
            )
            Icon(
                if (ascending) Icons.Outlined.ArrowUpward else Icons.Outlined.ArrowDownward,
                null,
                tint = NColor.RadarrColor,
                modifier = Modifier.size(15.dp),
            )
        }
        // The menu sits inside the same Box as the chip, so it is anchored to the chip.
        DropdownMenu(
            expanded = open,
            onDismissRequest = { open = false },
            shape = RoundedCornerShape(12.dp),
            containerColor = Color(0xFF373943),
        ) {
            // Each row can show a Default badge, a direction arrow for the current option, both,
            // or nothing: trailingIcon is null when the row is neither.
            HistorySortOption.entries.forEach { opt ->
                val isCurrent = opt == option
                val isDefaultOption = defaultOption == opt
                // onSelect runs before the menu closes. The caller decides the new direction, so
                // picking the already-current option reverses it.
                DropdownMenuItem(
                    text = { Text(opt.label, color = Color.White, style = NzB360Typography.bodyLarge) },
                    onClick = { onSelect(opt); open = false },
                    trailingIcon = if (isDefaultOption || isCurrent) {
                        {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                if (isDefaultOption) {
                                    Box(
                                        Modifier
                                            .clip(RoundedCornerShape(50))
                                            .background(NColor.RadarrColor.copy(alpha = 0.18f))
                                            .padding(horizontal = 7.dp, vertical = 2.dp)
                                    ) {
                                        Text(
                                            "Default",
                                            color = NColor.RadarrColor,
                                            fontWeight = FontWeight.Bold,
                                            style = NzB360Typography.bodySmall.copy(fontSize = 10.sp),
                                        )
                                    }
                                }
                                if (isCurrent) {
                                    Icon(
                                        if (ascending) Icons.Outlined.ArrowUpward else Icons.Outlined.ArrowDownward,
                                        null,
                                        tint = NColor.RadarrColor,
                                        modifier = Modifier.size(18.dp),
                                    )
                                }
                            }
                        }
                    } else {
                        null
                    },
                )
            }
            // One-pixel divider that separates the options from the set-default action.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .height(1.dp)
                    .background(Color.White.copy(alpha = 0.08f))
            )
            // This entry is disabled once the current choice equals the saved default, so a
            // redundant write can't be triggered. Its text and colour change to show that state.
            DropdownMenuItem(
                text = {
                    Text(
                        if (isDefault) "Default for this tab" else "Set as default for this tab",
                        color = if (isDefault) NColor.CardTextColor else NColor.RadarrColor,
                        style = NzB360Typography.bodyMedium,
                    )
                },
                onClick = { open = false; onSetDefault() },
                enabled = !isDefault,
            )
        }
    }
}

/**
 * Filter chip using the same menu pattern as the sort chip. A filter has no direction, so the
 * default check compares only the filter value, and the current entry gets a check mark instead of
 * an arrow. It accepts a modifier so the caller can give it the remaining width of the control
 * row.
 */
@Composable
private fun HistoryFilterChip(
    filter: HistoryEventFilter,
    defaultFilter: HistoryEventFilter?,
    onSelect: (HistoryEventFilter) -> Unit,
    onSetDefault: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var open by remember { mutableStateOf(false) }
    val isDefault = defaultFilter == filter
    Box(modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(38.dp)
                .clip(RoundedCornerShape(50))
                .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(50))
                .clickable { open = true }
                .padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight plus single-line ellipsis lets a long filter label shrink inside the pill
            // while the filter icon stays visible.
            Text(
                filter.label,
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.bodyMedium.copy(fontSize = 14.tdp),
            )
            Icon(
                Icons.Outlined.FilterList,
                "Filter",
                tint = NColor.CardTextColor,
                modifier = Modifier.size(18.dp),
            )
        }
        DropdownMenu(
            expanded = open,
            onDismissRequest = { open = false },
            shape = RoundedCornerShape(12.dp),
            containerColor = Color(0xFF373943),
        ) {
            // Rows follow the declaration order of the filter entries, and a row may carry the
            // Default badge, the check mark, both, or nothing.
            HistoryEventFilter.entries.forEach { opt ->
                val isDefaultOption = defaultFilter == opt
                DropdownMenuItem(
                    text = { Text(opt.label, color = Color.White, style = NzB360Typography.bodyMedium) },
                    onClick = { onSelect(opt); open = false },
                    trailingIcon = if (opt == filter || isDefaultOption) {
                        {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                if (isDefaultOption) {
                                    Box(
                                        Modifier
                                            .clip(RoundedCornerShape(50))
                                            .background(NColor.RadarrColor.copy(alpha = 0.18f))
                                            .padding(horizontal = 7.dp, vertical = 2.dp)
                                    ) {
                                        Text(
                                            "Default",
                                            color = NColor.RadarrColor,
                                            fontWeight = FontWeight.Bold,
                                            style = NzB360Typography.bodySmall.copy(fontSize = 10.sp),
                                        )
                                    }
                                }
                                if (opt == filter) {
                                    Icon(Icons.Outlined.Check, null, tint = NColor.RadarrColor)
                                }
                            }
                        }
                    } else {
                        null
                    },
                )
            }
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .height(1.dp)
                    .background(Color.White.copy(alpha = 0.08f))
            )
            DropdownMenuItem(
                text = {
                    Text(
                        if (isDefault) "Default for this tab" else "Set as default for this tab",
                        color = if (isDefault) NColor.CardTextColor else NColor.RadarrColor,
                        style = NzB360Typography.bodyMedium,
                    )
                },
                onClick = { open = false; onSetDefault() },
                enabled = !isDefault,
            )
        }
    }
}

/**
 * Poster for a card or group header. When a URL is present, Coil loads it with a crossfade and
 * crops it to fill the frame. When the URL is null, a tinted box shows the first two characters of
 * the title, or the whole title if it is shorter. The caller's modifier sets the size and the
 * clipping.
 */
@Composable
private fun HistoryPoster(url: String?, title: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    if (url != null) {
        AsyncImage(
            model = ImageRequest.Builder(context).data(url).crossfade(true).build(),
            contentDescription = title,
            modifier = modifier,
            contentScale = ContentScale.Crop,
        )
    } else {
        Box(
            modifier.background(NColor.CardColorBright),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = title.take(2),
                color = NColor.CardTextColor,
                style = NzB360Typography.bodySmall,
            )
        }
    }
}

/**
 * Centred icon with a title and subtitle. The defaults describe an empty history, and the tab
 * passes different text when a filter hides every item. verticalScroll lets the column take part
 * in nested scrolling, so a pull over the empty state can still reach the surrounding
 * pull-to-refresh.
 */
@Composable
private fun Radarr2HistoryEmptyState(
    bottomPadding: Dp,
    title: String = "No history yet",
    subtitle: String = "Grabs, imports, and other events will show up here",
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = bottomPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Outlined.History, null, tint = NColor.CardTextColor, modifier = Modifier.size(64.dp))
        Spacer(Modifier.height(12.dp))
        Text(title, color = NColor.CardTextColor, style = NzB360Typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        Text(subtitle, color = NColor.CardTextColor.copy(alpha = 0.5f), style = NzB360Typography.bodyMedium)
    }
}

/**
 * Loading placeholder with count fake rows shaped like history cards: a poster block and three
 * text bars at 60%, 40% and 30% width. Every block is painted with one shared animated gradient,
 * so they all shimmer in step. Scrolling is disabled because the rows carry no content.
 */
@Composable
private fun Radarr2HistoryShimmerList(bottomPadding: Dp, count: Int = 8) {
    val transition = rememberInfiniteTransition(label = "history_shimmer")
    // translate runs linearly from 0 to 1000 px over each second, then restarts at 0. The gradient
    // spans the window from translate minus 300 to translate, so the bright centre sits 150 px
    // behind translate. For example, at 500 ms the window is 200 to 500 and the peak is near x =
    // 350.
    val translate by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "history_shimmer_translate",
    )
    // A bright band that sweeps horizontally across the placeholders.
    val brush = Brush.linearGradient(
        colors = listOf(
            Color.White.copy(alpha = 0.06f),
            Color.White.copy(alpha = 0.16f),
            Color.White.copy(alpha = 0.06f),
        ),
        start = Offset(translate - 300f, 0f),
        end = Offset(translate, 0f),
    )
    // Content padding matches the real lists, so the placeholders sit where the cards will appear.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = bottomPadding + 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        userScrollEnabled = false,
    ) {
        items(count) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(NColor.CardColor)
                    .padding(10.dp)
            ) {
                // fillMaxSize after width(48.dp) keeps the width fixed and fills the row's height:
                // 88 dp minus 10 dp padding on each side leaves 68 dp.
                Box(
                    Modifier
                        .width(48.dp)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(6.dp))
                        .background(brush)
                )
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Box(
                        Modifier
                            .fillMaxWidth(0.6f)
                            .height(16.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(brush)
                    )
                    Spacer(Modifier.height(10.dp))
                    Box(
                        Modifier
                            .fillMaxWidth(0.4f)
                            .height(12.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(brush)
                    )
                    Spacer(Modifier.height(8.dp))
                    Box(
                        Modifier
                            .fillMaxWidth(0.3f)
                            .height(10.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(brush)
                    )
                }
            }
        }
    }
}

/**
 * Items whose movieId is above zero are grouped by id. All others are grouped by lowercased source
 * title, so release names that differ only in case merge into one group. The "id:" and "title:"
 * prefixes stop an id key from colliding with a title key.
 */
private fun historyGroupKey(item: Radarr2HistoryItem): String =
    if (item.movieId > 0) "id:${item.movieId}" else "title:" + item.sourceTitle.lowercase(Locale.ROOT)

/**
 * Parses the item date as an ISO instant. Any date that fails to parse becomes the epoch instead
 * of throwing, so such items count as the oldest when sorting and when picking a group's latest
 * event.
 */
private fun dateInstant(item: Radarr2HistoryItem): Instant = runCatching {
    Instant.parse(item.date)
}.getOrDefault(Instant.EPOCH)

/**
 * groupBy keeps keys in first-seen order and items in input order, so groups follow the already
 * sorted list. With dates descending, the group holding the newest event comes first. The title
 * comes from the first item's non-blank movie title, falling back to its source title. The poster
 * is the first non-null poster URL in the group, so one item without movie data doesn't leave the
 * header blank.
 */
private fun buildHistoryGroups(items: List<Radarr2HistoryItem>): List<HistoryGroup> =
    items.groupBy { historyGroupKey(it) }.map { (key, group) ->
        HistoryGroup(
            key = key,
            title = group.first().movie?.title?.takeIf { it.isNotBlank() } ?: group.first().sourceTitle,
            posterUrl = group.firstNotNullOfOrNull { it.movie?.getPosterUrl() },
            items = group,
        )
    }

/**
 * Public entry point for the tab. The caller supplies the items, the loading and refreshing flags,
 * the refresh action and the grouping flag. Sort, direction, filter and their saved defaults live
 * here in remembered state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Radarr2HistoryTab(
    items: List<Radarr2HistoryItem>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    bottomPadding: Dp,
    groupByMovie: Boolean,
    onToggleGrouping: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    // Preferences are fetched once for the life of this composition, so defaults are read from and
    // saved to whichever server was current when the tab first composed.
    val prefs = remember { ServerManager.GetCurrentSharedPreferences(context) }
    // The saved sort is read only once. From then on, onSetDefault keeps the two default states
    // below in step with the preferences instead of reloading them.
    val savedSort = remember { loadHistoryDefaultSort(prefs) }
    var defaultSortOption by remember { mutableStateOf(savedSort.first) }
    var defaultSortAscending by remember { mutableStateOf(savedSort.second) }
    var defaultFilter by remember { mutableStateOf(loadHistoryDefaultFilter(prefs)) }
    // With nothing saved, the tab starts sorted by date descending with the ALL filter.
    var sortOption by remember { mutableStateOf(defaultSortOption ?: HistorySortOption.DATE) }
    var sortAscending by remember {
        // The saved direction is used only together with a saved option. loadHistoryDefaultSort
        // already returns false when the option is null, so this check repeats that rule.
        mutableStateOf(if (defaultSortOption != null) defaultSortAscending else false)
    }
    var eventFilter by remember { mutableStateOf(defaultFilter ?: HistoryEventFilter.ALL) }

    // Recomputed only when the items or one of the three choices changes. Filtering runs before
    // sorting. Both sorts are ascending, and descending order comes from reversed(), so items that
    // tie keep their input order when ascending and appear in reverse when descending.
    val sortedItems = remember(items, sortOption, sortAscending, eventFilter) {
        // The ALL filter passes the original list through without copying or calling matches.
        val visibleItems = if (eventFilter != HistoryEventFilter.ALL) {
            items.filter { eventFilter.matches(it.eventType) }
        } else {
            items
        }
        val base = when (sortOption) {
            // Because unparseable dates map to the epoch, those items come first when ascending
            // and last when descending.
            HistorySortOption.DATE -> visibleItems.sortedBy { dateInstant(it) }
            // Titles are lowercased with Locale.ROOT so that case differences don't split the
            // alphabetical order.
            HistorySortOption.TITLE -> visibleItems.sortedBy { (it.movie?.title ?: it.sourceTitle).lowercase(Locale.ROOT) }
        }
        if (sortAscending) base else base.reversed()
    }

    // The flat and grouped views get separate scroll states, so switching the grouping keeps each
    // view's own position until the next sort or filter change.
    val listState = rememberLazyListState()
    val groupedListState = rememberLazyListState()
    // Jump back to the top whenever the sort or filter changes.
    LaunchedEffect(sortOption, sortAscending, eventFilter) {
        listState.scrollToItem(0)
        groupedListState.scrollToItem(0)
    }

    Column(Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Outlined.History, null, tint = NColor.RadarrColor, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(6.dp))
            Text("History", color = Color.White, style = NzB360Typography.titleLarge)
        }

        // In the control row, the filter chip takes the leftover width through weight, while the
        // sort chip uses its content size and the grouping toggle is fixed at 38 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Inside onSelect, the direction is worked out before sortOption is replaced, because
            // it compares the picked option with the old one. For example, from dates descending,
            // picking Title gives titles ascending, and picking Title again gives titles
            // descending.
            HistorySortChip(
                option = sortOption,
                ascending = sortAscending,
                defaultOption = defaultSortOption,
                defaultAscending = defaultSortAscending,
                onSelect = { option ->
                    // Re-selecting the current option flips the direction; a new option starts
                    // ascending for titles and descending for dates.
                    sortAscending = if (option == sortOption) !sortAscending else option == HistorySortOption.TITLE
                    sortOption = option
                },
                onSetDefault = {
                    saveHistoryDefaultSort(prefs, sortOption, sortAscending)
                    defaultSortOption = sortOption
                    defaultSortAscending = sortAscending
                },
            )
            // Choosing a filter changes only this session. Only the menu's set-default entry
            // persists it.
            HistoryFilterChip(
                filter = eventFilter,
                defaultFilter = defaultFilter,
                onSelect = { eventFilter = it },
                onSetDefault = {
                    saveHistoryDefaultFilter(prefs, eventFilter)
                    defaultFilter = eventFilter
                },
                modifier = Modifier.weight(1f),
            )
            // The grouping flag belongs to the caller, so the toggle only requests the opposite
            // value through onToggleGrouping. The icon and tint reflect whatever value comes back.
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(RoundedCornerShape(50))
                    .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(50))
                    .clickable { onToggleGrouping(!groupByMovie) },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    if (groupByMovie) Icons.Outlined.UnfoldLess else Icons.Outlined.UnfoldMore,
                    contentDescription = if (groupByMovie) "Ungroup" else "Group by movie",
                    tint = if (groupByMovie) NColor.RadarrColor else Color.White,
                    modifier = Modifier.size(18.dp),
                )
            }
        }

        // weight(1f) makes the refresh area fill the space left under the header and the control
        // row.
        Box(Modifier.weight(1f)) {
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier.fillMaxSize(),
            ) {
                // Branch order matters. The shimmer appears only while loading with nothing loaded
                // yet, so a refresh over existing data keeps showing the list. An empty server
                // history and a filter that matches nothing get different messages: items present
                // but none matching the filter shows "No matching events".
                when {
                    isLoading && items.isEmpty() -> Radarr2HistoryShimmerList(bottomPadding)
                    items.isEmpty() -> Radarr2HistoryEmptyState(bottomPadding)
                    sortedItems.isEmpty() -> Radarr2HistoryEmptyState(
                        bottomPadding,
                        "No matching events",
                        "Try a different filter",
                    )
                    groupByMovie -> Radarr2HistoryGroupedList(sortedItems, bottomPadding, groupedListState)
                    else -> Radarr2HistoryList(sortedItems, bottomPadding, listState)
                }
            }
        }
    }
}

/**
 * Flat list keyed by history item id, so Compose keeps each card with the same event across
 * resorts. Ids must be unique within the list, or LazyColumn rejects the duplicate key.
 */
@Composable
private fun Radarr2HistoryList(history: List<Radarr2HistoryItem>, bottomPadding: Dp, listState: LazyListState) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = bottomPadding + 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(history, key = { it.id }) { item ->
            Radarr2HistoryCard(item)
        }
    }
}

@Composable
private fun Radarr2HistoryGroupedList(history: List<Radarr2HistoryItem>, bottomPadding: Dp, listState: LazyListState) {
    // Groups are rebuilt only when the sorted list changes. The expanded set holds string keys, so
    // an open group stays open after a resort or filter change as long as its key still exists.
    val historyGroups = remember(history) { buildHistoryGroups(history) }
    var expandedKeys by remember { mutableStateOf(emptySet<String>()) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = bottomPadding + 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // For each group, one header row is emitted, followed by its event cards only when the
        // group is expanded.
        historyGroups.forEach { group ->
            val expanded = group.key in expandedKeys
            // The "header_" and "item_" prefixes keep group keys and item ids from colliding in
            // one LazyColumn. The toggle adds or removes this group's key based on the expanded
            // value read when the row was built.
            item(key = "header_" + group.key) {
                Radarr2HistoryGroupHeader(
                    group = group,
                    expanded = expanded,
                    onClick = {
                        expandedKeys = if (expanded) expandedKeys - group.key else expandedKeys + group.key
                    },
                )
            }
            // Cards of a collapsed group are not emitted at all, so each collapsed group costs a
            // single row.
            if (expanded) {
                items(group.items, key = { "item_" + it.id }) { item ->
                    Radarr2HistoryCard(item)
                }
            }
        }
    }
}

@Composable
private fun Radarr2HistoryGroupHeader(
    group: HistoryGroup,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // The header shows the time of the group's newest event whatever the sort order, because it
    // takes the maximum parsed date. The null branch leaves the time off the summary line.
    val date = group.items.maxByOrNull { dateInstant(it) }?.date
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = NColor.CardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 48 dp width at an aspect ratio of 0.7 gives a frame about 68.6 dp tall (48 / 0.7).
            // Clipping here rounds the poster corners.
            Box(
                Modifier
                    .width(48.dp)
                    .aspectRatio(0.7f)
                    .clip(RoundedCornerShape(6.dp))
            ) {
                HistoryPoster(group.posterUrl, group.title, Modifier.fillMaxSize())
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    group.title,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.titleSmall.copy(fontSize = 16.tdp),
                )
                Spacer(Modifier.height(4.dp))
                // Summary line: three items read "3 events" and one reads "1 event", followed by "
                // · " and the relative time of the newest event when a date is present.
                Text(
                    "${group.items.size} event${if (group.items.size == 1) "" else "s"}${if (date != null) " · " + date.toRelativeTime(true) else ""}",
                    color = NColor.CardTextColorBright,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.bodySmall,
                )
            }
            Spacer(Modifier.width(8.dp))
            Icon(
                if (expanded) Icons.Outlined.ExpandLess else Icons.Outlined.ExpandMore,
                contentDescription = if (expanded) "Collapse" else "Expand",
                tint = NColor.CardTextColor,
                modifier = Modifier.size(22.dp),
            )
        }
    }
}

@Composable
internal fun Radarr2HistoryCard(item: Radarr2HistoryItem, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val meta = historyEventMeta(item.eventType)
    // Falls back to the release's source title when the item has no movie or its title is blank,
    // the same rule used for group titles.
    val title = item.movie?.title?.takeIf { it.isNotBlank() } ?: item.sourceTitle
    val posterUrl = item.movie?.getPosterUrl()
    // Only items linked to a movie (movieId above zero) get a click that opens the detail screen
    // with that id as the "movieId" extra. Other cards are not clickable.
    val cardModifier = modifier.fillMaxWidth().let {
        if (item.movieId > 0) {
            it.clickable {
                context.startActivity(
                    Intent(context, Radarr2MovieDetailView::class.java)
                        .putExtra("movieId", item.movieId),
                )
            }
        } else {
            it
        }
    }
    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = NColor.CardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Same 48 by about 68.6 dp rounded poster frame as the group header, so flat and
            // grouped rows line up.
            Box(
                Modifier
                    .width(48.dp)
                    .aspectRatio(0.7f)
                    .clip(RoundedCornerShape(6.dp))
            ) {
                HistoryPoster(posterUrl, title, Modifier.fillMaxSize())
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                // The title takes the remaining width and truncates, so the relative time on the
                // right is never pushed out.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        title,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NzB360Typography.titleSmall.copy(fontSize = 16.tdp),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        item.date.toRelativeTime(true),
                        color = NColor.CardTextColor,
                        maxLines = 1,
                        style = NzB360Typography.bodySmall,
                    )
                }
                Spacer(Modifier.height(6.dp))
                HistoryEventPill(meta)
                // An empty detail string drops both the spacer and the text, so cards without
                // quality or extra data stay shorter.
                val detail = historyDetailLine(item)
                if (detail.isNotBlank()) {
                    Spacer(Modifier.height(10.dp))
                    Text(
                        detail,
                        color = NColor.CardTextColorBright,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NzB360Typography.bodySmall,
                    )
                }
            }
        }
    }
}

/**
 * Builds a "quality · extra" line. It starts with the quality name, then adds the indexer for
 * grabs, the download client for folder imports, and the reason for failures and deletions. Every
 * part is skipped when blank. For example, quality "HDTV-720p" with indexer "Example" gives
 * "HDTV-720p · Example", and a grab with no quality gives just "Example". Other event types show
 * the quality alone.
 */
private fun historyDetailLine(item: Radarr2HistoryItem): String =
    buildString {
        item.quality?.quality?.name?.takeIf { it.isNotBlank() }?.let { append(it) }
        // Inside buildString, isBlank() checks the text built so far, not the appended value, so
        // the separator is added only after an earlier part.
        when (item.eventType) {
            "grabbed" -> item.data?.indexer?.takeIf { it.isNotBlank() }?.let { append(if (isBlank()) it else " · $it") }
            "downloadFolderImported" -> item.data?.downloadClient?.takeIf { it.isNotBlank() }?.let { append(if (isBlank()) it else " · $it") }
            "downloadFailed", "movieFileDeleted" -> item.data?.reason?.takeIf { it.isNotBlank() }?.let { append(if (isBlank()) it else " · $it") }
        }
    }
