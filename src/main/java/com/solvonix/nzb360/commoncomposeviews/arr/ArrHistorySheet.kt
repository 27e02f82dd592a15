/*
 * Turns Sonarr, Radarr and Lidarr history records into ArrHistoryEntry rows and draws them in
 * three places. The caller builds each row with arrHistoryEntryOf, which picks a kind from the
 * event type, a label, and the non-blank detail lines. The summary card and the sheet both order
 * rows by parsed date, and undated rows sort as the oldest. The sheet holds a single expandedId
 * state that its rows share. A row's mark-as-failed tap only reaches the caller's onMarkFailed,
 * which can then show ArrHistoryMarkFailedDialog and pass isMarking while the request runs.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.BottomSheetHandle
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

// The history of one movie, series, artist or album as the *arr detail screens show it: a summary
// card, a sheet listing the events by day, and the "mark as failed" confirmation for a grab.

/** One history record of a Sonarr, Radarr or Lidarr history call, in the shared row shape. */
fun arrHistoryEntryOf(
    id: Int,
    eventType: String,
    sourceTitle: String?,
    date: String?,
    qualityName: String?,
    customFormatNames: List<String>,
    customFormatScore: Int?,
    languages: List<String>,
    indexer: String?,
    releaseGroup: String?,
    downloadClientName: String?,
    reason: String?,
    size: String?,
    statusMessage: String?,
    importedPath: String?,
    serviceTypeId: String? = null,
): ArrHistoryEntry {
    // The kind is worked out first because the message detail below takes its colour from it.
    val kind = arrHistoryKindOf(eventType)
    // Details keep this fixed order, and each one appears only when its value is present and not
    // blank, so the list is empty if all are missing.
    val details = buildList {
        indexer?.takeIf { it.isNotBlank() }?.let { add(ArrHistoryDetail("Indexer", it)) }
        releaseGroup?.takeIf { it.isNotBlank() }?.let { add(ArrHistoryDetail("Release group", it)) }
        downloadClientName?.takeIf { it.isNotBlank() }?.let { add(ArrHistoryDetail("Download client", it)) }
        // Size arrives as a string of bytes, and text that is not a number, zero or a negative
        // value is dropped; for example "1503238553" becomes 1503238553 / 1024³ ≈ 1.4, shown as
        // "1.4 GB".
        size?.toLongOrNull()?.takeIf { it > 0 }?.let { add(ArrHistoryDetail("Size", formatFileSize(it))) }
        reason?.takeIf { it.isNotBlank() }?.let { add(ArrHistoryDetail("Reason", it)) }
        statusMessage?.takeIf { it.isNotBlank() }?.let {
            // The message is red only for failed events; in other cases the colour is null, so the
            // row shows it in white.
            add(ArrHistoryDetail("Message", it, if (kind == ArrHistoryKind.FAILED) NColor.OverseerrRed else null, true))
        }
        importedPath?.takeIf { it.isNotBlank() }?.let { add(ArrHistoryDetail("Imported to", it, fullWidth = true)) }
    }
    // A null source title becomes empty. A date that ZonedDateTime.parse rejects becomes null, so
    // the row sorts last and goes under "Unknown date". The episode label is the serviceTypeId
    // given by the caller.
    return ArrHistoryEntry(
        id = id,
        kind = kind,
        label = arrHistoryLabel(kind, eventType),
        sourceTitle = sourceTitle.orEmpty(),
        episodeLabel = serviceTypeId,
        date = date?.let { runCatching { ZonedDateTime.parse(it) }.getOrNull() },
        quality = qualityName,
        customFormats = customFormatNames,
        customFormatScore = customFormatScore,
        languages = languages,
        details = details,
    )
}

// Event types of the *arr APIs: grabbed, downloadFolderImported, movieFileImported,
// trackFileImported, downloadFailed, episodeFileDeleted, downloadIgnored, movieFileRenamed …
internal fun arrHistoryKindOf(eventType: String): ArrHistoryKind {
    // Lowercasing with Locale.US keeps the matching independent of the device language, for
    // example the Turkish dotless i.
    val type = eventType.lowercase(Locale.US)
    // The first match wins: only an exact "grabbed" is GRABBED, "downloadFolderImported" becomes
    // IMPORTED, and "downloadFailed" becomes FAILED. A type that contains both "imported" and
    // "failed" is counted as IMPORTED.
    return when {
        type == "grabbed" -> ArrHistoryKind.GRABBED
        type.contains("imported") -> ArrHistoryKind.IMPORTED
        type.contains("failed") -> ArrHistoryKind.FAILED
        type.contains("deleted") -> ArrHistoryKind.DELETED
        type.contains("ignored") -> ArrHistoryKind.IGNORED
        type.contains("renamed") -> ArrHistoryKind.RENAMED
        else -> ArrHistoryKind.OTHER
    }
}

/**
 * Only OTHER uses the raw event type; every other kind has a fixed label.
 */
