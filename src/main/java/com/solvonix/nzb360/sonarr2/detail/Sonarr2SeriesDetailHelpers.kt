package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/** A TMDB profile picture at cast-card size; null without a path. */
internal fun tmdbProfileUrl(path: String?): String? =
    path?.takeIf { it.isNotBlank() }?.let { "https://image.tmdb.org/t/p/w185$it" }

/** The status row's icon: airing, ended or not yet started; null for an unknown status. */
internal fun seriesStatusIcon(series: Sonarr2Series): ImageVector? = when (series.status?.lowercase(Locale.ROOT)) {
    "continuing" -> Icons.Filled.PlayCircle
    "ended" -> Icons.Filled.CheckCircle
    "upcoming" -> Icons.Filled.Schedule
    else -> null
}

/** "Continuing", "Ended", "Upcoming" ... as Sonarr reports it, capitalised; "Unknown" without one. */
internal fun seriesStatusLabel(series: Sonarr2Series): String =
    series.status?.takeIf { it.isNotBlank() }?.replaceFirstChar { it.titlecase(Locale.getDefault()) } ?: "Unknown"

/** Sonarr's "HH:mm" air time in the device's time format ("8:00 PM"); "Unknown" without one. */
internal fun formattedAirTime(airTime: String?): String {
    if (airTime.isNullOrBlank()) return "Unknown"
    return runCatching {
        LocalTime.parse(airTime).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault()))
    }.getOrDefault(airTime)
}

/** An ISO date-time as a medium date in the device's locale; "Unknown" when missing or unreadable. */
internal fun formattedDate(iso: String?): String {
    if (iso.isNullOrBlank()) return "Unknown"
    return runCatching {
        OffsetDateTime.parse(iso).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()))
    }.getOrDefault("Unknown")
}

/** A similar show's poster and name; a tap hands it to [onAdd]. */
@Composable
internal fun SimilarShowCard(show: BaseTvShow, onAdd: () -> Unit) {
    Column(modifier = Modifier.width(104.dp).clip(RoundedCornerShape(10.dp)).clickable(onClick = onAdd)) {
        AsyncImage(
            model = show.poster_path?.let { "https://image.tmdb.org/t/p/w342$it" },
            contentDescription = show.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier.width(104.dp).height(156.dp).clip(RoundedCornerShape(10.dp)).background(NColor.CardColor),
        )
        Text(
            show.name ?: "",
            color = NColor.cardTextColorBright,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp),
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}
