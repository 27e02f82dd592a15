/*
 * Renders the dashboard card that lists active Tautulli streams, plus the smaller pieces it is
 * built from: a stream tile, its inner layout, a loading placeholder and an "enable service"
 * prompt. TautulliStreamsCard reads its data from the card's TautulliStreams data and its options
 * from the card's customConfig map. The keys it reads are "autoHide", "listOrientation" and
 * "theme". While the global Tautulli flag is on, it also polls through onRefresh. Taps on tiles,
 * the header and the enable button are passed up through callbacks, so this file holds no state
 * beyond remembered derived values.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.Dashboard2CardHeader
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard2.composables.DashCardContainer
import com.solvonix.nzb360.dashboard2.composables.LazyRowGestureAware
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.DashboardCardType
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlinx.coroutines.delay
import com.solvonix.nzb360.dashboard2.data.EditOption

/**
 * Placeholder tile shown in place of the stream list while the card data reports isLoading. Its
 * height comes from the 4dp spacer plus 12dp of inner vertical padding on each side, so about 28dp
 * inside a 6dp outer margin.
 */
@Composable
fun LoadingTautulliStreamItem() {
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .border(1.dp, NColor.TMDBColor.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .background(NColor.BgColor.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .shimmerEffect()
    ) {
        // The spacer gives the shimmering box a non-zero height, since the box has no other
        // content.
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Clickable tile for one stream. In a horizontal row each tile is a fixed 320dp wide so several
 * can scroll side by side, while in a vertical list it fills the width. Its height is fixed at
 * 124dp either way.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StreamItem(
    stream: TautulliStream,
    isVertical: Boolean,
    onClick: (TautulliStream) -> Unit,
) {
    // The click hands the same stream object back to onClick, so callers can pass a lambda that
    // ignores the argument or one that uses it.
    Card(
        modifier = (if (isVertical) Modifier.fillMaxWidth() else Modifier.width(320.dp))
            .height(124.dp)
            .padding(end = 4.dp)
            .border(0.75.dp, NColor.SABnzbd_Color.copy(alpha = 0.25f), CardDefaults.shape)
            .clickable { onClick(stream) },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = NColor.CardColor),
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The backdrop is drawn only for a non-empty URL, at 10% opacity. Because Box stacks
            // its children, the content drawn next lies on top of it.
            if (stream.bgImage.isNotEmpty()) {
                GlideImage(
                    model = stream.bgImage,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                    alpha = 0.1f,
                    transition = CrossFade(tween(500)),
                    requestBuilderTransform = { it.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) },
                )
            }
            StreamItemContent(stream)
        }
    }
}

