package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.solvonix.nzb360.lidarr2.api.Lidarr2Link
import com.solvonix.nzb360.lidarr2.api.Lidarr2Tag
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

/** Sites listed first, in this order; the others follow by name. */
private val LinkOrder = listOf("musicbrainz", "allmusic", "discogs", "lastfm", "spotify", "wikipedia")

/** The artist's non-blank links, one per site name, the well-known sites first. */
internal fun orderedLinks(artist: Lidarr2Artist): List<Lidarr2Link> = artist.links
    .filter { it.url.isNotBlank() }
    .distinctBy { it.name.lowercase() }
    .sortedWith(compareBy<Lidarr2Link> { LinkOrder.indexOf(it.name.lowercase()).let { i -> if (i < 0) LinkOrder.size else i } }
        .thenBy { it.name.lowercase() })

/**
 * Tags editor for the artist: every tag as a chip (the artist's own ones selected), a field to
 * create a tag, and Save, which sends the chosen ids.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EditTagsSheet(
    currentTagIds: List<Int>,
    allTags: List<Lidarr2Tag>,
    isSubmitting: Boolean,
    onDismiss: () -> Unit,
    onSave: (List<Int>) -> Unit,
    onCreateTag: (String) -> Unit,
) {
    var selected by remember(currentTagIds) { mutableStateOf(currentTagIds.toSet()) }
    var newLabel by remember { mutableStateOf("") }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = NColor.CardColor,
    ) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp).navigationBarsPadding().padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("Tags", color = Color.White, style = nzB360Typography.titleSmall)
            if (allTags.isEmpty()) {
                Text("No tags yet", color = NColor.cardTextColor, style = nzB360Typography.bodyMedium)
            } else {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    allTags.sortedBy { it.label.lowercase() }.forEach { tag ->
                        FilterChip(
                            selected = tag.id in selected,
                            onClick = { selected = if (tag.id in selected) selected - tag.id else selected + tag.id },
                            label = { Text(tag.label) },
                        )
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = newLabel,
                    onValueChange = { newLabel = it },
                    singleLine = true,
                    label = { Text("New tag") },
                    modifier = Modifier.weight(1f),
                )
                TextButton(
                    onClick = {
                        onCreateTag(newLabel.trim())
                        newLabel = ""
                    },
                    enabled = newLabel.isNotBlank(),
                ) { Text("Add", color = lidarrAccent) }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                TextButton(onClick = onDismiss, enabled = !isSubmitting) { Text("Cancel", color = NColor.cardTextColorBright) }
                Button(
                    onClick = { onSave(selected.toList()) },
                    enabled = !isSubmitting,
                    colors = ButtonDefaults.buttonColors(containerColor = lidarrAccent),
                ) {
                    if (isSubmitting) {
                        CircularProgressIndicator(Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
                    } else {
                        Text("Save")
                    }
                }
            }
        }
    }
}
