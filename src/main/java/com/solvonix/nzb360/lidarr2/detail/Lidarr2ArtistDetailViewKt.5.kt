@file:JvmName("Lidarr2ArtistDetailViewKt")

package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.ExpandableTextView
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSearchBadgeState
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.ui.theme.nzB360Typography
import unnamed.IconVectors
import unnamed.MonitoringIcon

// Monitoring chip, biography section and the search badge mapping of the artist detail view.

@Composable
private fun MonitoringChip(
    artist: Lidarr2Artist,
    albums: List<Lidarr2Album>,
    onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit
) {
    // Plain remember, so an open sheet is not restored after the composition is recreated.
    var monitorOpen by remember { mutableStateOf(false) }
    // Recounted on every recomposition from the albums passed in. An empty list gives 0, shown as
    // "0 of 0 monitored".
    val monitored = albums.count { it.monitored }
    Row(
        modifier = Modifier
            .height(36.dp)
            .clip(RoundedCornerShape(50))
            .background(NColor.bgColor)
            .clickable(onClickLabel = "Monitoring options") { monitorOpen = true }
            .padding(start = 12.dp, end = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icons carry no content description; the chip's click label and text describe
        // it.
        Icon(
            imageVector = MonitoringIcon.get(),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = lidarrAccent
        )
        // Renders as e.g. "3 of 12 monitored", with only the count in bold. Kept to one line so
        // the chip stays 36dp high.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(monitored.toString())
                }
                append(" of " + albums.size + " monitored")
            },
            color = Color.White,
            maxLines = 1,
            style = nzB360Typography.bodySmall.copy(fontSize = 12.tdp)
        )
        Icon(
            imageVector = IconVectors.chipTrailingIcon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = NColor.cardTextColorBright
        )
    }

    if (monitorOpen) {
        // The apply callback closes the sheet before dispatching ApplyAlbumMonitoring, while
        // SetMonitorNewItems is sent with the sheet left open.
        AlbumMonitorSheet(
            artist,
            albums,
            { monitorOpen = false },
            { option ->
                monitorOpen = false
                onEvent(Lidarr2ArtistDetailContract.Event.ApplyAlbumMonitoring(option))
            },
            { option -> onEvent(Lidarr2ArtistDetailContract.Event.SetMonitorNewItems(option)) }
        )
    }
}

@Composable
private fun OverviewSection(overview: String) {
    SectionCard("Biography") {
        val fontSize = 14.tdp
        val style = nzB360Typography.bodyMedium.copy(
            color = NColor.cardTextColorBright,
            lineHeight = 20.tdp
        )
        val showMoreStyle = SpanStyle(color = lidarrAccent, fontWeight = FontWeight.SemiBold)
        // The biography collapses to 4 lines, and the show-more and show-less links use matching
        // accent styling.
        ExpandableTextView(
            style = style,
            text = overview,
            collapsedMaxLine = 4,
            showMoreStyle = showMoreStyle,
            showLessStyle = SpanStyle(color = lidarrAccent, fontWeight = FontWeight.SemiBold),
            fontSize = fontSize
        )
    }
}

/**
 * The when is an expression with no else branch, so a new AlbumSearchState value will not compile
 * until it is mapped here.
 */
private fun AlbumSearchState.toBadgeState(): ArrSearchBadgeState = when (this) {
    AlbumSearchState.SEARCHING -> ArrSearchBadgeState.SEARCHING
    AlbumSearchState.GRABBED -> ArrSearchBadgeState.GRABBED
    AlbumSearchState.NO_RESULTS -> ArrSearchBadgeState.NO_RESULTS
}
