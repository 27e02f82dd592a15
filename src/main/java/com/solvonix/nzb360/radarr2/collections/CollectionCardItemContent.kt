/*
 * Renders one movie tile of a collection card as a lazy list item, picking the movie by index from
 * the list the instance holds. The poster box is 78dp wide with a 2:3 aspect ratio, so it is 117dp
 * tall. The poster is loaded with Coil and a crossfade, or DefaultPosterArt is drawn when there is
 * no URL. Movies that are not existing get a dimmed poster, a faint border and a "Not added"
 * strip. The release year is shown below the poster only when it is positive.
 */
package com.solvonix.nzb360.radarr2.collections

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.detail.DefaultPosterArt
import com.solvonix.nzb360.ui.theme.NzB360Typography

/**
 * Lazy list item content: one movie poster of a collection card, with badges,
 * a "Not added" overlay for missing movies and the release year below.
 */
class CollectionCardItemContent(
    val items: List<Radarr2CollectionMovieUi>,
    val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, idx: Int) {
        // The index must lie within items, or the list lookup throws.
        val movie = items[idx]
        // The column has the same width as the poster, so the centred year lines up under it.
        Column(modifier = Modifier.width(78.dp)) {
            // The border is left off only when a poster URL exists and the movie exists. A missing
            // poster or a movie that is not added gets a 25% white outline.
            Box(
                modifier = Modifier
                    .width(78.dp)
                    .aspectRatio(2f / 3f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(NColor.bgColor)
                    .then(
                        if (movie.posterUrl != null && movie.isExisting) Modifier
                        else Modifier.border(1.dp, Color.White.copy(alpha = 0.25f), RoundedCornerShape(8.dp))
                    )
            ) {
                if (movie.posterUrl != null) {
                    // A movie that is not added keeps its artwork but is drawn at 30% opacity.
                    AsyncImage(
                        model = ImageRequest.Builder(context).data(movie.posterUrl).crossfade(true).build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        alpha = if (movie.isExisting) 1f else 0.3f,
                    )
                } else {
                    // Without a URL the placeholder art fills the whole 78 by 117dp box.
                    DefaultPosterArt(Modifier.fillMaxSize())
                }
                // Box stacks its children in order, so the badges are drawn on top of the poster.
                MoviePosterBadges(movie, Modifier.align(Alignment.TopStart).padding(3.dp))
                // The overlay is drawn last, so its dark strip covers the bottom of the poster and
                // any badge placed there.
                if (!movie.isExisting) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(Color.Black.copy(alpha = 0.55f))
                            .padding(vertical = 2.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "Not added",
                            color = Color.White,
                            style = NzB360Typography.bodySmall.copy(fontSize = 9.sp),
                        )
                    }
                }
            }
            // A year of zero or less is treated as unknown, and its 6dp spacer is skipped along
            // with it.
            if (movie.year > 0) {
                Spacer(Modifier.height(6.dp))
                Text(
                    text = movie.year.toString(),
                    modifier = Modifier.fillMaxWidth(),
                    color = if (movie.isExisting) NColor.radarrColor else NColor.cardTextColor,
                    textAlign = TextAlign.Center,
                    style = NzB360Typography.titleSmall.copy(fontSize = 11.tdp),
                )
            }
            // This 12dp gap is always added, whether or not a year is shown.
            Spacer(Modifier.height(12.dp))
        }
    }
}