/**
 * Lays out the poster on the left and a text column on the right. The column shows the title,
 * year, user row with avatar, name and time left, a one-line description and a progress bar.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StreamItemContent(stream: TautulliStream) {
    Column {
        Row {
            Spacer(modifier = Modifier.width(10.dp))
            // A 66dp width at a 0.6666667 aspect ratio gives a poster about 99dp tall. The
            // blank_movie drawable shows until Glide finishes loading.
            if (stream.posterImage.isNotEmpty()) {
                GlideImage(
                    model = stream.posterImage,
                    contentDescription = null,
                    modifier = Modifier
                        .width(66.dp)
                        .aspectRatio(0.6666667f)
                        .offset(y = 6.dp)
                        .clipToBounds()
                        .clip(RoundedCornerShape(8.dp)),
                    loading = placeholder(R.drawable.blank_movie),
                    transition = CrossFade,
                    requestBuilderTransform = { it.transform(RoundedCorners(8)) },
                )
            } else {
                // Shimmering stand-in when the stream has no poster
                Box(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .clipToBounds()
                        .width(66.dp)
                        .aspectRatio(0.6666667f)
                        .clip(RoundedCornerShape(8.dp))
                        .shimmerEffect()
                )
            }

            Column {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = stream.title,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                        .width(240.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.titleSmall,
                )
                Text(
                    text = stream.year,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 6.dp, end = 12.dp)
                        .width(240.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.titleSmall.copy(
                        color = colorResource(id = R.color.newCardTextColorBright),
                        fontSize = 14.tdp,
                    ),
                )
                Spacer(modifier = Modifier.height(6.dp))
                Row {
                    Spacer(modifier = Modifier.width(6.dp))
                    // The avatar is circle-cropped by Glide and sized only by its 18dp height.
                    // Unlike the poster and backdrop, it is requested without an empty-URL check.
                    GlideImage(
                        model = stream.avatarImage,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 6.dp, bottom = 3.dp)
                            .height(18.dp),
                        transition = CrossFade,
                        requestBuilderTransform = { it.transform(CircleCrop()) },
                    )
                    Text(
                        text = stream.userName,
                        modifier = Modifier.padding(start = 6.dp, top = 3.dp),
                        style = NzB360Typography.titleSmall.copy(
                            color = Color.White,
                            fontSize = 14.tdp,
                        ),
                    )
                    Text(
                        text = stream.timeLeft,
                        modifier = Modifier.padding(start = 6.dp, top = 3.dp),
                        style = NzB360Typography.bodySmall.copy(
                            color = colorResource(id = R.color.newCardTextColorBright),
                            fontSize = 14.tdp,
                        ),
                    )
                }
                // At 251dp with maxLines 1, long descriptions are cut with an ellipsis, so the
                // tile height stays at 124dp.
                Text(
                    text = stream.description,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 6.dp, end = 2.dp)
                        .width(251.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.bodySmall.copy(
                        color = colorResource(id = R.color.newCardTextColorBright),
                        fontSize = 12.tdp,
                    ),
                )
                Spacer(modifier = Modifier.height(6.dp))
                // A NaN progress would be passed straight to the indicator, so it is replaced with
                // 0f, which draws an empty bar.
                val progress = if (stream.progress.isNaN()) 0f else stream.progress
                // Material3 expects progress between 0.0 and 1.0, so for example 0.42f fills 42%
                // of the track.
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = NColor.SABnzbd_Color,
                    trackColor = NColor.CardColorBright,
                )
            }
        }
    }
}

/**
 * Prompt shown when the card data says the Tautulli service must be enabled. The button only
 * forwards the tap to onEnableClick and does no work itself.
 */
@Composable
fun TautulliServiceDisabledLayout(onEnableClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 22.dp)
            .fillMaxWidth()
    ) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            Text(
                text = "Enable Tautulli to Populate",
                color = NColor.CardTextColorBright,
                fontSize = 14.tdp,
                style = NzB360Typography.titleSmall,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Button(
                onClick = { onEnableClick() },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.3f),
                    contentColor = Color.White,
                ),
            ) {
                Text(text = "Enable Tautulli")
            }
        }
    }
}

/**
 * Top-level card composable. The card data is expected to be DashboardCardData.TautulliStreams.
 * Most reads of it use safe calls, but the item list and the refresh and enable paths require a
 * non-null card.
 */
