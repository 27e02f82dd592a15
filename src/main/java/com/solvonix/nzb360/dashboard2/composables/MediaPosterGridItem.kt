@file:JvmName("MediaPosterGridItem")

package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.tracearr.TracearrWatchAudience

/**
 * A poster under the names the full-screen grid passes: the item's id, whether it is in a
 * library (the service logo and title colour), its media type, the line below the title, the
 * watch audience and its label (the bar over the poster's bottom edge), showPlaceholder for the
 * loading shimmer, the poster's height and corner radius. Drawn by MediaPosterListItem.
 */
@Composable
fun MediaPosterListItem(
    id: Int,
    title: String,
    imageUrl: Any,
    rating: Double,
    isInLibrary: Boolean,
    mediaType: Type,
    bottomText: String? = null,
    watchAudience: TracearrWatchAudience? = TracearrWatchAudience.UNWATCHED,
    watchLabel: String? = null,
    showPlaceholder: Boolean = false,
    onClick: () -> Unit = {},
    posterHeight: Dp = 146.dp,
    roundImageCorners: Dp = 8.dp,
    modifier: Modifier = Modifier,
) {
    MediaPosterListItem(
        index = id,
        title = title,
        subtitle = bottomText,
        imageUrl = imageUrl,
        rating = rating,
        isWatched = isInLibrary,
        type = mediaType,
        audience = watchAudience,
        overlayText = watchLabel,
        isSelected = showPlaceholder,
        onClick = onClick,
        cardWidth = posterHeight,
        cardHeight = roundImageCorners,
        modifier = modifier,
    )
}
