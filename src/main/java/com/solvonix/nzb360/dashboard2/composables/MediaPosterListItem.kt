/*
 * Draws one poster tile for a dashboard media row, plus a matching "View All" tile.
 * MediaPosterListItem keeps a loading flag keyed on the image model and passes it to
 * ImageLoadListener through Glide's request builder. A shimmer covers the image until the listener
 * clears that flag. Rating, watched logo, free-text badge and audience strip are stacked inside
 * one Box, so later children draw over earlier ones. The title below is sized from the card's
 * height and aspect ratio, and getTitleColor tints it by media type when the item is watched.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.gradientBackground
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.helpers.darken
import com.solvonix.nzb360.tracearr.TracearrWatchAudience
import com.solvonix.nzb360.tracearr.composables.TracearrPalette as TracearrColors
import com.solvonix.nzb360.tracearr.composables.getBadgeColor
import com.solvonix.nzb360.tracearr.composables.getShortLabel
import com.solvonix.nzb360.tracearr.composables.isWatched as isAudienceWatched
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.bumptech.glide.load.model.GlideUrl

/**
 * The card's fixed height comes from cardWidth, and its width follows from the aspect ratio.
 * cardHeight is used only as the corner radius. isSelected has three states: true shows only a
 * shimmer, false shows every badge, and null loads the image but hides the rating, logo and
 * audience strip, because those checks compare against false.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
@JvmName("MediaPosterListItem_fHi5q4g")
fun MediaPosterListItem(
    index: Int,
    title:String,
    subtitle:String? = null,
    imageUrl:Any,
    rating:Double,
    isWatched:Boolean,
    type:Type,
    badgeText:String? = null,
    audience:TracearrWatchAudience?=TracearrWatchAudience.UNWATCHED,
    overlayText:String?=null,
    isSelected: Boolean? = false,
    isEnabled: Boolean? = false,
    onClick:()->Unit = {},
    cardWidth: Dp = 146.dp,
    cardHeight: Dp = 8.dp,
    modifier: Modifier = Modifier
) {
    // Keyed on imageUrl, so a new model starts again at true and shows the shimmer. The listener
    // sets it to false on success or on failure, which recomposes the card and removes the
    // overlay.
    val isImageLoading = remember(imageUrl) { mutableStateOf(true) }

    Column {
        // With the 146.dp default, a poster card is 146dp tall and 146 × 0.66 = 96.36dp wide,
        // while an album card is a 146dp square.
        Card(
            modifier = modifier
                .height(cardWidth)
                .aspectRatio(if (type == Type.LidarrAlbum) 1f else 0.66f)
                .clickable { onClick() },
            shape = RoundedCornerShape(cardHeight),
            colors = CardDefaults.cardColors(
                containerColor = NColor.BgColor, contentColor = NColor.BgColor
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Box {
                // Only a non-empty String or an GlideUrl with a non-empty url() is loaded.
                // Any other model type falls to the icon placeholder. A selected card always takes
                // this branch to draw the shimmer.
                if ((imageUrl is String && imageUrl.isNotEmpty()) ||
                    (imageUrl is GlideUrl && imageUrl.toStringUrl().isNotEmpty()) ||
                    isSelected == true
                ) {
                    // The selected state never starts a Glide request, so isImageLoading keeps
                    // whatever value it had.
                    if (isSelected == true) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Black)
                                .shimmerEffect()
                        ) {}
                    } else {
                        // Crop fills the card's frame whatever the image's own proportions are,
                        // and CrossFade animates the image in once the resource arrives.
                        GlideImage(
                            model = imageUrl,
                            contentDescription = null,
                            modifier = modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                            transition = CrossFade
                        )
                        {
                            // The listener is attached to this request's builder, so its callbacks
                            // report this specific load back through the shared state.
                            it.addListener(ImageLoadListener(isImageLoading))
                        }
                        // Drawn after GlideImage, so it sits on top until the flag clears. A
                        // failed load also clears it, leaving whatever Glide shows underneath.
                        if (isImageLoading.value) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color.Black)
                                    .shimmerEffect()
                            )
                        }
                    }
                } else {
                    // No image to show: dimmed placeholder with an icon
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.5f))
                    ) {
                        // A 40dp icon at 40% white, centred over half-transparent black, marks an
                        // empty model or a model type that is not loaded.
                        Icon(
                            imageVector = Icons.Filled.Image,
                            contentDescription = null,
                            tint = Color.White.copy(alpha = 0.4f),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(40.dp)
                        )
                    }
                }
                // Only positive ratings get a chip; 0.0 and negative values hide it. The Double is
                // printed as-is, so 7.0 shows as "7.0" and 7.5 as "7.5".
                if (isSelected == false && rating > 0.0) {
                    Text(
                        text = rating.toString(),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(horizontal = 4.dp, vertical = 4.dp)
                            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
                            .padding(vertical = 1.dp)
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                        color = Color.White,
                        fontSize = 11.tdp,
                        style = NzB360Typography.titleSmall
                    )
                }
                if (isSelected == false && isWatched) {
                    // Every Type maps to a logo. Movie and RadarrMovie share the Radarr logo, and
                    // TVShow and SonarrShow share the same icon.
                    val logo = when (type) {
                        Type.Movie -> R.drawable.radarr_logo
                        Type.TVShow -> R.drawable.nzbdrone_icon
                        Type.RadarrMovie -> R.drawable.radarr_logo
                        Type.SonarrShow -> R.drawable.nzbdrone_icon
                        Type.ReadarrBook -> R.drawable.readarr_icon
                        Type.LidarrAlbum -> R.drawable.lidarr_logo
                    }
                    // The 17dp size combined with the inner padding shrinks the logo inside its
                    // dark rounded chip.
                    Image(
                        painter = painterResource(logo),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(horizontal = 4.dp, vertical = 4.dp)
                            .size(17.dp)
                            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
                            .padding(horizontal = 2.dp, vertical = 3.dp)
                    )
                }
                // Unlike the other badges, this one ignores isSelected, so it is also drawn over
                // the shimmer of a selected card.
                if (badgeText != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(42.dp)
                            .align(Alignment.BottomStart)
                            .gradientBackground(
                                listOf(
                                    Color.Black.copy(alpha = 1f),
                                    Color.Black.copy(alpha = 0f)
                                ),
                                90f
                            )
                    ) {
                        Text(
                            text = badgeText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomStart)
                                .padding(horizontal = 4.dp, vertical = 4.dp),
                            color = NColor.TorrentColorLight,
                            fontSize = 11.tdp,
                            style = NzB360Typography.titleSmall
                        )
                    }
                }
                // Drawn after the badge gradient and also anchored at the bottom, so when both
                // appear this strip covers the lower part of the badge text. When getBadgeColor
                // gives null, the watched green is used instead; either colour is darkened and set
                // to 65% opacity.
                if (isSelected == false && isAudienceWatched(audience)) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(
                                (getBadgeColor(audience) ?: TracearrColors.WatchedGreen)
                                    .darken(0.2f)
                                    .copy(alpha = 0.65f)
                            )
                            .padding(vertical = 3.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // overlayText, when given, replaces the audience's short label.
                        Text(
                            text = overlayText ?: getShortLabel(audience),
                            color = Color.White,
                            style = NzB360Typography.bodySmall.copy(fontSize = 10.sp)
                        )
                    }
                }
            }
        }
        // The gap below the card is fixed, so the title starts at the same offset in every tile.
        Spacer(modifier = Modifier.height(8.dp))
        // Albums get one title line and others get two. Because minLines equals maxLines, short
        // titles still reserve the full height, which keeps every tile in a row equally tall.
        val titleLines = if (type == Type.LidarrAlbum) 1 else 2
        // Repeats the card's width, cardWidth times the same ratio, so the text wraps at the
        // card's edge: 96.36dp for the default poster and 146dp for an album.
        Text(
            modifier = Modifier.width(cardWidth * (if (type == Type.LidarrAlbum) 1f else 0.66f) + 0.dp),
            text = title,
            color = getTitleColor(isWatched, type),
            fontSize = 12.tdp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = titleLines,
            minLines = titleLines,
            style = MaterialTheme.typography.bodySmall.copy(lineHeight = 15.tdp)
        )
        // Only albums show a subtitle. A null subtitle is rendered as an empty Text.
        if (type == Type.LidarrAlbum) {
            Text(
                text = subtitle ?: "",
                modifier = Modifier.padding(vertical = 2.dp),
                style = NzB360Typography.bodySmall.copy(
                    color = NColor.CardTextColorBright,
                    fontSize = 12.tdp
                )
            )
        }
    }
}
/**
 * Uses the same height source and 0.66 ratio as a poster card, so it lines up with posters at the
 * end of a row.
 */
