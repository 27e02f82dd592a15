package com.solvonix.nzb360.sonarr2.detail

import android.graphics.Rect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.LocalOffer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.uwetrottmann.tmdb2.entities.BaseTvShow

@Composable
fun SimilarShowsSection(
    series: Sonarr2Series,
    similarShows: List<BaseTvShow>,
    onAdd: (BaseTvShow) -> Unit,
    onBoundsChanged: (Rect) -> Unit = {},
    onDisposed: () -> Unit = {},
) {
    // With an empty list nothing is composed, so no bounds are reported and the dispose callback
    // below is never registered.
    if (similarShows.isEmpty()) return
    // Keyed on Unit, so this is set up once per entry into composition; onDisposed fires when the
    // section leaves it, including when the list becomes empty and the early return drops it.
    DisposableEffect(Unit) {
        onDispose { onDisposed() }
    }
    SectionCard("Similar to ${series.title}") {
        LazyRow(
            // Reports the row's position in root coordinates
            modifier = Modifier.onGloballyPositioned { coordinates ->
                val bounds = coordinates.boundsInRoot()
                // Runs on every position change, such as scrolling the parent. Float bounds are
                // truncated into an integer Rect, e.g. left 12.7 becomes 12.
                onBoundsChanged(
                    Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
                )
            },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The key is the TMDB id, or the object's hash when the id is null; keys must stay
            // distinct within the row.
            items(similarShows, key = { it.id ?: it.hashCode() }) { show ->
                SimilarShowCard(show = show, onAdd = { onAdd(show) })
            }
        }
    }
}

/**
 * The label sits above the value, and the icon is decorative with no content description.
 */
@Composable
private fun SummaryStat(icon: ImageVector, value: String, label: String, valueColor: Color = Color.White) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = NColor.getSonarrColor(),
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = label,
            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp),
            color = NColor.getCardTextColorBright(),
            maxLines = 1,
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = value,
            style = NzB360Typography.bodyMedium.copy(fontSize = 12.tdp, fontWeight = FontWeight.Bold),
            color = valueColor,
            maxLines = 1,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagsRow(
    series: Sonarr2Series,
    state: Sonarr2SeriesDetailContract.UIState,
    onEditTags: () -> Unit,
) {
    // clickable comes before padding, so the vertical padding is part of the tap area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onEditTags).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.LocalOffer,
            contentDescription = null,
            modifier = Modifier.size(17.dp),
            tint = NColor.getSonarrColor(),
        )
        Spacer(Modifier.width(10.dp))
        // The weight gives this column all remaining width, which keeps the edit icon pinned to
        // the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                "Tags",
                color = NColor.getCardTextColorBright(),
                style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp)
            )
            Spacer(Modifier.height(6.dp))
            // Tag ids with no matching entry in state.tags are silently dropped, and the order
            // follows series.tags.
            val tagLabels = series.tags
                .mapNotNull { tagId -> state.tags.firstOrNull { it.id == tagId }?.label }
            // This also shows when the series has tags but none resolve, for example before
            // state.tags is filled.
            if (tagLabels.isEmpty()) {
                Text(
                    "No tags",
                    color = NColor.getCardTextColor(),
                    style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp)
                )
            } else {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    tagLabels.forEach { label: String ->
                        Text(
                            label,
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(NColor.getBgColor())
                                .padding(horizontal = 10.dp, vertical = 7.dp),
                            color = Color.White,
                            style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp, fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
            }
        }
        Spacer(Modifier.width(10.dp))
        Icon(
            imageVector = Icons.Outlined.Edit,
            contentDescription = "Edit Tags",
            modifier = Modifier.size(17.dp),
            tint = NColor.getSonarrColor(),
        )
    }
}
