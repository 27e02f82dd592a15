package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2Season
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.tracearr.composables.TracearrColors
import com.solvonix.nzb360.ui.theme.nzB360Typography
import unnamed.ai1
import unnamed.je2
import unnamed.mb1

/**
 * Clicking anywhere on the count row opens the action menu. The menu open flag uses plain
 * remember, so it resets to closed when the row leaves composition or the activity is recreated.
 */
@Composable
private fun SeasonRow(
    season: Sonarr2Season,
    count: Int,
    countTarget: Int? = null,
    total: Int,
    onAutomatic: () -> Unit,
    onInteractive: () -> Unit,
    onPlay: () -> Unit,
    onEdit: () -> Unit,
    onMonitor: () -> Unit,
    onExport: () -> Unit
) {
    var menuOpen by remember { mutableStateOf(false) }

    Box {
        Row(modifier = Modifier.clickable { menuOpen = true }, verticalAlignment = Alignment.CenterVertically) {
            SeasonStatPill("$count/$total", NColor.sonarrColor)
            // The arrow target is drawn only when countTarget is given. SeasonsSection always
            // passes null, so there it shows just "count/total".
            if (countTarget != null) Text("→$countTarget")
        }
        // Each action closes the menu before running its callback.
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            DropdownMenuItem(text = { Text("Automatic Search") }, onClick = { menuOpen = false; onAutomatic() })
            DropdownMenuItem(text = { Text("Interactive Search") }, onClick = { menuOpen = false; onInteractive() })
            DropdownMenuItem(text = { Text("Play Episodes") }, onClick = { menuOpen = false; onPlay() })
            // The leading icon reflects the season's current monitored flag, so the icon flips
            // after onMonitor updates the season.
            DropdownMenuItem(
                text = { Text("Monitor") },
                onClick = { menuOpen = false; onMonitor() },
                leadingIcon = {
                    Icon(
                        if (season.monitored) mb1.z() else ai1.q(),
                        contentDescription = null,
                        tint = NColor.sonarrColor
                    )
                }
            )
            DropdownMenuItem(text = { Text("Edit") }, onClick = { menuOpen = false; onEdit() })
            DropdownMenuItem(text = { Text("Export") }, onClick = { menuOpen = false; onExport() })
        }
    }
}

@Composable
private fun SeasonStatPill(text: String, color: Color) {
    // RoundedCornerShape(50) is a percentage, which gives the pill fully rounded ends at any text
    // width.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(color.copy(alpha = 0.18f))
            .padding(horizontal = 8.dp, vertical = 3.dp)
    ) {
        Text(
            text,
            color = color,
            fontWeight = je2.w,
            maxLines = 1,
            style = nzB360Typography.l.copy(fontSize = 10.tdp)
        )
    }
}

// Downloaded fill under watched fill, plus an optional hatched fill at the end
// for the part of the season that has not aired yet.
@Composable
private fun SeasonWatchProgressBar(
    downloadedFraction: Float,
    watchedFraction: Float,
    airFraction: Float,
    showAirGap: Boolean,
    label: String?,
    labelColor: Color = TracearrColors.watchedGreen,
    downloadedColor: Color = SeasonDownloadedDimColor,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(5.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(NColor.cardColorBright)
        ) {
            // Each fraction is clamped to 0..1, so out-of-range stats never overflow the track.
            // Children are stacked in order, so watched paints over downloaded. Watched is
            // expected to be no larger than downloaded, or the dim layer is hidden.
            Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(downloadedFraction.coerceIn(0f, 1f)).background(downloadedColor))
            Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(watchedFraction.coerceIn(0f, 1f)).background(TracearrColors.watchedGreen))
            // The hatch is anchored to the end and covers the unaired share. For example,
            // airFraction 0.75 hatches the last 25%. It is drawn last, so it sits above both
            // fills. At airFraction 1 or more nothing is drawn.
            if (showAirGap && airFraction < 1f) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .fillMaxWidth((1f - airFraction).coerceIn(0f, 1f))
                        .background(SeasonUnairedHatchBrush)
                )
            }
        }
        // The spacer belongs to the label, so a null label lets the bar take the full width.
        if (label != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                label,
                modifier = Modifier.offset(y = (-0.6).dp),
                color = labelColor,
                maxLines = 1,
                style = nzB360Typography.l.copy(fontSize = 10.tdp, fontWeight = je2.x)
            )
        }
    }
}

@Composable
fun SeasonsSection(
    series: Sonarr2Series,
    seasonAnimeRenew: Map<Int, Set<Int>> = emptyMap(),
    seasonAnimeRetag: Map<Int, Set<Int>> = emptyMap(),
    seasonCounts: Map<Int, Int> = emptyMap(),
    animeRetagSupported: Boolean,
    onAutomatic: (Int) -> Unit,
    onInteractive: (Int) -> Unit,
    onPlay: (Int) -> Unit,
    onEdit: (Int) -> Unit,
    onMonitor: (Int) -> Unit,
    onExport: (Int) -> Unit,
    onSearchAllMissing: () -> Unit,
    onExportSeries: () -> Unit
) {
    // Seasons are listed newest first, so the collapsed view keeps the highest season numbers.
    val seasons = series.seasons.sortedByDescending { it.seasonNumber }
    // rememberSaveable keeps the expanded state across configuration changes.
    var showAll by rememberSaveable { mutableStateOf(false) }
    // With 8 seasons, only seasons 8 down to 4 show until expanded. With 5 or fewer, all are shown
    // and no toggle appears.
    val visible = if (showAll || seasons.size <= 5) seasons else seasons.take(5)

    SectionCard("Seasons") {
        visible.forEach { season ->
            val seasonNumber = season.seasonNumber
            // Callbacks capture the season number, not the list position, so sorting cannot
            // misroute an action. A missing count or missing statistics falls back to 0, which
            // shows as "0/0".
            SeasonRow(
                season = season,
                count = seasonCounts[seasonNumber] ?: 0,
                countTarget = null,
                total = season.statistics?.totalEpisodeCount ?: 0,
                onAutomatic = { onAutomatic(seasonNumber) },
                onInteractive = { onInteractive(seasonNumber) },
                onPlay = { onPlay(seasonNumber) },
                onEdit = { onEdit(seasonNumber) },
                onMonitor = { onMonitor(seasonNumber) },
                onExport = { onExport(seasonNumber) }
            )
        }
        // This uses the same threshold of 5 as visible, so the toggle only appears when seasons
        // are actually hidden.
        if (seasons.size > 5) {
            TextButton(onClick = { showAll = !showAll }) {
                Text(if (showAll) "Show less" else "Show all seasons", color = NColor.sonarrColor)
            }
        }
        HorizontalDivider()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("All Seasons", color = NColor.sonarrColor)
            Spacer(modifier = Modifier.weight(1f))
            TextButton(onClick = onSearchAllMissing) { Text("Automatic Search", color = NColor.sonarrColor) }
            TextButton(onClick = onExportSeries) { Text("Export", color = NColor.sonarrColor) }
        }
    }
}
