package com.solvonix.nzb360.lidarr2.detail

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import java.util.Locale

private const val GridColumns = 3

@Composable
private fun AlbumCountdownBadge(releaseDate: String) {
    // Locale.ROOT capitalises the first letter the same way on every device locale, for example
    // "in 3 days" becomes "In 3 days". An empty countdown stays empty.
    val text = com.solvonix.nzb360.lidarr2.formatReleaseCountdown(releaseDate).replaceFirstChar { it.titlecase(Locale.ROOT) }
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(
                color = com.solvonix.nzb360.commoncomposeviews.NColor.overseerrColorBright.copy(alpha = 0.75f),
            )
            .padding(horizontal = 6.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.Schedule,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(12.dp),
        )
        androidx.compose.material3.Text(
            text = text,
            color = Color.White,
            fontSize = 10.tdp,
            maxLines = 1,
            style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodyMedium,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AlbumMonitorSheet(
    artist: Lidarr2Artist,
    albums: List<Lidarr2Album>,
    onDismiss: () -> Unit,
    onSelectAlbums: (String) -> Unit,
    onSelectNewItems: (String) -> Unit,
) {
    // The sheet opens fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This is recomputed only when the albums list changes. Toggling monitoring must produce a new
    // list for the highlight and counts to refresh.
    val monitoredIds = remember(albums) {
        albums.filter { it.monitored }.map { it.id }.toSet()
    }
    // Album ids each option would leave monitored, keyed by option key
    val idsByOption = remember(albums) {
        albumMonitorOptions.associate { option ->
            option.key to albumIdsToMonitor(albums, option.key)
        }
    }
    // The highlighted row is the first option, in list order, whose resulting id set exactly
    // equals the albums monitored now. If several options give the same set, the earlier one wins.
    // If none match, no row shows a check.
    val selectedOption = albumMonitorOptions.firstOrNull { option ->
        idsByOption[option.key] == monitoredIds
    }

    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = com.solvonix.nzb360.commoncomposeviews.NColor.cardColor,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .padding(bottom = 32.dp),
        ) {
            androidx.compose.material3.Text(
                text = "Monitor Albums",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = com.solvonix.nzb360.ui.theme.NzB360Typography.titleMedium,
            )
            Spacer(Modifier.height(4.dp))
            androidx.compose.material3.Text(
                text = "Quickly set monitoring for all albums... ${monitoredIds.size} of ${albums.size} monitored now",
                color = com.solvonix.nzb360.commoncomposeviews.NColor.cardTextColorBright,
                style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodySmall.copy(fontSize = 14.tdp),
            )

            Spacer(Modifier.height(16.dp))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                albumMonitorOptions.forEach { option ->
                    val count = idsByOption[option.key]?.size ?: 0
                    val isSelected = option == selectedOption
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(
                                color = if (isSelected) {
                                    lidarrAccent.copy(alpha = 0.14f)
                                } else {
                                    NColor.cardColorBright.copy(alpha = 0.4f)
                                },
                            )
                            .clickable { onSelectAlbums(option.key) }
                            .padding(horizontal = 16.dp, vertical = 11.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The text column takes the remaining width, keeping the radio icon pinned
                        // to the right edge.
                        Column(Modifier.weight(1f)) {
                            androidx.compose.material3.Text(
                                text = option.label,
                                color = if (option.key == "none") NoneLabelTint else Color.White,
                                style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodyLarge.copy(fontSize = 15.tdp),
                            )
                            androidx.compose.material3.Text(
                                text = "${option.description} · ${count} of ${albums.size}",
                                color = com.solvonix.nzb360.commoncomposeviews.NColor.cardTextColorBright,
                                style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodySmall.copy(fontSize = 12.tdp),
                            )
                        }
                        Icon(
                            imageVector = if (isSelected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
                            contentDescription = if (isSelected) "Current" else null,
                            tint = lidarrAccent,
                            modifier = Modifier.size(20.dp),
                        )
                    }
                }
            }

            Spacer(Modifier.height(20.dp))
            androidx.compose.material3.Text(
                text = "New Releases",
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodyLarge.copy(fontSize = 15.tdp),
            )
            Spacer(Modifier.height(2.dp))
            androidx.compose.material3.Text(
                text = "What to do with albums Lidarr finds later",
                color = com.solvonix.nzb360.commoncomposeviews.NColor.cardTextColorBright,
                style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodySmall.copy(fontSize = 13.tdp),
            )
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(NColor.bgColor)
                    .padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                NewItemsOptions.forEach { (key, label) ->
                    val isSelected = artist.monitorNewItems == key
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                            .clip(RoundedCornerShape(9.dp))
                            .background(
                                if (isSelected) lidarrAccent.copy(alpha = 0.18f) else androidx.compose.ui.graphics.Color.Transparent,
                            )
                            .clickable(enabled = !isSelected) { onSelectNewItems(key) },
                        contentAlignment = Alignment.Center,
                    ) {
                        androidx.compose.material3.Text(
                            text = label,
                            color = if (isSelected) lidarrAccent else com.solvonix.nzb360.commoncomposeviews.NColor.cardTextColorBright,
                            fontWeight = FontWeight.SemiBold,
                            style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
                        )
                    }
                }
            }
        }
    }
}

private val MissingTint = Color(0xFFF87171)

private val NoneLabelTint = Color(0xFFFCA5A5)

/**
 * The first value of each pair is the key compared with monitorNewItems and passed to
 * onSelectNewItems. The second is only display text.
 */
private val NewItemsOptions = listOf(
    "all" to "All",
    "new" to "New only",
    "none" to "None",
)

private const val SectionCollapsedCount = 9
