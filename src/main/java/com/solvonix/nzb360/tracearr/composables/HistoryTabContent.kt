/*
 * Draws the History tab from a list of HistoryItem and an optional HistoryStats: a totals row,
 * media-type filter chips, then an AnimatedContent. That AnimatedContent switches between loading,
 * empty and list layouts, based on the refresh flag and whether any items exist. Tapping a card
 * stores it in a remembered selection, which opens a bottom sheet with its details until the sheet
 * is dismissed and the selection is cleared. Status and accent colours come from TracearrColors as
 * packed values that packed() converts. The trailing wrapper functions take two extra ints they
 * never read, draw the matching composable and return Unit.
 */
package com.solvonix.nzb360.tracearr.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.tracearr.api.MediaType

// ─── Colours ─────────────────────────────────────────────────────────────────────────────────

/** Background of the history tab's tiles and placeholder boxes. */
private val SurfaceMidPacked: Long get() = TracearrColors.INSTANCE.getSurfaceMid_0d7_KjU()

/** Tracearr's accent, for progress and the selected filter. */
private val AccentCyanPacked: Long get() = TracearrColors.INSTANCE.getAccentCyan_0d7_KjU()

/**
 * Reinterprets a packed colour Long as the unsigned value Compose Color wraps. The colour
 * properties above are getters, so TracearrColors is read on every use.
 */
private fun packed(value: Long) = Color(value.toULong())

/** The filters offered above the list: everything, then one media type each. */
private val historyFilters: List<MediaType?> = listOf(null, MediaType.movie, MediaType.episode, MediaType.track)

/**
 * Gives the chip text for a filter. The empty-state message lowercases it, so a movie filter with
 * nothing to show reads "No movies history" and an episode filter reads "No tv history".
 */
private fun filterLabel(type: MediaType?): String = when (type) {
    null -> "All"
    MediaType.movie -> "Movies"
    MediaType.episode -> "TV"
    MediaType.track -> "Music"
    else -> type.name.replaceFirstChar { it.uppercaseChar() }
}

/**
 * Returns (foreground, background) for a status badge. None yields null: callers then draw no
 * badge, and the progress bar falls back to the accent colour.
 */
private fun statusColors(status: WatchStatus): Pair<Color, Color>? {
    val c = TracearrColors.INSTANCE
    return when (status) {
        WatchStatus.Watched -> packed(c.getWatchedGreen_0d7_KjU()) to packed(c.getWatchedGreenBg_0d7_KjU())
        WatchStatus.Engaged -> packed(c.getEngagedPurple_0d7_KjU()) to packed(c.getEngagedPurpleBg_0d7_KjU())
        WatchStatus.Sampled -> packed(c.getSampledBlue_0d7_KjU()) to packed(c.getSampledBlueBg_0d7_KjU())
        WatchStatus.Abandoned -> packed(c.getAbandonedOrange_0d7_KjU()) to packed(c.getAbandonedBg_0d7_KjU())
        WatchStatus.None -> null
    }
}

/**
 * The History tab: the period's totals, a media-type filter, and the sessions as cards. A card opens
 * its details in a bottom sheet. While refreshing with nothing to show a spinner stands in for the
 * list; an empty result says so.
 */
