package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.formatFileSize
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.AlbumSection
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.isReleased
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlin.math.roundToInt

/**
 * Discography summary: title with the monitoring chip, the share of monitored
 * tracks on disk, a progress bar, the size on disk and, when monitored released
 * albums are missing tracks, a search chip with a confirmation dialog.
 */
@Composable
private fun DiscographyHeader(
    artist: Lidarr2Artist,
    albums: List<Lidarr2Album>,
    artistRefreshing: Boolean,
    onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
) {
    val missingCount = albums.count {
        // An album counts as missing when it is monitored and released and has fewer files than
        // tracks. A trackCount of 0 also counts as missing, so a released album with no known
        // tracks still turns on the search chip.
        it.monitored && it.isReleased && (it.trackCount == 0 || it.trackFileCount < it.trackCount)
    }
    // Only monitored albums feed the progress figures, so unmonitored albums never lower the
    // percentage.
    val monitoredAlbums = albums.filter { it.monitored }
    val onDiskTrackCount = monitoredAlbums.sumOf { it.trackFileCount }
    val totalTrackCount = monitoredAlbums.sumOf { it.trackCount }
    // The zero guard avoids dividing by zero when no monitored album reports tracks. coerceIn
    // keeps the bar within bounds if files outnumber tracks. For example, 45 of 60 gives 0.75,
    // shown as "75%", and 70 of 60 is capped at 1.0.
    val progress = if (totalTrackCount > 0) {
        (onDiskTrackCount.toFloat() / totalTrackCount).coerceIn(0f, 1f)
    } else {
        0f
    }

    // Plain remember keeps the dialog flag only while this composable stays in composition, so a
    // recreated screen starts with the dialog closed.
    var showSearchConfirm by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 36.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            "DISCOGRAPHY",
            modifier = Modifier.weight(1f),
            color = NColor.cardTextColorBright,
            fontWeight = FontWeight.Bold,
            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp, letterSpacing = 1.2.sp),
        )
        // The monitoring chip is hidden when the artist has no albums.
        if (albums.isNotEmpty()) {
            MonitoringChip(artist, albums, onEvent)
        }
    }
    Spacer(Modifier.height(4.dp))

    Row {
        // Baseline alignment lines up the large percentage with the smaller count text beside it.
        Text(
            "${(100f * progress).roundToInt()}%",
            modifier = Modifier.alignByBaseline(),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = NzB360Typography.titleLarge.copy(fontSize = 36.tdp, letterSpacing = (-0.5).sp),
        )
        Spacer(Modifier.width(10.dp))
        Text(
            "$onDiskTrackCount of $totalTrackCount tracks",
            modifier = Modifier.alignByBaseline(),
            color = NColor.cardTextColorBright,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
        )
    }
    Spacer(Modifier.height(12.dp))

    // Progress bar: full-width track with the accent-colored filled part on top
    Box(
        Modifier.fillMaxWidth()
            .height(8.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(NColor.cardColorBright)
    ) {
        // fillMaxWidth expects a fraction from 0 to 1, which the clamp above guarantees. At 0 the
        // filled part has no width and only the track shows.
        Box(
            Modifier.fillMaxWidth(progress)
                .height(8.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(LidarrAccent)
        )
    }
    Spacer(Modifier.height(14.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.height(36.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(NColor.bgColor)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Default.Storage, null, Modifier.size(14.dp), tint = LidarrAccent)
            Text(
                formatFileSize(artist.sizeOnDisk, true),
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
            )
        }
        // The chip takes the width left over after the size pill and is hidden when nothing is
        // missing.
        if (missingCount > 0) {
            MissingSearchChip(missingCount, artistRefreshing, Modifier.weight(1f)) {
                showSearchConfirm = true
            }
        }
    }

    if (showSearchConfirm) {
        // The flag is cleared before the event is sent, so one confirmation sends one
        // SearchArtist.
        ConfirmDialog(
            "Search Missing Albums?",
            "This will search for every monitored album by ${artist.artistName} that's missing tracks.",
            "Search",
            false,
            onDismiss = { showSearchConfirm = false },
            onConfirm = {
                showSearchConfirm = false
                onEvent(Lidarr2ArtistDetailContract.Event.SearchArtist)
            },
        )
    }
}

@Composable
private fun DiscographySection(
    artist: Lidarr2Artist,
    albums: List<Lidarr2Album>,
    expandedSections: Set<AlbumSection>,
    albumSearchStates: Map<Int, AlbumSearchState>,
    artistRefreshing: Boolean,
    onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
    onNavigateToAlbum: (Int) -> Unit,
) {
    // Grouping and sorting only run again when the album list changes;
    // sections follow their declaration order, albums are newest first.
    val sections = remember(albums) {
        albums
            .groupBy { AlbumSection.of(it) }
            .toSortedMap(compareBy { it.ordinal })
            .mapValues { (_, list) -> list.sortedByDescending { it.releaseDate.orEmpty() } }
    }
    SectionCard(null) {
        DiscographyHeader(artist, albums, artistRefreshing, onEvent)
    }
}