private fun arrHistoryLabel(kind: ArrHistoryKind, eventType: String): String = when (kind) {
    ArrHistoryKind.GRABBED -> "Grabbed"
    ArrHistoryKind.IMPORTED -> "Imported"
    ArrHistoryKind.DELETED -> "Deleted"
    ArrHistoryKind.FAILED -> "Failed"
    ArrHistoryKind.IGNORED -> "Ignored"
    ArrHistoryKind.RENAMED -> "Renamed"
    // "unknownEvent" -> "Unknown Event"
    ArrHistoryKind.OTHER -> eventType.replace(Regex("([a-z])([A-Z])"), "$1 $2").replaceFirstChar { it.uppercase() }
}

/**
 * Grabs take the caller's service accent; IGNORED, RENAMED and OTHER all fall back to the bright
 * card text colour.
 */
private fun arrHistoryKindColor(kind: ArrHistoryKind, accentColor: Color): Color = when (kind) {
    ArrHistoryKind.GRABBED -> accentColor
    ArrHistoryKind.IMPORTED -> NColor.nzb360GreenColor
    ArrHistoryKind.FAILED -> NColor.OverseerrRed
    ArrHistoryKind.DELETED -> NColor.UnraidColorAccent
    else -> NColor.cardTextColorBright
}

/**
 * These formatters read the default locale once, when the file's top-level values are first
 * initialised.
 */
private val dayFormat = DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy", Locale.getDefault())
private val timeFormat = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())

