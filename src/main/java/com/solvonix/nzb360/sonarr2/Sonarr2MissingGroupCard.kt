/*
 * Draws one series card of the missing and upcoming list. The card keeps no state of its own: the
 * caller passes whether it is expanded and each episode's search state by episode id. Taps are
 * reported back through callbacks, with the episode id for searches and the season and episode
 * numbers for opening an episode. The episode rows exist only while expanded is true.
 */
package com.solvonix.nzb360.sonarr2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.solvonix.nzb360.ui.theme.NzB360Typography

/**
 * One series of the missing / upcoming tab: poster, title and count (tap to expand, the poster
 * opens the series), and when expanded its episodes with their search state and the automatic
 * and interactive search buttons (missing episodes only).
 */
@Composable
fun Sonarr2MissingGroupCard(
    group: Sonarr2MissingGroup,
    expanded: Boolean,
    searchStates: Map<Int, EpisodeSearchState>,
    onToggleExpanded: () -> Unit,
    onSeriesClick: () -> Unit,
    onSearchEpisode: (Int) -> Unit,
    onInteractiveSearch: (Int) -> Unit,
    onEpisodeClick: (Int, Int) -> Unit,
) {
    // The card is clipped to the rounded shape before the background is drawn, so the colour fills
    // only that shape. The padding comes after the background, so the content sits inside the
    // coloured area.
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(NColor.CardColor).padding(10.dp),
    ) {
        // A tap anywhere on the header toggles expansion, except on the poster, which has its own
        // click handler.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onToggleExpanded),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The poster's clickable takes its taps, so tapping it opens the series rather than
            // expanding the card.
            ArrPoster(
                group.series.posterUrl,
                group.series.title,
                Modifier.width(36.dp).height(54.dp).clip(RoundedCornerShape(4.dp)).clickable(onClick = onSeriesClick),
            )
            Spacer(Modifier.width(10.dp))
            // The weight gives the title all the width left over, which keeps the count and arrow
            // at the right end.
            Text(group.series.title, color = Color.White, style = NzB360Typography.titleSmall, modifier = Modifier.weight(1f))
            // Counts all the group's episodes, upcoming ones included.
            Text("${group.episodes.size}", color = NColor.SonarrColor, style = NzB360Typography.titleSmall)
            // The arrow reflects the current state, and its description names the action a tap
            // will take.
            Icon(
                if (expanded) Icons.Rounded.ExpandLess else Icons.Rounded.ExpandMore,
                contentDescription = if (expanded) "Collapse" else "Expand",
                tint = NColor.cardTextColorBright,
            )
        }
        if (expanded) {
            group.episodes.forEach { missing ->
                val episode = missing.episode
                // The state is null when no search has been recorded for this episode. Then no
                // state text appears and the search button is shown.
                val searchState = searchStates[episode.id]
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEpisodeClick(episode.seasonNumber, episode.episodeNumber) }
                        .padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        // Season 1, episode 5 titled "Pilot" gives "S01E05 · Pilot". %02d pads to
                        // two digits but never cuts, so episode 123 gives "E123". A missing title
                        // shows "TBA".
                        Text(
                            "S%02dE%02d · %s".format(episode.seasonNumber, episode.episodeNumber, episode.title ?: "TBA"),
                            color = Color.White,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = NzB360Typography.bodyMedium,
                        )
                        // Joins only the parts that are present, with " • ", so the line is empty
                        // when all three are null. take(10) keeps the first ten characters, the
                        // yyyy-MM-dd part of an ISO timestamp. NO_RESULTS is shown as "No
                        // results".
                        Text(
                            listOfNotNull(
                                (episode.airDateUtc ?: episode.airDate)?.take(10),
                                if (missing.isUpcoming) "Upcoming" else null,
                                searchState?.name?.lowercase()?.replace('_', ' ')?.replaceFirstChar { it.uppercase() },
                            ).joinToString(" • "),
                            color = NColor.cardTextColor,
                            style = NzB360Typography.bodySmall,
                        )
                    }
                    // Upcoming episodes get no search buttons at all.
                    if (!missing.isUpcoming) {
                        // While the search runs, a spinner replaces the search button, so no
                        // second automatic search can start from this row. Every other state,
                        // including FAILED, shows the button again.
                        if (searchState == EpisodeSearchState.SEARCHING) {
                            CircularProgressIndicator(Modifier.size(20.dp), color = NColor.SonarrColor, strokeWidth = 2.dp)
                        } else {
                            IconButton(onClick = { onSearchEpisode(episode.id) }) {
                                Icon(Icons.Rounded.Search, contentDescription = "Search", tint = NColor.SonarrColor)
                            }
                        }
                        // Interactive search stays available in every search state, including
                        // while an automatic search is still running.
                        IconButton(onClick = { onInteractiveSearch(episode.id) }) {
                            Icon(Icons.Rounded.Download, contentDescription = "Interactive search", tint = NColor.SonarrColor)
                        }
                    }
                }
            }
        }
    }
}
