/*
 * Turns Lidarr album data into the album detail screen: buildAlbumTrackUi joins tracks, track
 * files and queue items into per-track rows with a state, and the header, action row, runtime card
 * and track card all read that list. The composables hold only local visual state, the cover's
 * entrance progress and its last window bounds. Which track is expanded, the search state and
 * every action live with the caller, through parameters and callbacks. The two URL helpers only
 * append an id to a fixed MusicBrainz path.
 */
package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.ManageSearch
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.formatFileSize
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem
import com.solvonix.nzb360.lidarr2.api.Lidarr2Track
import com.solvonix.nzb360.lidarr2.api.Lidarr2TrackFile
import com.solvonix.nzb360.lidarr2.formatAlbumDuration
import com.solvonix.nzb360.lidarr2.formatTrackDuration
import com.solvonix.nzb360.lidarr2.releaseYear
import com.solvonix.nzb360.lidarr2.trackCountLabel
import com.solvonix.nzb360.lidarr2.typeLabel
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * Springs the hero cover's entrance progress to 1 the first time it appears.
 */
private suspend fun animateCoverIn(coverIn: Animatable<Float, AnimationVector1D>) {
    // A damping ratio below 1 lets the value overshoot 1 briefly before settling, which is why the
    // header clamps alpha but not scale.
    coverIn.animateTo(1f, spring(dampingRatio = 0.7f, stiffness = Spring.StiffnessLow))
}

/** MusicBrainz page of an album (Lidarr's foreign album id is its release group). */
fun musicBrainzAlbumUrl(foreignAlbumId: String): String = "https://musicbrainz.org/release-group/$foreignAlbumId"

/** MusicBrainz page of an artist (Lidarr's foreign artist id). */
fun musicBrainzArtistUrl(foreignArtistId: String): String = "https://musicbrainz.org/artist/$foreignArtistId"

/**
 * One row per track, in disc and track order, with the file Lidarr has for it and the album's
 * download in the queue. A file whose quality is below the cutoff asks for an UPGRADE; without a
 * file, a queued download is DOWNLOADING, or BLOCKED when the download client reports a problem.
 */
fun buildAlbumTrackUi(
    tracks: List<Lidarr2Track>,
    filesById: Map<Int, Lidarr2TrackFile>,
    queueItems: List<Lidarr2QueueItem>,
): List<AlbumTrackUi> = tracks
    .sortedWith(compareBy<Lidarr2Track> { it.mediumNumber }.thenBy { it.absoluteTrackNumber })
    .map { track ->
        val file = filesById[track.trackFileId] ?: track.trackFile?.takeIf { track.hasFile }
        // Queue items are matched by album id, not track id, so every track of an album gets the
        // same first matching queue item.
        val queued = queueItems.firstOrNull { it.albumId == track.albumId }
        // The file is looked up by trackFileId in filesById, falling back to the track's embedded
        // file only when hasFile is true. A file always wins over the queue, and the cutoff check
        // comes first, so a file below cutoff whose album is also queued is UPGRADE, not
        // DOWNLOADING.
        val state = when {
            file != null && file.qualityCutoffNotMet -> AlbumTrackState.UPGRADE
            file != null -> AlbumTrackState.OK
            // The comparison ignores case, so "Warning" and "WARNING" also mark the track BLOCKED.
            queued != null && queued.trackedDownloadStatus.equals("warning", true) -> AlbumTrackState.BLOCKED
            queued != null && queued.trackedDownloadStatus.equals("error", true) -> AlbumTrackState.BLOCKED
            queued != null -> AlbumTrackState.DOWNLOADING
            else -> AlbumTrackState.MISSING
        }
        AlbumTrackUi(track, file, queued, state)
    }

/**
 * Dot and label colour per state; MISSING uses the plain card text colour, so it stands out least.
 */
private fun AlbumTrackState.color(): Color = when (this) {
    AlbumTrackState.OK -> NColor.LidarrColorAccent
    AlbumTrackState.UPGRADE -> Color(0xFFFFC230)
    AlbumTrackState.DOWNLOADING -> Color(0xFF5D9CEC)
    AlbumTrackState.MISSING -> NColor.cardTextColor
    AlbumTrackState.BLOCKED -> Color(0xFFF87171)
}

