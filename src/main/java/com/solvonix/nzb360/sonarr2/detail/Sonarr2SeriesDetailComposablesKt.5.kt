package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bookmarks
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.ErrorOutline
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Storage
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.formatFileSize
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2Season
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.ui.theme.NzB360Typography

@Composable
private fun SeasonsSection(
    series: Sonarr2Series,
    seasons: Map<Int, Set<Int>>,
    episodes: Map<Int, Set<Int>>,
    episodeFiles: Map<Int, Int>,
    monitoredOnly: Boolean,
    onSeasonSearch: (Int) -> Unit,
    onSeasonFiles: (Int) -> Unit,
    onSeasonDelete: (Int) -> Unit,
    onSeasonMonitor: (Int) -> Unit,
    onSeasonInteractive: (Int) -> Unit,
    onSeasonDetail: (Int) -> Unit,
    onSearch: () -> Unit,
    onToggle: () -> Unit,
) {
    // This is held with remember, so it survives recomposition but resets to collapsed when the
    // section leaves composition.
    var showAll by remember { mutableStateOf(false) }

    val allSeasons = series.seasons
    // This keeps the first five seasons in series.seasons order. With five or fewer seasons, take
    // returns all of them and the toggle below is not shown.
    val displaySeasons = if (showAll) allSeasons else allSeasons.take(5)

    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(14.dp),
        color = NColor.CardBg,
    ) {
        Column {
            // Seasons Summary
            SeasonsSummaryRow(series, monitoredOnly, onSearch, onToggle)

            // Individual Seasons
            Column(modifier = Modifier.fillMaxWidth().animateContentSize(animationSpec = tween(300))) {
                displaySeasons.forEachIndexed { index, season ->
                    val existingIds = seasons[season.seasonNumber] ?: emptySet()
                    val existingCount = existingIds.size
                    // This is null, not zero, when the episodes map has no entry for the season.
                    // Otherwise it counts episode ids with no existing id; for example {1,2,3,4}
                    // minus {2,4} gives 2.
                    val missingCount = episodes[season.seasonNumber]?.let { (it subtract existingIds).size }
                    // Seasons with no entry in episodeFiles show 0.
                    val qualityCount = episodeFiles[season.seasonNumber] ?: 0

                    SeasonRow(
                        season,
                        existingCount,
                        missingCount,
                        qualityCount,
                        { onSeasonSearch(season.seasonNumber) },
                        { onSeasonFiles(season.seasonNumber) },
                        { onSeasonDelete(season.seasonNumber) },
                        { onSeasonMonitor(season.seasonNumber) },
                        { onSeasonInteractive(season.seasonNumber) },
                        { onSeasonDetail(season.seasonNumber) }
                    )

                    // The divider goes between rows only, never after the last displayed season.
                    if (index != displaySeasons.size - 1) {
                        HorizontalDivider(color = NColor.BgColor)
                    }
                }
            }

            // Show All Seasons toggle
            if (allSeasons.size > 5) {
                Spacer(Modifier.height(10.dp))
                // Toggling showAll changes displaySeasons, and animateContentSize on the list
                // animates the height change over 300 ms.
                Button(
                    onClick = { showAll = !showAll },
                    modifier = Modifier.fillMaxWidth().height(40.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = NColor.BgColor)
                ) {
                    // The label gives the number of hidden seasons; for example, 8 seasons gives
                    // "Show All (+3)".
                    Text(
                        if (showAll) "Show Less" else "Show All (+${allSeasons.size - 5})",
                        color = NColor.SonarrColor,
                        fontWeight = FontWeight.SemiBold,
                        style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp)
                    )
                }
            }
        }
    }
}

@Composable
private fun SeasonsSummaryRow(
    series: Sonarr2Series,
    monitoredOnly: Boolean,
    onSearch: () -> Unit,
    onToggle: () -> Unit
) {
    // Without series statistics nothing below is drawn: no stats row, no search button and no
    // confirmation dialog.
    val stats = series.statistics ?: return

    // Unmonitored seasons are left out of the Downloaded, Total and Missing counts. For example,
    // monitored seasons with 10 episodes and 8 files, and with 5 episodes and 7 files, give
    // missing 2 + 0 = 2, because each season is floored at zero before summing.
    val monitoredSeasons = series.seasons.filter { it.monitored }

    // Missing count: total episodeCount - total episodeFileCount across monitored seasons
    val missing = monitoredSeasons.sumOf { season ->
        val s = season.statistics ?: return@sumOf 0
        (s.episodeCount - s.episodeFileCount).coerceAtLeast(0)
    }

    // Downloaded count: total episodeFileCount across monitored seasons
    val downloaded = monitoredSeasons.sumOf { it.statistics?.episodeFileCount ?: 0 }
    // Total count: total totalEpisodeCount across monitored seasons
    val totalEpisodeCount = monitoredSeasons.sumOf { it.statistics?.totalEpisodeCount ?: 0 }

    // Whether the "search all missing" confirmation dialog is shown
    var showConfirm by remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Downloaded stat
            SummaryStat(Icons.Rounded.CheckCircle, "$downloaded/$totalEpisodeCount", "Downloaded")

            // On Disk stat
            SummaryStat(Icons.Rounded.Storage, formatFileSize(stats.sizeOnDisk), "On Disk")

            // Missing stat
            SummaryStat(
                Icons.Rounded.ErrorOutline,
                missing.toString(),
                "Missing",
                if (missing > 0) Color(0xFFEF4444) else Color.White
            )

            // Season Pass always calls onToggle. Search only opens the confirmation dialog, and
            // onSearch runs from its confirm button.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Season Pass button
                Box(
                    modifier = Modifier.size(48.dp)
                        .clip(RoundedCornerShape(50))
                        .background(NColor.SonarrColor.copy(alpha = 0.15f))
                        .clickable(onClick = onToggle),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Bookmarks,
                        contentDescription = "Season Pass",
                        tint = NColor.SonarrColor,
                        modifier = Modifier.size(20.dp)
                    )
                }

                // Search all missing button, disabled while a search is running
                Box(
                    modifier = Modifier.size(48.dp)
                        .clip(RoundedCornerShape(50))
                        .background(NColor.SonarrColor.copy(alpha = 0.15f))
                        .clickable(enabled = !monitoredOnly) { showConfirm = true },
                    contentAlignment = Alignment.Center
                ) {
                    // While monitoredOnly is true the spinner replaces the icon and the click
                    // above is disabled, so the confirmation dialog cannot be reopened.
                    if (monitoredOnly) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = NColor.SonarrColor,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Rounded.Search,
                            contentDescription = "Search all missing episodes",
                            tint = NColor.SonarrColor,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
            }
        }
        // This spacing and divider separate the summary from the first season row below.
        Spacer(Modifier.height(24.dp))
        HorizontalDivider(color = NColor.BgColor)
        Spacer(Modifier.height(12.dp))
    }

    // The dialog sits outside the Column. Confirm hides it before calling onSearch, and Cancel or
    // dismissing only hides it.
    if (showConfirm) {
        AlertDialog(
            onDismissRequest = { showConfirm = false },
            confirmButton = {
                TextButton(onClick = {
                    showConfirm = false
                    onSearch()
                }) {
                    Text("Search")
                }
            },
            dismissButton = {
                TextButton(onClick = { showConfirm = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Search all missing episodes") },
            text = { Text("Search for all missing episodes in monitored seasons?") },
            containerColor = Color(0xFF373943)
        )
    }
}
