package com.solvonix.nzb360.sonarr2.composables

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.MoveToInbox
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportView
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.util.Locale

// The Kotlin form of the queue tab (Sonarr2QueueComposablesKt holds it decompiled): header with
// the item count, then pull-to-refresh around the shimmer, the empty state or the card list.

private val QueueFailedColor = Color(0xFFE74C3C)
private val QueueWarningColor = Color(0xFFE9A23B)

/**
 * The queue tab. [onRemove] gets the item, removeFromClient, blocklist and skipRedownload;
 * [bottomPadding] (dp) keeps the last card clear of the navigation bar.
 */
@Composable
fun Sonarr2QueueTab(
    list: List<Sonarr2QueueItem>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onRemove: (Sonarr2QueueItem, Boolean, Boolean, Boolean) -> Unit,
    onGrab: (Sonarr2QueueItem) -> Unit,
    bottomPadding: Float,
) {
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 20.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Rounded.Download, contentDescription = null, tint = NColor.sonarrColor, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(6.dp))
            Text("Queue", modifier = Modifier.weight(1f, fill = false), color = Color.White, style = NzB360Typography.titleMedium)
            if (list.isNotEmpty()) {
                Spacer(Modifier.width(8.dp))
                Box(
                    Modifier.clip(RoundedCornerShape(50)).background(NColor.sonarrColor.copy(alpha = 0.18f))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                ) {
                    Text(list.size.toString(), color = NColor.sonarrColor, fontWeight = FontWeight.SemiBold, style = NzB360Typography.bodyMedium)
                }
            }
        }
        Box(Modifier.weight(1f)) {
            PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
                // The shimmer only on a load with nothing to show yet; a refresh keeps the list.
                when {
                    isLoading && list.isEmpty() -> QueueShimmerList(bottomPadding.dp)
                    list.isEmpty() -> QueueEmptyState(bottomPadding.dp)
                    else -> LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = bottomPadding.dp + 16.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Keyed by id, so a card's expanded and dialog state moves with its item.
                        items(list, key = { it.id }) { item -> QueueCard(item, onRemove, onGrab) }
                    }
                }
            }
        }
    }
}

/** Empty queue message; the scroll lets the pull-to-refresh gesture start here too. */
@Composable
private fun QueueEmptyState(bottomPadding: Dp) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = bottomPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Rounded.Download, contentDescription = null, tint = NColor.cardTextColor, modifier = Modifier.size(64.dp))
        Spacer(Modifier.height(12.dp))
        Text("Queue is empty", color = NColor.cardTextColor, style = NzB360Typography.titleSmall)
        Spacer(Modifier.height(8.dp))
        Text("Active downloads will show up here", color = NColor.cardTextColor.copy(alpha = 0.5f), style = NzB360Typography.bodyMedium)
    }
}

/** Six placeholder cards painted with one shared shimmer band (300 px, one pass a second). */
@Composable
private fun QueueShimmerList(bottomPadding: Dp, itemCount: Int = 6) {
    val transition = rememberInfiniteTransition(label = "queue_shimmer")
    val translate by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart),
        label = "queue_shimmer_translate",
    )
    val brush = Brush.linearGradient(
        colors = listOf(Color.White.copy(alpha = 0.06f), Color.White.copy(alpha = 0.16f), Color.White.copy(alpha = 0.06f)),
        start = Offset(translate - 300f, 0f),
        end = Offset(translate, 0f),
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = bottomPadding + 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        userScrollEnabled = false,
    ) {
        items(itemCount) {
            Row(
                Modifier.fillMaxWidth().height(88.dp).clip(RoundedCornerShape(14.dp)).background(NColor.cardColor).padding(10.dp),
            ) {
                Box(Modifier.width(48.dp).fillMaxHeight().clip(RoundedCornerShape(6.dp)).background(brush))
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Box(Modifier.fillMaxWidth(0.6f).height(16.dp).clip(RoundedCornerShape(4.dp)).background(brush))
                    Spacer(Modifier.height(10.dp))
                    Box(Modifier.fillMaxWidth(0.4f).height(12.dp).clip(RoundedCornerShape(4.dp)).background(brush))
                    Spacer(Modifier.height(8.dp))
                    Box(Modifier.fillMaxWidth(0.3f).height(10.dp).clip(RoundedCornerShape(4.dp)).background(brush))
                }
            }
        }
    }
}

