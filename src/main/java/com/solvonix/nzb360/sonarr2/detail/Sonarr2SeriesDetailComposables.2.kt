package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.ExpandableTextView
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.ui.theme.NzB360Typography

@Composable
private fun DetailRow(
    icon: ImageVector,
    label: String,
    value: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            icon, contentDescription = null,
            tint = NColor.SonarrColor, modifier = Modifier.size(17.dp)
        )
        Spacer(Modifier.width(10.dp))
        Text(
            label,
            color = NColor.CardTextColorBright,
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 13.tdp)
        )
        // The weighted spacer takes all leftover width, which pushes the value to the right edge
        // whatever the label's length.
        Spacer(Modifier.weight(1f))
        // Long values wrap to at most two right-aligned lines and then ellipsize. The 16dp start
        // padding keeps them from running into the label.
        Text(
            value, Modifier.padding(start = 16.dp),
            color = Color.White,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium)
        )
    }
}

@Composable
fun DetailStatChip(
    text: String,
    color: Color,
    icon: ImageVector? = null,
    modifier: Modifier = Modifier,
) {
    // The clip comes before the background so the tinted fill takes the rounded 12dp shape. The
    // fill uses the given color at 55% alpha.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.55f))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is optional, and spacedBy only puts space between children, so a text-only chip
        // gets no leading gap.
        if (icon != null) {
            Icon(
                icon, contentDescription = null,
                tint = Color.White, modifier = Modifier.size(12.dp)
            )
        }
        // Font padding is turned off so the single line of 12sp text sits centred beside the 12dp
        // icon without extra height in the chip.
        Text(
            text,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodyMedium.copy(
                fontSize = 12.tdp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

@Composable
fun InfoGridSection(
    series: Sonarr2Series,
    state: Sonarr2SeriesDetailContract.UIState,
    onTagsClick: () -> Unit,
    onRootPathClick: () -> Unit,
    onSeriesTypeChange: (String) -> Unit,
    onSeasonFoldersChange: (Boolean) -> Unit,
) {
    // Dividers go only between rows, so the last row has none below it.
    SectionCard("Details") {
        // The Tv icon is used when seriesStatusIcon gives no icon for this series.
        DetailRow(seriesStatusIcon(series) ?: Icons.Default.Tv, "Status", seriesStatusLabel(series))
        HorizontalDivider(color = NColor.BgColor)
        // Blank or missing values fall back to "Unknown"
        DetailRow(Icons.Default.Tv, "Network", series.network?.takeIf { !it.isBlank() } ?: "Unknown")
        HorizontalDivider(color = NColor.BgColor)
        DetailRow(Icons.Default.Schedule, "Air Time", formattedAirTime(series.airTime))
        HorizontalDivider(color = NColor.BgColor)
        // A null language, a null name or a blank name all show "Unknown".
        DetailRow(
            Icons.Default.Language,
            "Original Language",
            series.originalLanguage?.name?.takeIf { !it.isBlank() } ?: "Unknown"
        )
        HorizontalDivider(color = NColor.BgColor)
        DetailRow(Icons.Default.Event, "Added", formattedDate(series.added))
        HorizontalDivider(color = NColor.BgColor)
        SeriesTypeRow(series, onSeriesTypeChange)
        HorizontalDivider(color = NColor.BgColor)
        SeasonFoldersRow(series, onSeasonFoldersChange)
        HorizontalDivider(color = NColor.BgColor)
        TagsRow(series, state, onTagsClick)
        HorizontalDivider(color = NColor.BgColor)
        RootPathRow(series, onRootPathClick)
    }
}

@Composable
fun OverviewSection(series: Sonarr2Series) {
    SectionCard("Overview") {
        // A null or blank overview shows a placeholder, so the card never renders empty.
        val overview = series.overview?.takeIf { !it.isBlank() } ?: "No overview available."
        // The text collapses to four lines, and the show more and show less toggles use the Sonarr
        // accent color.
        ExpandableTextView(
            text = overview,
            collapsedMaxLine = 4,
            style = NzB360Typography.bodyMedium.copy(
                color = NColor.CardTextColorBright,
                lineHeight = 20.tdp
            ),
            showMoreStyle = SpanStyle(color = NColor.SonarrColor, fontWeight = FontWeight.SemiBold),
            showLessStyle = SpanStyle(color = NColor.SonarrColor, fontWeight = FontWeight.SemiBold),
            fontSize = 14.tdp
        )
    }
}
