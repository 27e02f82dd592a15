package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.ui.theme.nzB360Typography
import com.uwetrottmann.tmdb2.entities.BaseMovie

/** Width of a recommendation poster; the poster keeps the 2:3 shape of TMDB's posters. */
private val RecommendedPosterWidth = 110.dp
private val RatingYellow = Color(0xFFFFC107)

/**
 * A rounded card of the detail screens with a header row and [content] below it. The header
 * shows [leadingIcon] (when given), the [title] (no text row when null) and [headerAction] at the
 * end; with [onHeaderClick] the whole header is clickable (an expand toggle, a "see all").
 * [headerBrush] paints the card's background instead of the plain card colour. The Java callers
 * pass the $changed/$default bits of exactly this parameter order.
 */
@Composable
fun SectionCard(
    title: String?,
    modifier: Modifier = Modifier,
    headerAction: (@Composable () -> Unit)? = null,
    onHeaderClick: (() -> Unit)? = null,
    headerBrush: Brush? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(20.dp)
    // The outer padding is the gap around the card, the inner one insets the content.
    val background = if (headerBrush != null) {
        Modifier.background(headerBrush, shape)
    } else {
        Modifier.background(NColor.CardColor, shape)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(shape)
            .then(background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val hasHeader = title != null || headerAction != null || leadingIcon != null
        if (hasHeader) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (onHeaderClick != null) Modifier.clickable(onClick = onHeaderClick) else Modifier),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (leadingIcon != null) {
                    leadingIcon()
                    Spacer(Modifier.width(8.dp))
                }
                SectionTitle(title)
                headerAction?.invoke()
            }
            Spacer(Modifier.height(10.dp))
        }
        content()
    }
}

@Composable
private fun RowScope.SectionTitle(title: String?) {
    // The title takes the free width so the header action sits at the end.
    Box(Modifier.weight(1f)) {
        if (title != null) {
            Text(
                text = title,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = nzB360Typography.bodySmall.copy(fontSize = 12.tdp),
            )
        }
    }
}

/**
 * One poster of the "Recommended" row: TMDB poster, title (two lines at most) and the vote
 * average. A movie already in the Radarr library gets its title in the Radarr colour.
 */
@Composable
fun RecommendedMovieItem(recommended: BaseMovie, onOpenMovie: () -> Unit) {
    val context = LocalContext.current
    // The library lookup runs once per TMDB id; a movie without one is not in the library.
    val isInLibrary = remember(recommended.id) {
        recommended.id?.let {
            ArrLibraryMappingCache.getInstance(context).hasMapping(ArrService.RADARR, IdSource.TMDB, it.toString())
        } ?: false
    }
    Column(
        modifier = Modifier
            .width(RecommendedPosterWidth)
            .clickable(onClick = onOpenMovie),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
                .clip(RoundedCornerShape(12.dp))
                .background(NColor.BgColor),
        ) {
            // Without a poster path only the background shows. The path carries its leading slash.
            recommended.poster_path?.let { path ->
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data("https://image.tmdb.org/t/p/w342$path")
                        .crossfade(true)
                        .build(),
                    contentDescription = recommended.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        Text(
            text = recommended.title ?: "",
            color = if (isInLibrary) NColor.RadarrColor else Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = nzB360Typography.bodySmall.copy(fontSize = 12.tdp, lineHeight = 16.tdp),
        )
        // An unrated movie (no or zero vote average) shows no rating row.
        recommended.vote_average?.takeIf { it > 0 }?.let { rating ->
            Spacer(Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(3.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Filled.Star, contentDescription = null, tint = RatingYellow, modifier = Modifier.size(11.dp))
                Text(
                    text = "%.1f".format(rating),
                    color = NColor.cardTextColorBright,
                    style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp),
                )
            }
        }
    }
}