/**
 * One queue entry: tapping flips between collapsed and expanded (all warnings and the action row).
 * The remove dialog's choices live in the dialog, so each opening starts from the defaults.
 */
@Composable
private fun QueueCard(
    item: Sonarr2QueueItem,
    onRemove: (Sonarr2QueueItem, Boolean, Boolean, Boolean) -> Unit,
    onGrab: (Sonarr2QueueItem) -> Unit,
) {
    val context = LocalContext.current
    var expanded by remember { mutableStateOf(false) }
    var removeShown by remember { mutableStateOf(false) }
    val title = displayTitle(item)
    val meta = queueStatusMeta(item)
    // Only these three states get a progress bar.
    val showProgress = item.status == "downloading" || item.status == "paused" || item.status == "queued"
    val canGrab = item.status == "delay"
    // Import is offered only for a completed download whose tracked status is a warning.
    val canImport = item.status == "completed" && item.trackedDownloadStatus == "warning"

    Card(
        onClick = { expanded = !expanded },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = NColor.cardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Column(Modifier.fillMaxWidth().padding(10.dp)) {
            Text(
                title, color = Color.White, fontWeight = FontWeight.SemiBold, maxLines = 2,
                style = NzB360Typography.titleSmall.copy(fontSize = 14.tdp, lineHeight = 17.tdp),
            )
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                QueueStatusPill(meta)
                val timeleft = item.timeleft
                // Time left only while downloading.
                if (!timeleft.isNullOrBlank() && item.status == "downloading") {
                    Spacer(Modifier.width(8.dp))
                    Text(timeleft, color = NColor.cardTextColor, maxLines = 1, style = NzB360Typography.bodySmall)
                }
            }
            if (showProgress) {
                Spacer(Modifier.height(10.dp))
                LinearProgressIndicator(
                    progress = { progressFraction(item) },
                    modifier = Modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(2.dp)),
                    color = NColor.sonarrColor,
                    trackColor = NColor.cardColorBright,
                )
            }
            // Size, quality, indexer and client joined with " · "; a zero size is left out.
            val details = listOfNotNull(
                if (item.size > 0.0) formatQueueSize(item.size) else null,
                item.quality?.quality?.name,
                item.indexer,
                item.downloadClient,
            ).joinToString(" \u00b7 ")
            if (details.isNotBlank()) {
                Spacer(Modifier.height(10.dp))
                Text(details, color = NColor.cardTextColorBright, maxLines = 1, style = NzB360Typography.bodySmall)
            }
            if (hasWarnings(item)) {
                Spacer(Modifier.height(8.dp))
                val warnings = warningMessages(item)
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    if (expanded) {
                        warnings.forEach { Text("\u2022 $it", color = QueueWarningColor, style = NzB360Typography.bodySmall) }
                    } else {
                        // Collapsed: the first warning, then "+ N more" for the rest.
                        warnings.firstOrNull()?.let { Text("\u2022 $it", color = QueueWarningColor, style = NzB360Typography.bodySmall) }
                        if (warnings.size > 1) {
                            Text("+ ${warnings.size - 1} more", color = QueueWarningColor.copy(alpha = 0.7f), style = NzB360Typography.bodySmall)
                        }
                    }
                }
            }
            AnimatedVisibility(
                visible = expanded,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                QueueExpandedActions(item, canGrab, onGrab, canImport, context) { removeShown = true }
            }
        }
    }

    if (removeShown) {
        QueueRemoveDialog(
            item = item,
            onDismiss = { removeShown = false },
            onConfirm = { removeFromClient, blocklist, skipRedownload ->
                onRemove(item, removeFromClient, blocklist, skipRedownload)
                removeShown = false
            },
        )
    }
}