@Composable
fun TautulliStreamsCard(
    card: DashboardCard? = null,
    isEditMode: Boolean,
    onRowGestureStart: (Boolean) -> Unit,
    onRowGestureEnd: (Boolean) -> Unit,
    onCardAction: (EditOption) -> Unit,
    onEnableService: (DashboardCardType) -> Unit,
    onRefresh: (DashboardCard) -> Unit,
    onStreamClick: (TautulliStream) -> Unit,
    onHeaderClick: () -> Unit,
    onHeaderMenuClick: () -> Unit,
) {
    // This is null when card is null or holds another data type. The safe calls below then fall
    // back to false or an empty string.
    val streams = card?.cardData as? DashboardCardData.TautulliStreams

    // Refresh the streams every 12 seconds while Tautulli is enabled
    LaunchedEffect(Unit) {
        // The flag is read once, when the effect starts. Keyed on Unit, the effect starts when the
        // card enters composition and is cancelled when it leaves, which stops the loop.
        if (!GlobalSettings.TAUTULLI_ENABLED) return@LaunchedEffect
        while (true) {
            delay(12000)
            // The first refresh comes 12 seconds after start, not at once, because delay runs
            // before each call.
            onRefresh(card!!)
        }
    }

    // With "autoHide" set, an empty card is hidden outside of edit mode
    val showCard = remember(streams, isEditMode) {
        // The value must be the string "true", with any letter case, to enable hiding. A missing
        // key or any other text means false.
        val autoHide = card?.config?.customConfig?.get("autoHide")?.toBoolean() ?: false
        // Example: autoHide true, not editing, data loaded, service enabled and zero items gives
        // false, so the card is hidden. If streams is null or the service needs enabling, the card
        // stays visible so the prompt or placeholder can show.
        !(autoHide && !isEditMode && streams != null && !streams.needsServiceEnabled && streams.items.isEmpty())
    }
    // The value is recomputed only when streams changes. Any value other than "vertical",
    // including a missing key, gives the horizontal scrolling row.
    val isVertical = remember(streams) {
        card?.config?.customConfig?.get("listOrientation") == "vertical"
    }

    // The bottom padding follows the current showCard value, not the animation state, so the 10dp
    // gap appears or disappears as soon as the flag flips.
    AnimatedContent(
        targetState = showCard,
        modifier = if (showCard) Modifier.padding(bottom = 10.dp) else Modifier,
    ) { visible ->
        if (visible) {
            // A missing "theme" key falls back to "default".
            DashCardContainer(
                cardTheme = card?.config?.customConfig?.get("theme") ?: "default",
                titleColorOverride = NColor.SABnzbd_Color.copy(alpha = 0.25f),
                isEditMode = isEditMode,
                onOpen = onCardAction,
            ) {
                // This is a hard cast, unlike the safe cast for streams. It throws if the card is
                // null or its data is of another type whenever the visible branch is composed.
                val items = (card?.cardData as DashboardCardData.TautulliStreams).items
                // Example: 0 items gives "No Active Streams", 1 gives "1 Active Stream" and 3
                // gives "3 Active Streams". The text is keyed on the count alone, since it depends
                // on nothing else.
                val titleText = remember(items.size) {
                    if (items.isNotEmpty()) "${items.size} Active Stream${if (items.size > 1) "s" else ""}" else "No Active Streams"
                }
                // Missing data counts as not loading. The header's loading state and the list
                // below both read the same isLoading field.
                val isLoading = streams?.isLoading ?: false

                Dashboard2CardHeader(
                    isLoading,
                    titleText,
                    "From Tautulli",
                    null,
                    painterResource(id = R.drawable.tautulli_icon),
                    NColor.SABnzbd_Color,
                    { onHeaderClick() },
                    onHeaderMenuClick,
                )
                // The stream-type and bandwidth summaries and the divider appear only when there
                // is at least one stream. A null streams shows empty strings here.
                if (items.isNotEmpty()) {
                    Text(
                        text = streams?.streamTypesString ?: "",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = NzB360Typography.bodySmall,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = streams?.bandwidthString ?: "",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = NzB360Typography.bodySmall,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = NColor.SABnzbd_Color.copy(alpha = 0.25f),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // The target is a nullable Boolean, so null data falls through to the later
                // branches rather than showing the loading tile.
                AnimatedContent(targetState = streams?.isLoading) { loading ->
                    if (loading == true) {
                        LoadingTautulliStreamItem()
                    } else if (streams?.needsServiceEnabled == true) {
                        // The card's type is sent up so the caller knows which service to enable.
                        // This path requires a non-null card.
                        TautulliServiceDisabledLayout(
                            onEnableClick = { onEnableService(card!!.type) }
                        )
                    } else {
                        if (!isVertical) {
                            // The row reports gesture start and end to the caller, and items are
                            // looked up by index into the same list. The second lambda argument is
                            // not used.
                            LazyRowGestureAware(
                                items = items,
                                backgroundColor = Color.Transparent,
                                onGestureStart = onRowGestureStart,
                                onGestureEnd = onRowGestureEnd,
                                itemContent = { index, _ ->
                                    val stream = items[index]
                                    StreamItem(stream, isVertical, onClick = { onStreamClick(stream) })
                                },
                            )
                        } else {
                            // In vertical mode every stream is composed at once in a plain Column
                            // with 8dp gaps, so there is no lazy loading.
                            Column(
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                items.forEach { stream ->
                                    StreamItem(stream, isVertical, onClick = { onStreamClick(it) })
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
