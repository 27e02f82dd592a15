package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.isReleased
import com.solvonix.nzb360.ui.theme.nzB360Typography

/*
 * Pieces of the artist screen: the album-monitoring presets, the artist's status, and the hero's
 * poster and text.
 */

/** Lidarr's presets for which of an artist's albums are monitored, in the sheet's order. */
internal val albumMonitorOptions: List<AlbumMonitorOption> = listOf(
    AlbumMonitorOption("all", "All Albums", "Monitor every album"),
    AlbumMonitorOption("future", "Future Albums", "Albums not released yet"),
    AlbumMonitorOption("missing", "Missing Albums", "Released albums without all their tracks"),
    AlbumMonitorOption("existing", "Existing Albums", "Albums with files on disk"),
    AlbumMonitorOption("first", "First Album", "Only the earliest album"),
    AlbumMonitorOption("latest", "Latest Album", "Only the newest album"),
    AlbumMonitorOption("none", "None", "Monitor no albums"),
)

/** The ids of the albums that preset [key] leaves monitored; an unknown key keeps none. */
internal fun albumIdsToMonitor(albums: List<Lidarr2Album>, key: String): Set<Int> {
    // Albums without a release date sort first, so "latest" never picks an undated album over a
    // dated one.
    val byDate = albums.sortedBy { it.releaseDate.orEmpty() }
    return when (key) {
        "all" -> albums.map { it.id }
        "future" -> albums.filter { !it.isReleased }.map { it.id }
        "missing" -> albums.filter { it.isReleased && !it.isComplete }.map { it.id }
        "existing" -> albums.filter { it.trackFileCount > 0 }.map { it.id }
        "first" -> listOfNotNull(byDate.firstOrNull { !it.releaseDate.isNullOrBlank() }?.id)
        "latest" -> listOfNotNull(byDate.lastOrNull { it.isReleased }?.id)
        else -> emptyList()
    }.toSet()
}

/** Icon of the artist's status: still releasing, ended, or unknown. */
internal fun artistStatusIcon(artist: Lidarr2Artist): ImageVector = when {
    artist.ended || artist.status.equals("ended", ignoreCase = true) -> Icons.Filled.CheckCircle
    artist.status.equals("continuing", ignoreCase = true) -> Icons.Filled.PlayCircle
    else -> Icons.Filled.HelpOutline
}

/** The artist's status as the details card shows it. */
internal fun artistStatusLabel(artist: Lidarr2Artist): String = when {
    artist.ended || artist.status.equals("ended", ignoreCase = true) -> "Ended"
    artist.status.equals("continuing", ignoreCase = true) -> "Continuing"
    else -> artist.status?.replaceFirstChar { it.uppercase() } ?: "Unknown"
}

/** The artist's square poster in the hero (the note placeholder without one). */
@Composable
internal fun ArtistHeroPoster(artist: Lidarr2Artist) {
    AlbumCover(
        artist.posterUrl ?: artist.localPosterUrl,
        artist.artistName,
        Modifier.size(120.dp).clip(RoundedCornerShape(14.dp)),
        false,
    )
}

/**
 * Name, type and genres next to the poster, with the status chip that springs in by [chipScale].
 */
@Composable
internal fun ArtistHeroContent(artist: Lidarr2Artist, chipScale: Animatable<Float, AnimationVector1D>) {
    Column(verticalArrangement = Arrangement.Bottom) {
        Text(
            artist.artistName,
            color = Color.White,
            style = nzB360Typography.titleMedium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        val details = listOfNotNull(
            artist.artistType?.takeIf { it.isNotBlank() },
            artist.genres.take(2).takeIf { it.isNotEmpty() }?.joinToString(", "),
        )
        if (details.isNotEmpty()) {
            Text(
                details.joinToString(" · "),
                color = NColor.cardTextColorBright,
                style = nzB360Typography.bodySmall.copy(fontSize = 12.tdp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .graphicsLayer {
                    scaleX = chipScale.value
                    scaleY = chipScale.value
                }
                .clip(RoundedCornerShape(50))
                .background(lidarrAccent.copy(alpha = 0.16f))
                .padding(horizontal = 10.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(artistStatusIcon(artist), null, tint = lidarrAccent, modifier = Modifier.size(14.dp))
            Spacer(Modifier.width(4.dp))
            Text(artistStatusLabel(artist), color = lidarrAccent, style = nzB360Typography.bodySmall.copy(fontSize = 12.tdp))
        }
    }
}