/** The expanded action row: view series (when the id is known), remove, and grab or import. */
@Composable
private fun QueueExpandedActions(
    item: Sonarr2QueueItem,
    canGrab: Boolean,
    onGrab: (Sonarr2QueueItem) -> Unit,
    canImport: Boolean,
    context: Context,
    onShowRemove: () -> Unit,
) {
    // The embedded series id first, then the item's own; ids of 0 or less count as missing.
    val seriesId = item.series?.id?.takeIf { it > 0 } ?: item.seriesId.takeIf { it > 0 }
    Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (seriesId != null) {
            BoxWithConstraints(
                Modifier.weight(1f).clip(RoundedCornerShape(10.dp)).background(NColor.sonarrColor.copy(alpha = 0.15f))
                    .clickable {
                        context.startActivity(Intent(context, Sonarr2SeriesDetailView::class.java).putExtra("seriesId", seriesId))
                    }
                    .padding(vertical = 14.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The label only fits when the button is wider than 70dp.
                if (maxWidth > 70.dp) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Rounded.Tv, contentDescription = "View series", tint = NColor.sonarrColor, modifier = Modifier.size(16.dp))
                        Text("View", color = NColor.sonarrColor, fontWeight = FontWeight.SemiBold, style = NzB360Typography.bodyMedium)
                    }
                } else {
                    Icon(Icons.Rounded.Tv, contentDescription = "View series", tint = NColor.sonarrColor, modifier = Modifier.size(16.dp))
                }
            }
        }
        QueueActionButton(Icons.Rounded.Delete, "Remove", QueueFailedColor, onShowRemove, Modifier.weight(1f))
        if (canGrab) {
            QueueActionButton(Icons.Rounded.Download, "Grab Now", NColor.sonarrColor, { onGrab(item) }, Modifier.weight(1f))
        }
        if (canImport) {
            QueueActionButton(Icons.Rounded.MoveToInbox, "Import", NColor.nzb360GreenColor, {
                // Manual import for this download, by its id and client.
                val intent = Intent(context, Sonarr2ManualImportView::class.java)
                intent.putExtra("downloadId", item.downloadId)
                intent.putExtra("downloadClient", item.downloadClient)
                context.startActivity(intent)
            }, Modifier.weight(1f))
        }
    }
}

@Composable
private fun QueueActionButton(icon: ImageVector, label: String, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier.fillMaxWidth()) {
    Box(
        modifier.clip(RoundedCornerShape(10.dp)).background(color.copy(alpha = 0.15f)).clickable(onClick = onClick).padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(16.dp))
            Text(label, color = color, fontWeight = FontWeight.SemiBold, style = NzB360Typography.bodyMedium)
        }
    }
}

@Composable
private fun QueueStatusPill(meta: QueueStatusMeta) {
    Box(Modifier.clip(RoundedCornerShape(50)).background(meta.color.copy(alpha = 0.18f)).padding(horizontal = 8.dp, vertical = 3.dp)) {
        Text(
            meta.label, color = meta.color, fontSize = 11.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.3.sp,
            style = NzB360Typography.bodyMedium,
        )
    }
}

/**
 * Remove confirmation: removal (from the client, or ignore and keep it there) and blocklist
 * (none, blocklist and search again, blocklist only). [onConfirm] gets removeFromClient,
 * blocklist and skipRedownload.
 */
@Composable
private fun QueueRemoveDialog(item: Sonarr2QueueItem, onDismiss: () -> Unit, onConfirm: (Boolean, Boolean, Boolean) -> Unit) {
    var removeFromClient by remember { mutableStateOf(true) }
    var blocklistOption by remember { mutableStateOf(QueueBlocklistOption.NONE) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                // NONE: no blocklist, no new search; SEARCH: blocklist and search; ONLY: blocklist only.
                onConfirm(removeFromClient, blocklistOption != QueueBlocklistOption.NONE, blocklistOption != QueueBlocklistOption.SEARCH)
            }) { Text("Remove", color = QueueFailedColor, fontWeight = FontWeight.SemiBold) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel", color = NColor.cardTextColorBright) }
        },
        title = { Text("Remove \"${displayTitle(item)}\"", color = Color.White, style = NzB360Typography.titleMedium) },
        text = {
            Column {
                Text("Removal", color = NColor.cardTextColorBright, fontWeight = FontWeight.SemiBold, style = NzB360Typography.bodySmall)
                QueueRadioRow("Remove from download client", removeFromClient) { removeFromClient = true }
                QueueRadioRow("Ignore download (keep in client)", !removeFromClient) { removeFromClient = false }
                Spacer(Modifier.height(10.dp))
                Text("Blocklist", color = NColor.cardTextColorBright, fontWeight = FontWeight.SemiBold, style = NzB360Typography.bodySmall)
                QueueRadioRow("Do not blocklist", blocklistOption == QueueBlocklistOption.NONE) { blocklistOption = QueueBlocklistOption.NONE }
                QueueRadioRow("Blocklist and search again", blocklistOption == QueueBlocklistOption.SEARCH) { blocklistOption = QueueBlocklistOption.SEARCH }
                QueueRadioRow("Blocklist only", blocklistOption == QueueBlocklistOption.ONLY) { blocklistOption = QueueBlocklistOption.ONLY }
            }
        },
        shape = RoundedCornerShape(16.dp),
        containerColor = NColor.cardColor,
    )
}