/** The latest event and the number of events; a tap opens the history sheet. */
@Composable
fun ArrHistorySummaryCard(entries: List<ArrHistoryEntry>, accentColor: Color, onClick: () -> Unit) {
    // Undated entries count as Long.MIN_VALUE, so any dated entry beats them. maxByOrNull returns
    // the first of equal maxima, and it returns null only when the list is empty.
    val latest = entries.maxByOrNull { it.date?.toEpochSecond() ?: Long.MIN_VALUE }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(NColor.cardColor)
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("History", style = nzB360Typography.titleSmall, modifier = Modifier.weight(1f))
            // Zero entries reads "0 events", and only exactly one uses the singular.
            Text(
                if (entries.size == 1) "1 event" else "${entries.size} events",
                style = nzB360Typography.bodySmall, color = accentColor,
            )
        }
        if (latest == null) {
            Text("No history yet", style = nzB360Typography.bodyMedium, color = NColor.cardTextColorBright)
        } else {
            // The label and "time, day" are joined by a middle dot; listOfNotNull drops the time
            // part for an undated entry, leaving the label alone.
            Text(
                listOfNotNull(latest.label, latest.date?.let { timeFormat.format(it) + ", " + dayFormat.format(it) })
                    .joinToString(" · "),
                style = nzB360Typography.bodyMedium, color = arrHistoryKindColor(latest.kind, accentColor),
            )
            Text(latest.sourceTitle, style = nzB360Typography.bodySmall, color = NColor.cardTextColorBright,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Every event, newest first, under a header per day. A tap on an event shows its details; a
 * grabbed release can be marked as failed, which the screen confirms with ArrHistoryMarkFailedDialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArrHistorySheet(
    entries: List<ArrHistoryEntry>,
    accentColor: Color,
    onDismiss: () -> Unit,
    onMarkFailed: (ArrHistoryEntry) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Sorting before groupBy keeps the days newest first and each day's rows newest first, because
    // groupBy keeps the order in which keys first appear. The null-date group ends up last, and
    // the work is redone only when entries changes.
    val byDay = remember(entries) {
        entries.sortedByDescending { it.date?.toEpochSecond() ?: Long.MIN_VALUE }
            .groupBy { it.date?.toLocalDate() }
    }
    // One entry at most is expanded; the rows toggle it with ExpandToggle.
    val expandedId = remember { mutableStateOf<Int?>(null) }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = NColor.bgColor,
        dragHandle = { BottomSheetHandle(Modifier.padding(vertical = 10.dp)) },
    ) {
        Text("History", style = nzB360Typography.titleMedium, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
        // With no entries the message shows, and the LazyColumn below still renders, holding only
        // its bottom spacer.
        if (entries.isEmpty()) {
            Text("No history yet", style = nzB360Typography.bodyMedium, color = NColor.cardTextColorBright,
                modifier = Modifier.padding(20.dp))
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // A null day gives the key "day-null". Lazy list keys must be unique, so entry ids
            // must not repeat across the whole list or equal a day key.
            byDay.forEach { (day, dayEntries) ->
                item(key = "day-$day") { ArrHistoryDayHeader(day) }
                // The lambda ignores the entry and passes only its index, so ItemsIndexedItem
                // locates the row by position within dayEntries.
                itemsIndexed(dayEntries, key = { _, entry -> entry.id }) { index, _ ->
                    ItemsIndexedItem(dayEntries, dayEntries, accentColor, expandedId, onMarkFailed)(this, index)
                }
            }
            // Padding on an empty Spacer leaves space below the last row so it sits clear of the
            // sheet's bottom edge.
            item { androidx.compose.foundation.layout.Spacer(Modifier.padding(bottom = 24.dp)) }
        }
    }
}

@Composable
private fun ArrHistoryDayHeader(day: LocalDate?) {
    // Entries whose date failed to parse share one "Unknown date" header.
    Text(
        day?.let { dayFormat.format(it) } ?: "Unknown date",
        style = nzB360Typography.bodySmall, color = NColor.cardTextColor,
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 14.dp, bottom = 6.dp),
    )
}

// One event: what happened, when, the release and its tags; expanded, its details and for a grab
// the mark-as-failed action. The day's first and last rows get the large corners (shape).
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ArrHistoryRow(
    entry: ArrHistoryEntry,
    lineColor: Color,
    isExpanded: Boolean,
    onToggleExpand: () -> Unit,
    onMarkFailed: () -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    val expanded = isExpanded
    // lineColor stands in for the accent, so a grab's dot and label use it.
    val kindColor = arrHistoryKindColor(entry.kind, lineColor)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .clip(shape)
            .background(NColor.cardColor)
            .clickable(onClick = onToggleExpand)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            androidx.compose.foundation.layout.Box(Modifier.size(8.dp).clip(CircleShape).background(kindColor))
            Text(entry.label, style = nzB360Typography.bodyMedium, color = kindColor, modifier = Modifier.weight(1f))
            entry.date?.let { Text(timeFormat.format(it), style = nzB360Typography.bodySmall, color = NColor.cardTextColor) }
        }
        entry.episodeLabel?.let { Text(it, style = nzB360Typography.bodySmall, color = NColor.cardTextColorBright) }
        // Collapsed rows clip the release title to two lines with an ellipsis, and expanded rows
        // show it in full.
        Text(entry.sourceTitle, style = nzB360Typography.bodySmall, color = Color.White,
            maxLines = if (expanded) Int.MAX_VALUE else 2, overflow = TextOverflow.Ellipsis)
        // Tags appear as quality, languages, custom formats, then the score; a score of 0 is left
        // out, 35 shows as "+35", and -10 as "-10".
        val tags = listOfNotNull(entry.quality) + entry.languages + entry.customFormats +
            listOfNotNull(entry.customFormatScore?.takeIf { it != 0 }?.let { if (it > 0) "+$it" else "$it" })
        if (tags.isNotEmpty()) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                tags.forEach { tag ->
                    Text(tag, style = nzB360Typography.bodySmall, color = NColor.cardTextColorBright,
                        modifier = Modifier.clip(RoundedCornerShape(6.dp)).background(NColor.cardColorBright.copy(alpha = 0.4f))
                            .padding(horizontal = 6.dp, vertical = 2.dp))
                }
            }
        }
        // Details and the mark-as-failed button exist only while the row is expanded; an entry
        // with no details shows nothing extra unless it is a grab.
        AnimatedVisibility(visible = expanded) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.padding(top = 6.dp)) {
                entry.details.forEach { detail ->
                    Column(Modifier.fillMaxWidth()) {
                        Text(detail.label, style = nzB360Typography.bodySmall, color = NColor.cardTextColor)
                        Text(detail.value, style = nzB360Typography.bodySmall, color = detail.color ?: Color.White)
                    }
                }
                // Only grabs offer the action, because marking as failed applies to a grabbed
                // release.
                if (entry.kind == ArrHistoryKind.GRABBED) {
                    TextButton(onClick = onMarkFailed) { Text("Mark as failed", color = NColor.OverseerrRed) }
                }
            }
        }
    }
}

/** Asks before a grabbed release is marked as failed (the server then blocklists it and searches again). */
@Composable
fun ArrHistoryMarkFailedDialog(
    entry: ArrHistoryEntry,
    serviceName: String,
    isMarking: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // While isMarking is true, outside taps and back presses are ignored and both buttons are
    // disabled, so the request cannot be cancelled or sent a second time.
    AlertDialog(
        onDismissRequest = { if (!isMarking) onDismiss() },
        containerColor = NColor.cardColor,
        title = { Text("Mark as Failed?", style = nzB360Typography.titleSmall) },
        text = {
            Text(
                "$serviceName will blocklist \"${entry.sourceTitle}\" and search for another release.",
                style = nzB360Typography.bodyMedium, color = NColor.cardTextColorBright,
            )
        },
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = !isMarking) {
                // The confirm label becomes a small red spinner while the request runs, and the
                // disabled button keeps its place.
                if (isMarking) CircularProgressIndicator(Modifier.size(16.dp), color = NColor.OverseerrRed, strokeWidth = 2.dp)
                else Text("Mark as Failed", color = NColor.OverseerrRed)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !isMarking) {
                Text("Cancel", color = NColor.cardTextColorBright, style = nzB360Typography.bodyMedium)
            }
        },
    )
}
