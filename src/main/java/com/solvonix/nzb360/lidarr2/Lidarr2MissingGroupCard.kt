package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.ExpandLess
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.ArrPoster
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * One artist of the wanted tab: poster, name and album count (tap to expand, the poster opens the
 * artist), and when expanded its albums with their release date, kind and search state, plus the
 * automatic and interactive search buttons (not for upcoming albums, which can't be grabbed yet).
 */
@Composable
internal fun Lidarr2MissingGroupCard(
    group: Lidarr2MissingGroup,
    expanded: Boolean,
    searchStates: Map<Int, AlbumSearchState>,
    onToggleExpanded: () -> Unit,
    onArtistClick: () -> Unit,
    onSearchAlbum: (Int) -> Unit,
    onInteractiveSearch: (Int) -> Unit,
    onAlbumClick: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(NColor.cardColor).padding(10.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onToggleExpanded),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArrPoster(
                group.artist.posterUrl,
                group.artist.artistName,
                Modifier.width(40.dp).aspectRatio(1f).clip(RoundedCornerShape(6.dp)).clickable(onClick = onArtistClick),
            )
            Spacer(Modifier.width(10.dp))
            Text(group.artist.artistName, color = Color.White, style = nzB360Typography.titleSmall, modifier = Modifier.weight(1f))
            Text("${group.albums.size}", color = NColor.LidarrColor, style = nzB360Typography.titleSmall)
            Icon(
                if (expanded) Icons.Rounded.ExpandLess else Icons.Rounded.ExpandMore,
                contentDescription = if (expanded) "Collapse" else "Expand",
                tint = NColor.cardTextColorBright,
            )
        }
        if (expanded) {
            group.albums.forEach { missing ->
                val album = missing.album
                val searchState = searchStates[album.id]
                val upcoming = missing.kind == MissingAlbumKind.UPCOMING
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onAlbumClick(album.id) }
                        .padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            album.title,
                            color = Color.White,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = nzB360Typography.bodyMedium,
                        )
                        Text(
                            listOfNotNull(
                                formatReleaseDate(album.releaseDate),
                                when (missing.kind) {
                                    MissingAlbumKind.UPCOMING -> "Upcoming"
                                    MissingAlbumKind.CUTOFF_UNMET -> "Cutoff unmet"
                                    else -> null
                                },
                                searchState?.name?.lowercase()?.replace('_', ' ')?.replaceFirstChar { it.uppercase() },
                            ).joinToString(" • "),
                            color = NColor.cardTextColor,
                            style = nzB360Typography.bodySmall,
                        )
                    }
                    if (!upcoming) {
                        if (searchState == AlbumSearchState.SEARCHING) {
                            CircularProgressIndicator(Modifier.size(20.dp), color = NColor.LidarrColor, strokeWidth = 2.dp)
                        } else {
                            IconButton(onClick = { onSearchAlbum(album.id) }) {
                                Icon(Icons.Rounded.Search, contentDescription = "Search", tint = NColor.LidarrColor)
                            }
                        }
                        IconButton(onClick = { onInteractiveSearch(album.id) }) {
                            Icon(Icons.Rounded.Download, contentDescription = "Interactive search", tint = NColor.LidarrColor)
                        }
                    }
                }
            }
        }
    }
}