@Composable
fun HistoryTabContent(
    isRefreshing: Boolean,
    items: List<HistoryItem>,
    stats: HistoryStats?,
    selectedMediaType: MediaType?,
    onMediaTypeSelected: (MediaType?) -> Unit,
) {
    // A non-null value here opens the detail sheet. The value is held with plain remember, so it
    // is not restored after the activity is recreated.
    val selectedItem = remember { mutableStateOf<HistoryItem?>(null) }
    // The spinner is shown only when a refresh runs and nothing is displayed yet. A refresh with
    // items already listed keeps the list visible. With no items and no refresh, the empty message
    // appears.
    val state = when {
        isRefreshing && items.isEmpty() -> WatchHistoryState.Loading
        items.isEmpty() -> WatchHistoryState.Empty
        else -> WatchHistoryState.Content
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        // A default HistoryStats keeps the four tiles laid out while stats are still null.
        HistoryStatsRow(stats ?: HistoryStats())
        Spacer(Modifier.height(10.dp))
        // Filters are disabled during a refresh, so the type cannot change again until the current
        // load finishes.
        MediaTypeFilterRow(historyFilters, Modifier.fillMaxWidth(), !isRefreshing, selectedMediaType, onMediaTypeSelected)
        Spacer(Modifier.height(10.dp))
        // The fade plays only when the state changes among loading, empty and content. New items
        // inside the content state redraw without a fade. Fade-in takes 220 ms and fade-out 160
        // ms.
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn(tween(220)) togetherWith fadeOut(tween(160)) },
            label = "history",
        ) { target ->
            animatedHistoryContent(selectedMediaType, items, onMediaTypeSelected, selectedItem, this, target)
        }
    }
    // The sheet is drawn outside the Column whenever an item is selected. Dismissing it sets the
    // selection back to null, which removes it.
    selectedItem.value?.let { item ->
        HistoryDetailBottomSheet(item) { selectedItem.value = null }
    }
}

/** One of [HistoryTabContent]'s three states, laid out inside its AnimatedContent. */
@Composable
fun animatedHistoryContent(
    mediaType: MediaType?,
    items: List<HistoryItem>,
    onSelect: (MediaType?) -> Unit,
    selectedItem: MutableState<HistoryItem?>,
    scope: AnimatedContentScope,
    state: WatchHistoryState,
): Any {
    // Each branch draws one layout. The content branch writes the tapped item into selectedItem,
    // which HistoryTabContent watches to open the sheet.
    when (state) {
        WatchHistoryState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(28.dp), color = packed(AccentCyanPacked), strokeWidth = 2.dp)
        }
        WatchHistoryState.Empty -> Column(
            Modifier.fillMaxSize().padding(top = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Without a filter the message is generic. With one, the filter's label is inserted in
            // lowercase.
            Text(
                if (mediaType == null) "No playback history yet" else "No ${filterLabel(mediaType).lowercase()} history",
                color = NColor.cardTextColorBright,
                fontSize = 14.sp,
            )
            // The "Show all media" link appears only under a filter, and it resets the filter by
            // passing null.
            if (mediaType != null) {
                Spacer(Modifier.height(8.dp))
                Text(
                    "Show all media",
                    color = packed(AccentCyanPacked),
                    fontSize = 13.sp,
                    modifier = Modifier.clip(RoundedCornerShape(6.dp)).clickable { onSelect(null) }.padding(8.dp),
                )
            }
        }
        // A plain Column: the screen's Column already scrolls (a LazyColumn in it is measured unbounded and throws).
        WatchHistoryState.Content -> Column(
            Modifier.fillMaxSize().padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // key ties each card's composition to its item id, so a card's state follows its item
            // when the list changes order or length.
            items.forEach { item ->
                key(item.id) { HistoryCard(item) { selectedItem.value = item } }
            }
        }
    }
    // The Unit return serves callers that need a value; the layout has already been emitted above.
    return Unit
}

/**
 * Four equal-width tiles. An empty watch-time string is shown as "0" so that tile never appears
 * blank.
 */
@Composable
private fun HistoryStatsRow(stats: HistoryStats) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        StatTile("Plays", stats.totalPlays.toString(), Modifier.weight(1f))
        StatTile("Watch time", stats.totalWatchTime.ifEmpty { "0" }, Modifier.weight(1f))
        StatTile("Users", stats.totalUniqueUsers.toString(), Modifier.weight(1f))
        StatTile("Titles", stats.totalUniqueTitles.toString(), Modifier.weight(1f))
    }
}

