package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingPosterBadge
import com.solvonix.nzb360.commoncomposeviews.arr.formatFileSize
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.formatReleaseCountdown
import com.solvonix.nzb360.lidarr2.isReleased
import com.solvonix.nzb360.lidarr2.releaseYear
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.ui.theme.NzB360Typography

// --- Albums grid ------------------------------------------------------------

// Album cover tile with a status badge in the top-left corner, a long-press
// menu, and the title plus a subtitle line below.
@Composable
private fun AlbumTile(
    album: Lidarr2Album,
    state: AlbumSearchState?,
    onClick: () -> Unit,
    onMonitorToggle: () -> Unit,
    onSearch: () -> Unit,
    onRelease: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is plain remember, so an open menu closes when the activity is recreated.
    var infoOpen by remember { mutableStateOf(false) }
    val haptic = LocalHapticFeedback.current
    val released = isReleased(album)
    // The search badge and the progress strip appear only for albums that are monitored, already
    // out and not fully on disk.
    val isDownloading = album.monitored && released && !album.isComplete
    // Both counts must be positive. This guards the division in the progress strip against a zero
    // trackCount, and it makes the badge read "Missing" when no files exist yet.
    val albumTrackProgress = album.trackFileCount > 0 && album.trackCount > 0
    Column(modifier) {
        Box(
            Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp))
                .combinedClickable(
                    onLongClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        infoOpen = true
                    },
                    onClick = onClick,
                ),
        ) {
            AlbumCover(album.coverUrl, album.title, Modifier.fillMaxSize(), !album.monitored)
            // Status badge: on-disk size when complete, search badge when
            // missing, release countdown when monitored but not yet out.
            Row(
                Modifier.align(Alignment.TopStart).padding(5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Branch order matters here. A complete album always shows its size, even if it is
                // unmonitored. An unmonitored album that is incomplete gets no badge at all.
                if (album.isComplete) {
                    AlbumSizeBadge(album.sizeOnDisk)
                } else if (isDownloading) {
                    ArrMissingPosterBadge(
                        state?.toBadgeState(),
                        LidarrAccent,
                        onSearch,
                        onRelease,
                        "Search for album",
                        if (albumTrackProgress) "${album.trackFileCount}/${album.trackCount}" else "Missing",
                    )
                } else if (album.monitored && !released) {
                    AlbumCountdownBadge(album.releaseDate)
                }
            }
            // The "Unmonitored" label and the progress strip share the bottom edge, so only one is
            // drawn. The label wins.
            if (!album.monitored) {
                Box(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                        .background(Color.Black.copy(alpha = 0.55f))
                        .padding(vertical = 3.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        "Unmonitored",
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NzB360Typography.bodySmall.copy(fontSize = 10.tdp),
                    )
                }
            } else if (isDownloading && albumTrackProgress) {
                // Progress strip at the bottom of the tile, filled to
                // trackFileCount / trackCount.
                Box(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(4.dp)
                        .background(Color.Black.copy(alpha = 0.55f)),
                ) {
                    // The width is trackFileCount / trackCount, clamped to 0..1 so a file count
                    // above the track count cannot overflow the strip. For example, 7/10 fills
                    // 70%, and 12/10 is capped at 100%.
                    Box(
                        Modifier.fillMaxWidth(
                            (album.trackFileCount.toFloat() / album.trackCount).coerceIn(0f, 1f),
                        ).height(4.dp).background(LidarrAccent),
                    )
                }
            }
            // The menu sits inside the cover Box, so it anchors to the tile that was long-pressed.
            // Each item closes the menu before running its callback.
            DropdownMenu(
                expanded = infoOpen,
                onDismissRequest = { infoOpen = false },
                shape = RoundedCornerShape(12.dp),
                containerColor = NColor.CascadeMenuBgColor,
            ) {
                // Search is disabled while this album's search is running, so a second search
                // cannot be queued from the menu. The other items stay enabled.
                DropdownMenuItem(
                    text = { Text("Search", color = Color.White, style = NzB360Typography.bodyMedium) },
                    onClick = {
                        infoOpen = false
                        onSearch()
                    },
                    leadingIcon = { Icon(Icons.Filled.Search, null, tint = LidarrAccent) },
                    enabled = state != AlbumSearchState.SEARCHING,
                )
                DropdownMenuItem(
                    text = { Text("Interactive Search", color = Color.White, style = NzB360Typography.bodyMedium) },
                    onClick = {
                        infoOpen = false
                        onRelease()
                    },
                    leadingIcon = { Icon(Icons.Filled.List, null, tint = LidarrAccent) },
                )
                // The label and icon show the current monitored state, so the item offers the
                // opposite action.
                DropdownMenuItem(
                    text = {
                        Text(
                            if (album.monitored) "Stop Monitoring" else "Start Monitoring",
                            color = Color.White,
                            style = NzB360Typography.bodyMedium,
                        )
                    },
                    onClick = {
                        infoOpen = false
                        onMonitorToggle()
                    },
                    leadingIcon = {
                        Icon(
                            if (album.monitored) Icons.Outlined.BookmarkBorder else Icons.Filled.Bookmark,
                            null,
                            tint = LidarrAccent,
                        )
                    },
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        Text(
            album.title,
            color = if (album.monitored) Color.White else NColor.CardTextColorBright,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
        )
        Spacer(Modifier.height(1.dp))
        // Subtitle: "year · files/tracks" once released, otherwise the
        // release countdown.
        val subtitle = if (released) {
            // listOfNotNull drops the year when releaseYear returns null. That gives "8/12"
            // instead of "2019 · 8/12", with no stray separator.
            listOfNotNull(
                releaseYear(album)?.toString(),
                "${album.trackFileCount}/${album.trackCount}",
            ).joinToString(" · ")
        } else {
            "Out ${formatReleaseCountdown(album.releaseDate)}"
        }
        // Unreleased albums use the accent colour so the countdown stands out from the released
        // subtitles.
        Text(
            subtitle,
            color = if (released) NColor.CardTextColorBright else LidarrAccent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp),
        )
    }
}

@Composable
private fun AlbumSizeBadge(sizeOnDisk: Long) {
    // A size of zero or less shows only the check icon. The horizontal padding shrinks to keep the
    // badge round.
    val sizeText = if (sizeOnDisk <= 0) null
        else formatFileSize(sizeOnDisk)
    Row(
        Modifier.clip(RoundedCornerShape(50))
            .background(NColor.Nzb360GreenColorDark.copy(alpha = 0.92f))
            .padding(horizontal = if (sizeText != null) 6.dp else 4.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Check, null, Modifier.size(12.dp), tint = Color.White)
        if (sizeText != null) {
            Text(
                text = sizeText,
                color = Color.White,
                fontSize = 10.tdp,
                maxLines = 1,
                style = NzB360Typography.bodyMedium,
            )
        }
    }
}