/**
 * This text appears only in an expanded track row, in the colour from color().
 */
private fun AlbumTrackState.label(): String = when (this) {
    AlbumTrackState.OK -> "On disk"
    AlbumTrackState.UPGRADE -> "Upgrade wanted"
    AlbumTrackState.DOWNLOADING -> "Downloading"
    AlbumTrackState.MISSING -> "Missing"
    AlbumTrackState.BLOCKED -> "Download needs attention"
}

/**
 * The album's hero: the cover (tapped, it opens the cover viewer from its on-screen bounds), the
 * title, the artist (tapped, it opens the artist), type and year, and how many tracks are on disk.
 */
@Composable
fun AlbumVinylHeader(
    album: Lidarr2Album,
    trackUi: List<AlbumTrackUi>,
    trackFiles: List<Lidarr2TrackFile>,
    onArtistClick: () -> Unit,
    onCoverClick: (Rect) -> Unit,
) {
    // The remembered progress starts at 0; the effect runs when the header enters composition and
    // again if album.id changes.
    val coverIn = remember { Animatable(0f) }
    LaunchedEffect(album.id) { animateCoverIn(coverIn) }
    // Refreshed on every layout by onGloballyPositioned and read at click time, so the viewer gets
    // the cover's current window position. It stays Rect.Zero until the first layout.
    var coverBounds by remember { mutableStateOf(Rect.Zero) }
    Column(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(top = 56.dp, start = 24.dp, end = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AlbumCover(
            album.coverUrl,
            album.title,
            Modifier
                .size(220.dp)
                .graphicsLayer {
                    // Scale grows from 85% to full size with progress, e.g. p = 0.5 gives 0.85 +
                    // 0.075 = 0.925. Reading the value inside graphicsLayer updates only the
                    // layer, not the composition.
                    val p = coverIn.value
                    scaleX = 0.85f + 0.15f * p
                    scaleY = 0.85f + 0.15f * p
                    alpha = p.coerceIn(0f, 1f)
                }
                .clip(RoundedCornerShape(16.dp))
                .onGloballyPositioned { coverBounds = it.boundsInWindow() }
                .clickable { onCoverClick(coverBounds) },
            !album.monitored,
        )
        Spacer(Modifier.height(16.dp))
        // Long titles wrap to at most two lines, then end in an ellipsis.
        Text(album.title, color = Color.White, style = nzB360Typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // No artist line is drawn when the name is null or blank, so there is nothing to tap.
        album.artist?.artistName?.takeIf { it.isNotBlank() }?.let { name ->
            Text(
                name,
                color = lidarrAccent,
                style = nzB360Typography.bodyLarge,
                modifier = Modifier.clickable(onClick = onArtistClick).padding(vertical = 4.dp),
            )
        }
        // Joins the non-blank type label and the release year, e.g. "Album · 1997". If only one
        // exists, it shows alone; with neither, the line is skipped.
        val details = listOfNotNull(typeLabel(album).takeIf { it.isNotBlank() }, releaseYear(album)?.toString())
        if (details.isNotEmpty()) {
            Text(details.joinToString(" · "), color = NColor.cardTextColorBright, style = nzB360Typography.bodySmall)
        }
        // Loaded track rows take precedence; album.trackCount is used only while the row list is
        // empty.
        val total = trackUi.size.takeIf { it > 0 } ?: album.trackCount
        // Counts OK and UPGRADE rows. With no rows, the number of track files stands in, e.g. 7
        // files and trackCount 10 give "7 of " plus trackCountLabel(10) plus " on disk".
        val onDisk = trackUi.count { it.isOnDisk }.takeIf { trackUi.isNotEmpty() } ?: trackFiles.size
        // The pill is hidden when neither source knows any track. It turns accent-coloured once
        // onDisk reaches or exceeds total.
        if (total > 0) {
            Spacer(Modifier.height(8.dp))
            StatPill("$onDisk of ${trackCountLabel(total)} on disk", if (onDisk >= total) lidarrAccent else NColor.cardTextColorBright)
        }
    }
}

/**
 * Monitor toggle, the edition picker, automatic search and interactive search. The search button
 * spins while [searchState] is SEARCHING.
 */
@Composable
fun AlbumActionRow(
    album: Lidarr2Album,
    trackUi: List<AlbumTrackUi>,
    searchState: AlbumSearchState?,
    onToggleMonitored: () -> Unit,
    onShowEditions: () -> Unit,
    onSearch: () -> Unit,
    onInteractiveSearch: () -> Unit,
) {
    // Three buttons have a fixed 52dp width and the edition button takes the width left over.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The monitored flag picks the filled or outline bookmark and is also passed as the
        // button's third argument.
        QuickActionButton(
            if (album.monitored) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
            null, album.monitored, Modifier.width(52.dp), false, onToggleMonitored,
        )
        // The monitored edition's name, or the track count while no edition is picked.
        val edition = album.monitoredRelease?.title?.takeIf { it.isNotBlank() } ?: trackCountLabel(trackUi.size)
        // The weight on the Box, with fillMaxWidth inside, stretches the edition button over the
        // remaining width.
        Box(Modifier.weight(1f)) {
            QuickActionButton(null, edition, false, Modifier.fillMaxWidth(), false, onShowEditions)
        }
        // The third argument is true only after a GRABBED result and the fifth only while
        // SEARCHING. A null searchState leaves both false.
        QuickActionButton(
            Icons.Filled.Search, null, searchState == AlbumSearchState.GRABBED, Modifier.width(52.dp),
            searchState == AlbumSearchState.SEARCHING, onSearch,
        )
        // Interactive search has no state of its own; it always shows the same idle button.
        QuickActionButton(Icons.Filled.ManageSearch, null, false, Modifier.width(52.dp), false, onInteractiveSearch)
    }
}

/** Total running time of the album's tracks and the space its files take. */
@Composable
fun AlbumRuntimeCard(trackUi: List<AlbumTrackUi>, sizeOnDisk: Long) {
    // Sums every row's duration; formatAlbumDuration turns the total into display text.
    val runtime = trackUi.sumOf { it.track.duration }
    // The card is omitted entirely when neither runtime nor size is positive. Otherwise each stat
    // appears only if its own value is positive.
    if (runtime <= 0L && sizeOnDisk <= 0L) return
    SectionCard(null) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            if (runtime > 0L) RuntimeStat("Runtime", formatAlbumDuration(runtime))
            if (sizeOnDisk > 0L) RuntimeStat("On disk", formatFileSize(sizeOnDisk))
        }
    }
}