@Composable
private fun StatTile(label: String, value: String, modifier: Modifier) {
    // Values and labels are kept to one line, and long values are cut with an ellipsis, so all
    // tiles stay the same height.
    Column(
        modifier.clip(RoundedCornerShape(10.dp)).background(packed(SurfaceMidPacked)).padding(vertical = 10.dp, horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(value, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(label, color = NColor.cardTextColorBright, fontSize = 11.sp, maxLines = 1)
    }
}

/** Chips for [options]; the chip of [selected] is highlighted, taps while not [enabled] are ignored. */
@Composable
fun MediaTypeFilterRow(
    options: List<MediaType?>,
    modifier: Modifier,
    enabled: Boolean,
    selected: MediaType?,
    onSelect: (MediaType?) -> Unit,
) {
    // Uses the same chip style as the Activity tab's period selector. The selected chip cannot be
    // clicked, so onSelect is never called with the value that is already selected.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        options.forEach { option ->
            val isSelected = option == selected
            val accent = packed(AccentCyanPacked)
            Text(
                filterLabel(option),
                color = if (isSelected) accent else NColor.cardTextColorBright,
                fontSize = 12.sp,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(if (isSelected) accent.copy(alpha = 0.15f) else packed(SurfaceMidPacked))
                    .border(1.dp, if (isSelected) accent.copy(alpha = 0.5f) else Color.Transparent, RoundedCornerShape(50))
                    .clickable(enabled = enabled && !isSelected) { onSelect(option) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
    }
}

/** One session: poster, title and subtitle, who watched when, and how far. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HistoryCard(item: HistoryItem, onClick: () -> Unit) {
    // The whole card is the click target. Its handler only records the item, and opening the sheet
    // happens in HistoryTabContent.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(NColor.cardColor)
            .clickable(onClick = onClick)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 44×64 dp poster box is always drawn, so cards line up. The image is requested only
        // when the URL is not blank; otherwise the box shows its background colour.
        Box(Modifier.width(44.dp).height(64.dp).clip(RoundedCornerShape(6.dp)).background(packed(SurfaceMidPacked))) {
            if (!item.posterUrl.isNullOrBlank()) {
                GlideImage(item.posterUrl, item.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(item.title, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A blank subtitle is left out, so the meta line moves up rather than leaving a gap.
            if (item.subtitle.isNotBlank()) {
                Text(item.subtitle, color = NColor.cardTextColorBright, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Spacer(Modifier.height(4.dp))
            HistoryMetaLine(item)
            Spacer(Modifier.height(6.dp))
            // A non-finite progress value shows as empty, and anything else is clamped to 0..1.
            // For example, 1.3 draws a full bar and NaN draws none.
            LinearProgressIndicator(
                progress = { if (item.progress.isFinite()) item.progress.coerceIn(0f, 1f) else 0f },
                modifier = Modifier.fillMaxWidth().height(3.dp).clip(RoundedCornerShape(2.dp)),
                color = statusColors(item.status)?.first ?: packed(AccentCyanPacked),
                trackColor = NColor.cardColorBright,
            )
        }
    }
}

/** User, date and time, then the status badge and the progress label. */
@Composable
private fun HistoryMetaLine(item: HistoryItem) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Box(
            Modifier.size(16.dp).clip(CircleShape).background(packed(TracearrColors.INSTANCE.getAvatarBg_0d7_KjU())),
            contentAlignment = Alignment.Center,
        ) {
            Text(item.user.initials, color = Color.White, fontSize = 7.sp)
        }
        // weight(1f, fill = false) lets a long name and date shrink and ellipsize so the badge and
        // label keep their room. Short text does not stretch.
        Text(
            "${item.user.name} · ${item.date} ${item.time}",
            color = NColor.cardTextColor,
            fontSize = 11.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f, fill = false),
        )
        // Only statuses that have colours get a badge, so None shows none. The badge text is the
        // enum name as it stands.
        statusColors(item.status)?.let { (fg, bg) ->
            Text(
                item.status.name,
                color = fg,
                fontSize = 10.sp,
                modifier = Modifier.clip(RoundedCornerShape(4.dp)).background(bg).padding(horizontal = 5.dp, vertical = 1.dp),
            )
        }
        // An empty progress label is left out rather than drawn as a blank slot.
        if (item.progressLabel.isNotEmpty()) {
            Text(item.progressLabel, color = NColor.cardTextColor, fontSize = 11.sp, maxLines = 1)
        }
    }
}

