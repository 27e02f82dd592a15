package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.nzB360Typography
import com.uwetrottmann.tmdb2.entities.CastMember
import com.uwetrottmann.tmdb2.entities.CrewMember
import unnamed.BlurTransformation

// ── Cast Row ────────────────────────────────────────────────────────────────

@Composable
private fun CastMemberItem(
    member: CastMember,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The whole column, including the name and character lines, is the tap target.
    Column(
        modifier = modifier.clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed 72x100 frame. Clipping before the background gives the photo and the initial
        // fallback the same rounded corners, and Crop fills the frame without letterboxing.
        Box(
            modifier = Modifier
                .width(72.dp)
                .height(100.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(NColor.bgColor),
            contentAlignment = Alignment.Center,
        ) {
            // A null URL falls through to the initial-letter placeholder instead of starting an
            // image request.
            val url = tmdbProfileUrl(member.profile_path)
            if (url != null) {
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(url)
                        .crossfade(true)
                        .build(),
                    contentDescription = member.name,
                    modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Initial of the name when no profile picture is available
                Text(
                    text = member.name?.take(1) ?: "?",
                    color = NColor.cardTextColorBright,
                    style = nzB360Typography.h,
                )
            }
        }
        Spacer(Modifier.height(5.dp))
        // Long names wrap to at most two lines, then end with an ellipsis.
        Text(
            text = member.name ?: "",
            color = Color.White,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = nzB360Typography.o.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold),
        )
        // A null or blank character yields no second line, so the item is just the photo and the
        // name.
        member.character?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 1.dp),
                color = NColor.cardTextColorBright,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = nzB360Typography.o.copy(fontSize = 11.tdp),
            )
        }
    }
}

// ── Crew Row ────────────────────────────────────────────────────────────────

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CrewRow(
    title: String,
    icon: ImageVector,
    members: List<CrewMember>,
    onClick: (CrewMember) -> Unit,
) {
    // An empty list returns before anything is emitted, so the icon and title header is omitted
    // too, not just the chips.
    if (members.isEmpty()) return

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Raised 1dp relative to the vertically centered title text.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = NColor.sonarrColor,
                modifier = Modifier.size(15.dp).offset(y = (-1).dp),
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = title,
                color = NColor.cardTextColorBright,
                fontWeight = FontWeight.SemiBold,
                style = nzB360Typography.k.copy(fontSize = 12.tdp),
            )
        }

        Spacer(Modifier.height(8.dp))

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Modifier order matters here. Clip comes before background so the chip is rounded,
            // and before clickable so the ripple stays inside the shape. Padding comes after
            // clickable, so the padded area is also tappable.
            members.forEach { member ->
                Text(
                    text = member.name ?: "",
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(NColor.bgColor)
                        .clickable { onClick(member) }
                        .padding(horizontal = 10.dp, vertical = 10.dp),
                    color = Color.White,
                    style = nzB360Typography.k.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
                )
            }
        }
    }
}

// ── Backdrop / Poster Art ───────────────────────────────────────────────────

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun DefaultBackdropArt(
    modifier: Modifier = Modifier,
    posterUrl: String? = null,
    seriesColor: Color = NColor.sonarrColor,
) {
    // A non-null poster gives a blurred image with a scrim. Null gives a series-tinted gradient
    // with a placeholder icon. Either branch fills the given modifier's bounds.
    if (posterUrl != null) {
        // override(120, 180) with AT_MOST decodes the poster no larger than 120x180. The blur
        // transform then runs on that small bitmap, not on the full-size image.
        Box(modifier = modifier.fillMaxSize()) {
            // Small, heavily blurred poster used as backdrop
            GlideImage(
                model = posterUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                requestBuilderTransform = {
                    it.downsample(DownsampleStrategy.AT_MOST)
                        .override(120, 180)
                        .transform(BlurTransformation(125, 4))
                },
            )
            // Declared after the image so it draws on top. It dims the blurred poster toward
            // bgColor at 40% opacity.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(NColor.bgColor.copy(alpha = 0.4f))
            )
        }
    } else {
        // Top to bottom, the gradient runs from the series color at 26% opacity through cardColor
        // to bgColor.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            seriesColor.copy(alpha = 0.26f),
                            NColor.cardColor,
                            NColor.bgColor,
                        ),
                    ),
                ),
        ) {
            // Shifted 10dp above the exact center of the box.
            Icon(
                imageVector = Icons.Filled.Image,
                contentDescription = null,
                tint = Color.White.copy(alpha = 0.18f),
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = (-10).dp)
                    .size(90.dp),
            )
        }
    }
}

/**
 * Static placeholder that fills its bounds with cardColor and a faint centered image icon. It has
 * no loading logic.
 */
@Composable
fun DefaultPosterArt(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(NColor.cardColor),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.Image,
            contentDescription = null,
            tint = Color.White.copy(alpha = 0.25f),
            modifier = Modifier.size(36.dp),
        )
    }
}