/**
 * Stacks the value above its smaller caption, both centred.
 */
@Composable
private fun RuntimeStat(label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = Color.White, style = nzB360Typography.titleSmall)
        Text(label, color = NColor.cardTextColor, style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp))
    }
}

/**
 * The track list. A tapped track expands to its file (quality, size, path) or its download, with
 * the actions that fit: delete the file, remove the download from the queue, manual import.
 */
@Composable
fun AlbumTracksCard(
    album: Lidarr2Album,
    trackUi: List<AlbumTrackUi>,
    isLoading: Boolean,
    expandedTrackId: Int?,
    isDeletingFiles: Boolean,
    actions: AlbumTrackActions,
) {
    // The spinner shows only while loading with no rows yet. Once rows exist they stay visible
    // during a reload, and "No tracks" appears only when loading has ended empty.
    SectionCard("Tracks") {
        when {
            isLoading && trackUi.isEmpty() -> Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = lidarrAccent, modifier = Modifier.size(24.dp))
            }
            trackUi.isEmpty() -> Text("No tracks", color = NColor.cardTextColor, style = nzB360Typography.bodyMedium)
            else -> trackUi.forEachIndexed { index, ui ->
                if (index > 0) HorizontalDivider(color = NColor.BgColor)
                // Only the row whose track id equals expandedTrackId is expanded; null expands
                // none.
                TrackRow(ui, ui.track.id == expandedTrackId, isDeletingFiles, actions)
            }
        }
        // Offered only when at least one row has a file, and disabled while a delete is running so
        // it cannot be started twice.
        if (trackUi.any { it.file != null }) {
            TextButton(onClick = { actions.onDeleteAllFiles.invoke() }, enabled = !isDeletingFiles) {
                Text("Delete all track files of ${album.title}", color = getLidarrRed())
            }
        }
    }
}