/** The session's details: where, on what, how it played and for how long. */
@Composable
private fun HistoryDetailBottomSheet(item: HistoryItem, onDismiss: () -> Unit) {
    // skipPartiallyExpanded opens the sheet fully in one step, without the half-height stop.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = NColor.cardColor,
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 32.dp)) {
            Text(item.title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            if (item.subtitle.isNotBlank()) Text(item.subtitle, color = NColor.cardTextColorBright, fontSize = 13.sp)
            Spacer(Modifier.height(14.dp))
            DetailRow("User", item.user.name)
            DetailRow("Date", "${item.date} ${item.time}")
            // Blank parts are dropped before joining. For example, a platform with a blank detail
            // shows just the platform, without a trailing separator.
            DetailRow("Platform", listOf(item.platform, item.platformDetail).filter { it.isNotBlank() }.joinToString(" · "))
            DetailRow("Location", item.location)
            // Only Transcode is labelled as such; any other playback method is shown as "Direct
            // Play".
            DetailRow("Playback", if (item.playbackMethod == PlaybackMethod.Transcode) "Transcode" else "Direct Play")
            DetailRow("Duration", item.duration)
            if (item.progressLabel.isNotEmpty()) DetailRow("Progress", item.progressLabel)
            // The status row is left out for None, matching the card, which shows no badge for it.
            if (item.status != WatchStatus.None) DetailRow("Status", item.status.name)
        }
    }
}

/**
 * Labels take a fixed 96 dp, so all values in the sheet start in one column.
 */
@Composable
private fun DetailRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 5.dp)) {
        Text(label, color = NColor.cardTextColor, fontSize = 13.sp, modifier = Modifier.width(96.dp))
        Text(value, color = Color.White, fontSize = 13.sp)
    }
}

// ─── Entry points for the Java dispatchers (restart lambdas and the default click) ───────────

/** Recomposes [HistoryTabContent]; the two ints are the caller's change and default masks. */
@Composable
fun historyTabContentComposable(
    isRefreshing: Boolean,
    items: List<HistoryItem>,
    stats: HistoryStats?,
    selectedMediaType: MediaType?,
    onMediaTypeSelected: (MediaType?) -> Unit,
    changed: Int,
    default: Int,
): Any {
    // changed and default are not read. The content is drawn with only the five real arguments.
    HistoryTabContent(isRefreshing, items, stats, selectedMediaType, onMediaTypeSelected)
    return Unit
}

/** Recomposes [MediaTypeFilterRow]. */
@Composable
fun watchHistoryComposable(
    options: List<MediaType?>,
    modifier: Modifier,
    enabled: Boolean,
    selected: MediaType?,
    onSelect: (MediaType?) -> Unit,
    changed: Int,
    default: Int,
): Any {
    // The two mask ints are ignored here as well, and all five arguments pass through unchanged.
    MediaTypeFilterRow(options, modifier, enabled, selected, onSelect)
    return Unit
}

/** Recomposes [HistoryCard]. */
@Composable
fun historyCardComposable(item: HistoryItem, onClick: () -> Unit, changed: Int, default: Int): Any {
    // Draws the card with the given click handler; the mask ints go unused.
    HistoryCard(item, onClick)
    return Unit
}

/** The card's default click: does nothing. */
fun historyCardNoOp(): Any = Unit