@Composable
fun ViewAllMediaItem(
    cardWidth: Dp,
    onClick:()->Unit
){
    // The clip comes first so the background is cut to the rounded shape; the border draws its own
    // rounded outline on top.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(NColor.CardColorBright.copy(alpha = 0.3f))
            .border(
                width = 1.dp,
                color = Color.White.copy(alpha = 0.2f),
                shape = RoundedCornerShape(8.dp)
            )
            .height(cardWidth)
            .aspectRatio(0.66f)
            .clickable { onClick() }
    ){
        Column (
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                tint = Color.White
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "View All",
                color = Color.White,
                fontSize = 14.tdp,
                style = NzB360Typography.titleSmall
            )
        }

    }
}

/**
 * Watched items take the accent colour of their app. Unwatched items, and any type that is not
 * listed, stay white.
 */
private fun getTitleColor(
    isWatched: Boolean,
    type: Type
):Color{
    // Types are grouped in pairs where two types share an app, matching the logo choice used for
    // the watched badge.
    return when(type){
        Type.Movie,
        Type.RadarrMovie
        -> {
            if (isWatched) NColor.RadarrColor else Color.White
        }
        Type.TVShow,
        Type.SonarrShow
            -> {
            if (isWatched) NColor.SonarrColor else Color.White
        }
        Type.ReadarrBook
            -> {
            if (isWatched) NColor.ReadarrColorAccent else Color.White
        }
        Type.LidarrAlbum
            -> {
            if (isWatched) NColor.LidarrColorAccent else Color.White
        }
        else -> {
            Color.White
        }
    }
}