@Composable
private fun TrackRow(ui: AlbumTrackUi, expanded: Boolean, isDeletingFiles: Boolean, actions: AlbumTrackActions) {
    // The whole row, expanded part included, toggles expansion by reporting the track id; the
    // caller decides which id is expanded.
    Column(Modifier.fillMaxWidth().clickable { actions.onToggleExpanded.invoke(ui.track.id) }.padding(vertical = 10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(ui.number, color = NColor.cardTextColor, style = nzB360Typography.bodySmall, modifier = Modifier.width(28.dp))
            Text(ui.title, color = Color.White, style = nzB360Typography.bodyMedium, maxLines = 1,
                overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
            // Tracks with no positive duration leave the time column empty.
            if (ui.track.duration > 0) {
                Text(formatTrackDuration(ui.track.duration), color = NColor.cardTextColor, style = nzB360Typography.bodySmall)
            }
            Spacer(Modifier.width(8.dp))
            // A corner size of 50 percent on an 8dp box draws a circle in the state colour.
            Box(Modifier.size(8.dp).clip(RoundedCornerShape(50)).background(ui.state.color()))
        }
        // A row can show both the file block and the queue block, since the queue item is matched
        // by album even when a file exists.
        if (expanded) {
            Spacer(Modifier.height(6.dp))
            Text(ui.state.label(), color = ui.state.color(), style = nzB360Typography.bodySmall, fontWeight = FontWeight.SemiBold)
            // The quality name is dropped when absent, while the formatted size is always shown,
            // e.g. "FLAC · 30 MB" or just "30 MB".
            ui.file?.let { file ->
                val quality = file.quality?.quality?.name
                Text(
                    listOfNotNull(quality, formatFileSize(file.size)).joinToString(" · "),
                    color = NColor.cardTextColorBright,
                    style = nzB360Typography.bodySmall,
                )
                file.path?.let { Text(it, color = NColor.cardTextColor, style = nzB360Typography.bodySmall) }
                // Disabled during deletion, like the delete-all button, so the same file is not
                // deleted again mid-request.
                TrackAction(Icons.Filled.Delete, "Delete file", getLidarrRed(), !isDeletingFiles) { actions.onDeleteFile.invoke(file) }
            }
            // Because the queue item is the album's, every track of that album shows the same
            // download title, and Manual import and Remove pass that shared item.
            ui.queueItem?.let { item ->
                Text(item.title, color = NColor.cardTextColorBright, style = nzB360Typography.bodySmall)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TrackAction(Icons.Filled.Download, "Manual import", lidarrAccent, true) { actions.onManualImport.invoke(item) }
                    TrackAction(Icons.Filled.Delete, "Remove", getLidarrRed(), true) { actions.onRemoveFromQueue.invoke(item) }
                }
            }
            // Search actions appear only when a track has neither a file nor a queued download.
            // They call the album-level callbacks without passing the track.
            if (ui.file == null && ui.queueItem == null) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TrackAction(Icons.Filled.Search, "Search", lidarrAccent, true) { actions.onSearch.invoke() }
                    TrackAction(Icons.Filled.LibraryMusic, "Interactive", lidarrAccent, true) { actions.onInteractiveSearch.invoke() }
                }
            }
        }
    }
}

/**
 * The icon has no content description because the label text beside it already names the action;
 * both take the same colour.
 */
@Composable
private fun TrackAction(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, color: Color, enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(label, color = color, style = nzB360Typography.bodySmall)
    }
}