@Composable
private fun QueueRadioRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(selectedColor = NColor.sonarrColor, unselectedColor = Color.White.copy(alpha = 0.5f)),
        )
        Text(label, color = Color.White, style = NzB360Typography.bodyMedium)
    }
}

/** "Series - S1E5" when the series title is known (numbers not padded), else the item's title. */
private fun displayTitle(item: Sonarr2QueueItem): String {
    val seriesTitle = item.series?.title?.takeIf { it.isNotBlank() } ?: return item.title
    val episode = item.episode ?: return seriesTitle
    return "$seriesTitle - S${episode.seasonNumber}E${episode.episodeNumber}"
}

/** Binary units: GB with one decimal, MB and KB whole, in the device's locale. */
private fun formatQueueSize(bytes: Double): String {
    val gigabytes = bytes / 1.073741824E9
    val megabytes = bytes / 1.048576E6
    return when {
        gigabytes >= 1.0 -> String.format("%.1f GB", gigabytes)
        megabytes >= 1.0 -> String.format("%.0f MB", megabytes)
        else -> String.format("%.0f KB", bytes / 1024.0)
    }
}

/** (size - sizeleft) / size, clamped to 0..1; 0 for a size of 0 or less. */
private fun progressFraction(item: Sonarr2QueueItem): Float =
    if (item.size <= 0.0) 0f else ((item.size - item.sizeleft) / item.size).toFloat().coerceIn(0f, 1f)

/** Any status message entry, or a non-blank error message. */
private fun hasWarnings(item: Sonarr2QueueItem): Boolean =
    item.statusMessages.isNotEmpty() || !item.errorMessage.isNullOrBlank()

/** Every line of every status message in order, then the error message when non-blank. */
private fun warningMessages(item: Sonarr2QueueItem): List<String> =
    item.statusMessages.flatMap { it.messages } + listOfNotNull(item.errorMessage?.takeIf { it.isNotBlank() })

/**
 * The tracked download state is checked before the status, so a completed item pending import
 * shows "Import Pending". An unknown status is shown with its first letter upper-cased.
 */
private fun queueStatusMeta(item: Sonarr2QueueItem): QueueStatusMeta = when {
    item.trackedDownloadState == "importFailed" -> QueueStatusMeta("Import Failed", QueueFailedColor)
    item.trackedDownloadState == "importPending" -> QueueStatusMeta("Import Pending", QueueWarningColor)
    item.status == "completed" -> QueueStatusMeta("Completed", NColor.nzb360GreenColor)
    item.status == "downloading" -> QueueStatusMeta("Downloading", NColor.sonarrColor)
    item.status == "paused" -> QueueStatusMeta("Paused", NColor.cardTextColorBright)
    item.status == "queued" -> QueueStatusMeta("Queued", NColor.cardTextColorBright)
    item.status == "delay" -> QueueStatusMeta("Delayed", QueueWarningColor)
    item.status == "downloadClientUnavailable" -> QueueStatusMeta("Client Unavailable", QueueWarningColor)
    item.status == "failed" -> QueueStatusMeta("Failed", QueueFailedColor)
    item.status == "warning" -> QueueStatusMeta("Warning", QueueWarningColor)
    else -> QueueStatusMeta(item.status.replaceFirstChar { it.titlecase(Locale.ROOT) }, NColor.cardTextColorBright)
}
