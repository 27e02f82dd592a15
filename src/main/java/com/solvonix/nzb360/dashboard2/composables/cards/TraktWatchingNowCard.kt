/*
 * Renders a dashboard card that shows Trakt "watching now" titles as a looping, auto-advancing
 * image carousel with a slow zoom-and-pan on each image, a page indicator and an overlay of
 * details for the current title. TraktWatchingNowCard reads the card's customConfig, then filters
 * the items and caps them at ten. It builds a pager whose very large virtual page range maps back
 * onto the list by modulo, and it runs effects for auto-advance, tab reselection and list resets.
 * StackedCardPager draws each page and reports the current item back, which updates the shared
 * selectedItem and backgroundImage states that the overlay crossfades on. Loading, error and empty
 * states swap in a shimmer, TraktErrorLayout or EmptyCard, stacked in Box order beneath or above a
 * shared gradient layer. KenBurnsEffect and the two CoroutineScope helpers drive the Animatables
 * held in a KenBurnsState.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.Easings.Ease
import android.graphics.Rect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.OpenInNew
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.gradientBackground
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard2.composables.DashCardContainer
import com.solvonix.nzb360.dashboard2.composables.watchAudienceOf
import com.solvonix.nzb360.dashboard2.composables.watchLabelOf
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.tracearr.composables.TracearrPalette as TracearrColors
import com.solvonix.nzb360.tracearr.composables.badgeColor
import com.solvonix.nzb360.tracearr.composables.isWatched
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlin.random.Random
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import com.solvonix.nzb360.dashboard2.data.EditOption

// Opening pass: gentle zoom and a short pan, run in parallel and awaited together.
internal suspend fun CoroutineScope.kenBurnsFirstPhase(
    state: KenBurnsState,
    animDuration: Long,
    dirX: Float,
    dirY: Float
) {
    // Scale, X and Y each animate in their own async child of the receiver scope over the same
    // tween and Ease curve, so all three move together; e.g. dirX = -1 and dirY = 1 end at scale
    // 1.08 with offsets -30 and 15.
    val phase1 = async {
        state.scale.animateTo(1.08f, tween(animDuration.toInt(), easing = Ease))
    }
    val pan1 = async {
        state.offsetX.animateTo(dirX * 30f, tween(animDuration.toInt(), easing = Ease))
    }
    val pan1y = async {
        state.offsetY.animateTo(dirY * 15f, tween(animDuration.toInt(), easing = Ease))
    }
    // Suspends until all three deferreds complete, so a caller can sequence another phase after
    // this returns; if any child fails, awaitAll throws.
    awaitAll(phase1, pan1, pan1y)
}

// Second pass: stronger zoom and a wider pan, each animated in its own coroutine.
internal fun kotlinx.coroutines.CoroutineScope.kenBurnsEffect(
    state: KenBurnsState,
    animDuration: Long,
    dirX: Float,
    dirY: Float
) {
    // Not suspending: the three children are launched and the function returns at once, so they
    // run until done or until the receiver scope is cancelled; targets are scale 1.12 and offsets
    // 50·dirX and 25·dirY.
    launch {
        state.scale.animateTo(1.12f, tween(animDuration.toInt(), easing = Ease))
    }
    launch {
        state.offsetX.animateTo(dirX * 50f, tween(animDuration.toInt(), easing = Ease))
    }
    launch {
        state.offsetY.animateTo(dirY * 25f, tween(animDuration.toInt(), easing = Ease))
    }
}

/**
 * Opened by the "Trakt status" button in TraktErrorLayout through the platform URI handler.
 */
private const val TRAKT_STATUS_URL = "https://status.trakt.tv"

// ─── Carousel indicator row ─────────────────────────────────────────────────

@Composable
fun PageIndicator(
    pageCount: Int,
    modifier: Modifier = Modifier,
    currentPage: Int = 0,
    activeColor: Color = Color(0xFF3E6383),
    inactiveColor: Color = Color(0xFFCCCCCC),
    indicatorSize: Dp = 20.dp,
    activeIndicatorWidth: Dp = 60.dp,
    spacing: Dp = 30.dp,
    animationDuration: Int = 300,
) {
    // Draws one pill per page, centered, with spacing between them; selection is by index equality
    // with currentPage, so a currentPage outside 0 until pageCount highlights none, and a
    // pageCount of 0 draws an empty row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in 0 until pageCount) {
            PageIndicatorView(
                isSelected = index == currentPage,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                indicatorSize = indicatorSize,
                activeIndicatorWidth = activeIndicatorWidth,
                animationDuration = animationDuration,
            )
        }
    }
}

/**
 * One indicator pill: color and width each animate toward the selected or unselected target over
 * animationDuration ms, so when selection moves, the old pill shrinks while the new one grows;
 * unselected pills are indicatorSize squares.
 */
@Composable
fun PageIndicatorView(
    isSelected: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    indicatorSize: Dp,
    activeIndicatorWidth: Dp,
    animationDuration: Int,
    modifier: Modifier = Modifier,
) {
    val color = animateColorAsState(
        targetValue = if (isSelected) activeColor else inactiveColor,
        animationSpec = tween(animationDuration)
    )
    val width = animateDpAsState(
        targetValue = if (isSelected) activeIndicatorWidth else indicatorSize,
        animationSpec = tween(animationDuration)
    )
    // The canvas is sized from the animated width on every frame, so neighbouring pills in the Row
    // shift as this one grows or shrinks.
    Canvas(modifier = modifier.size(width.value, indicatorSize)) {
        // A corner radius equal to the full height rounds the ends into a capsule; with the card's
        // values the pill is 5 dp tall and grows from 5 to 9 dp wide.
        drawRoundRect(
            color = color.value,
            topLeft = Offset.Zero,
            size = Size(width.value.toPx(), indicatorSize.toPx()),
            cornerRadius = CornerRadius(indicatorSize.toPx(), indicatorSize.toPx())
        )
    }
}

// ─── Ken Burns image animation ──────────────────────────────────────────────

@Composable
fun rememberKenBurnsState(enabled: Boolean, seed: Int): KenBurnsState {
    // The Random is rebuilt only when the seed changes, so a given page keeps the same direction
    // sequence across recompositions.
    val random = remember(seed) { Random(seed) }
    // The three Animatables are remembered without keys, so they survive changes to enabled or
    // seed and keep their current values.
    val scale = remember { Animatable(1f) }
    val offsetX = remember { Animatable(0f) }
    val offsetY = remember { Animatable(0f) }
    // Rebuilt when enabled or seed changes, but it always wraps the same remembered Animatable
    // instances.
    return remember(enabled, seed) { KenBurnsState(enabled, random, scale, offsetX, offsetY) }
}

/**
 * Runs one two-half zoom-and-pan cycle on a KenBurnsState, restarting from identity whenever its
 * key or the state's enabled flag changes.
 */
@Composable
fun KenBurnsEffect(state: KenBurnsState, animDuration: Long, key: Any) {
    // A change to key or enabled cancels the running cycle and starts a new one; StackedCardPager
    // passes the pager's current page as key, so every page change restarts the cycle on every
    // composed page.
    LaunchedEffect(key, state.enabled) {
        // Snapping first makes each cycle start from scale 1 and zero offset, even if it was
        // cancelled mid-animation.
        state.scale.snapTo(1f)
        state.offsetX.snapTo(0f)
        state.offsetY.snapTo(0f)
        // When disabled, the values stay snapped at identity, so the image is shown with no zoom
        // or pan.
        if (!state.enabled) return@LaunchedEffect

        // Random pan direction on each axis
        val directionX = if (state.random.nextBoolean()) 1f else -1f
        // Each axis picks +1 or -1 independently from the seeded Random, giving four possible pan
        // directions.
        val directionY = if (state.random.nextBoolean()) 1f else -1f

        // First half: linear zoom to 1.15 and pan to 30 and 20 in the chosen directions over
        // animDuration ms; the card passes its autoScrollTime, e.g. 4000 ms for the "normal"
        // setting.
        val phase1 = async {
            state.scale.animateTo(1.15f, tween(animDuration.toInt(), easing = LinearEasing))
        }
        val pan1 = async {
            state.offsetX.animateTo(directionX * 30f, tween(animDuration.toInt(), easing = LinearEasing))
        }
        val pan1y = async {
            state.offsetY.animateTo(directionY * 20f, tween(animDuration.toInt(), easing = LinearEasing))
        }
        // All three run concurrently, so waiting on them one after another still ends when the
        // slowest one finishes.
        phase1.join()
        pan1.await()
        pan1y.await()

        // Second half: coroutineScope suspends until its three children end, zooming back to 1
        // while panning through the origin to the opposite side (directionX = 1 moves X from 30 to
        // -30), so a full cycle lasts twice animDuration unless it is restarted first.
        coroutineScope {
            launch { state.scale.animateTo(1f, tween(animDuration.toInt(), easing = LinearEasing)) }
            launch { state.offsetX.animateTo(-directionX * 30f, tween(animDuration.toInt(), easing = LinearEasing)) }
            launch { state.offsetY.animateTo(-directionY * 20f, tween(animDuration.toInt(), easing = LinearEasing)) }
        }
    }
}

// ─── Pager ──────────────────────────────────────────────────────────────────

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StackedCardPager(
    items: List<TraktWatchingNowItem>,
    modifier: Modifier = Modifier,
    height: Dp = 376.dp,
    pagerState: PagerState,
    imageAnimation: Boolean = true,
    animDuration: Long = 6000L,
    onCurrentItemChanged: (TraktWatchingNowItem) -> Unit,
    onSettledItemChanged: (TraktWatchingNowItem) -> Unit,
) {
    // Pages are composed lazily over the virtual page range held by pagerState; the caller must
    // pass a non-empty items list, since every page index is taken modulo items.size.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.height(height)
    ) { page ->
        // Pages are virtual; map them back onto the item list
        val item = items[page % items.size]
        // Runs during composition of every composed page, so the callback fires repeatedly rather
        // than only on change; with 3 items and current page 150001 it reports index 1.
        onCurrentItemChanged(items[pagerState.currentPage % items.size])
        // Same mapping for settledPage, which only moves once a scroll has finished.
        onSettledItemChanged(items[pagerState.settledPage % items.size])

        // The virtual page number is the seed, so each page gets its own Random and therefore its
        // own pan directions.
        val state = rememberKenBurnsState(imageAnimation, page)
        // Keyed on currentPage, so the incoming image starts its zoom from scale 1 as soon as it
        // becomes current.
        KenBurnsEffect(state, animDuration, pagerState.currentPage)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // The animated values are read inside the graphicsLayer block, so each frame
                    // updates the layer's transform without recomposing the page.
                    scaleX = state.scale.value
                    scaleY = state.scale.value
                    translationX = state.offsetX.value
                    translationY = state.offsetY.value
                }
        ) {
            // A blank image string shows the bundled no-cover drawable instead of issuing a Glide
            // request.
            if (item.image.isBlank()) {
                Image(
                    painter = painterResource(R.drawable.no_large_coverart),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Glide loads the URL center-cropped with a crossfade; DiskCacheStrategy.AUTOMATIC
                // lets Glide choose what to keep on disk.
                GlideImage(
                    model = item.image,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alpha = 1f,
                    transition = CrossFade,
                    requestBuilderTransform = { it.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) }
                )
            }
        }
    }
}

// ─── Layout composables ─────────────────────────────────────────────────────

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun EmptyCard(
    cardHeight: Dp,
    onLongPress: () -> Unit,
) {
    // Shown when loading has finished with no items and no error; the empty onClick means taps do
    // nothing, and only a long press reaches onLongPress.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(cardHeight)
            .combinedClickable(onLongClick = { onLongPress() }, onClick = {})
            .background(
                Brush.linearGradient(
                    listOf(
                        NColor.TMDBColor.copy(alpha = 0.5f),
                        NColor.Nzb360GreenColorDark.copy(alpha = 0f)
                    )
                )
            )
    ) {
        Column(modifier = Modifier.align(Alignment.Center).wrapContentSize()) {
            // The success animation comes from a raw resource and plays a single time because
            // iterations is 1.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.success_animation))
            // The "**" keypath matches every layer, so the SRC_ATOP color filter tints the whole
            // animation.
            val dynamicProperties = rememberLottieDynamicProperties(
                rememberLottieDynamicProperty(
                    LottieProperty.COLOR_FILTER,
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        NColor.Nzb360GreenColor.hashCode(),
                        BlendModeCompat.SRC_ATOP
                    ),
                    "**"
                )
            )
            LottieAnimation(
                composition = composition,
                modifier = Modifier.width(140.dp).align(Alignment.CenterHorizontally),
                iterations = 1,
                dynamicProperties = dynamicProperties
            )
            Spacer(Modifier.height(16.dp))
            Text(
                "All watching now items are added in your library.",
                color = Color.White,
                fontSize = 16.tdp,
                textAlign = TextAlign.Center,
                style = NzB360Typography.titleSmall
            )
        }
    }
}

/**
 * Error state shown when card.isError, offering a refresh callback and a link to Trakt's status
 * page; a long press is forwarded as in the other layouts.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TraktErrorLayout(
    cardHeight: Dp,
    accentColor: Color,
    onRefresh: () -> Unit,
    onLongPress: () -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    // Compact below 300 dp: the "small" card height (210 dp) is compact, while "normal" (325) and
    // "large" (400) get the full layout.
    val isCompact = cardHeight < 300.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(cardHeight)
            .combinedClickable(onLongClick = { onLongPress() }, onClick = {})
            .padding(horizontal = 26.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon tile and its spacer appear only in the full layout, which frees vertical
            // space on short cards.
            if (!isCompact) {
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFF3A2628)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Rounded.CloudOff,
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = Color(0xFFFF7A7D)
                    )
                }
                Spacer(Modifier.height(18.dp))
            }
            Text(
                "Can\u2019t reach Trakt",
                color = Color.White,
                fontSize = 22.tdp,
                textAlign = TextAlign.Center,
                style = NzB360Typography.titleSmall
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "Trakt.tv isn\u2019t responding or ran into an issue. Try refreshing or view Trakt's status below.",
                color = NColor.CardTextColorBright,
                fontSize = 15.tdp,
                textAlign = TextAlign.Center,
                lineHeight = 21.tdp,
                style = NzB360Typography.bodyLarge
            )
            // Gap above the buttons: 12 dp when compact, 18 dp otherwise.
            Spacer(Modifier.height(if (isCompact) 12.dp else 18.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only invokes onRefresh; the card's default for that parameter is an empty
                // lambda, so the button does nothing unless a caller supplies one.
                Button(
                    onClick = onRefresh,
                    modifier = Modifier.height(44.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = accentColor,
                        contentColor = NColor.BgColor
                    ),
                    contentPadding = PaddingValues(horizontal = 22.dp)
                ) {
                    Text("Refresh")
                }
                Spacer(Modifier.width(10.dp))
                // Opens TRAKT_STATUS_URL through LocalUriHandler, which hands it to the platform
                // outside this screen.
                OutlinedButton(
                    onClick = { uriHandler.openUri(TRAKT_STATUS_URL) },
                    modifier = Modifier.height(44.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = accentColor)
                ) {
                    Text(
                        "Trakt status",
                        color = accentColor,
                        fontSize = 15.tdp,
                        style = NzB360Typography.bodyLarge
                    )
                    Spacer(Modifier.width(6.dp))
                    Icon(
                        imageVector = Icons.AutoMirrored.Rounded.OpenInNew,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}

// ─── Main card composable ───────────────────────────────────────────────────

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TraktWatchingNowCard(
    card: DashboardCardData.TraktWatchingNowCard,
    config: DashboardCardConfig,
    backgroundImage: MutableState<String>,
    autoPlay: Boolean,
    onTabReselected: Int,
    isEditMode: Boolean,
    onItemClick: (TraktWatchingNowItem) -> Unit,
    onBoundsChanged: (Rect) -> Unit,
    onEditModeChange: (EditOption) -> Unit,
    onLongPress: () -> Unit,
    onRefresh: () -> Unit = {},
    accentColor: Color = NColor.RadarrColor,
) {
    // Maps the "cardHeight" option to a height: small is 210 dp, normal is 325 dp and large is 400
    // dp; any other or missing value falls back to 325 dp.
    val cardHeight = when (config.customConfig["cardHeight"]) {
        "normal" -> 325.dp
        "small" -> 210.dp
        "large" -> 400.dp
        else -> 325.dp
    }
    // Auto-scroll interval in ms: fast is 1500, normal is 4000 and slow is 7000, with 4000 as the
    // fallback; "disable" also lands on 4000 here and is checked separately in the auto-advance
    // effect. The same value sets each Ken Burns half's duration.
    val autoScrollTime = when (config.customConfig["autoScrollTime"]) {
        "normal" -> 4000L
        "fast" -> 1500L
        "slow" -> 7000L
        else -> 4000L
    }
    // String.toBoolean is true only for "true" in any letter case; any other stored string is
    // false, and a missing key uses the default after the elvis operator.
    val imageAnimation = config.customConfig["imageAnimation"]?.toBoolean() ?: true
    val hideItemsInLibrary = config.customConfig["hideItemsInLibrary"]?.toBoolean() ?: false
    val hideDownloadedItemsOnly = config.customConfig["hideDownloadedItemsOnly"]?.toBoolean() ?: false

    // The two filters are exclusive: when hideItemsInLibrary is set, it wins and drops every
    // library item; otherwise hideDownloadedItemsOnly drops only the downloaded ones.
    var cardItems: List<TraktWatchingNowItem> = when {
        hideItemsInLibrary -> card.items.filter { !it.inLibrary }
        hideDownloadedItemsOnly -> card.items.filter { !it.isDownloaded }
        else -> card.items
    }
    // Keeps at most the first 10 items after filtering.
    if (cardItems.size > 10) {
        cardItems = cardItems.subList(0, 10)
    }

    // Missing key means shown; unlike the toBoolean reads above, these compare exactly with
    // lowercase "true". The downloaded size is hidden unless the option is set.
    val showWatchingNowCount = (config.customConfig["showWatchingNowCount"] ?: "true") == "true"
    val showDownloadedSize = config.customConfig["showDownloadedSize"] == "true"

    // Written on every composition; when the pager is shown, its current-item callback then
    // overwrites this with the current page's image.
    backgroundImage.value = if (cardItems.isEmpty()) "" else cardItems[0].image

    // Large virtual page count so the pager can loop in both directions
    val pagerState = rememberPagerState(initialPage = cardItems.size * 50000) { cardItems.size * 100000 }
    // Remembered without keys, so the initial value comes only from the first composition; later
    // values come from the cardItems effect and the pager callback.
    val selectedItem = remember {
        mutableStateOf(if (cardItems.isNotEmpty()) cardItems[0] else null)
    }

    // Each new positive value advances one page from the settled page, to settledPage + 1, or to
    // page 0 when the settled page equals size - 1; the initial 0 does nothing.
    LaunchedEffect(onTabReselected) {
        if (onTabReselected > 0) {
            pagerState.animateScrollToPage(
                if (pagerState.settledPage == cardItems.size - 1) 0 else pagerState.settledPage + 1
            )
        }
    }

    // Runs when the filtered list changes by equality and jumps without animation to page
    // size·50000, which is index 0 because it is a multiple of size; e.g. 3 items gives page
    // 150000, and 150000 % 3 = 0. An empty list scrolls to page 0.
    LaunchedEffect(cardItems) {
        pagerState.scrollToPage(cardItems.size * 50000)
        if (cardItems.isNotEmpty()) {
            selectedItem.value = cardItems[0]
        }
    }

    // Restarted whenever the settled page changes, so each completed scroll (including a manual
    // swipe) resets the timer, and the delay-then-advance forms a loop. It is skipped for 0 or 1
    // item, when autoPlay is off, or when autoScrollTime is "disable".
    LaunchedEffect(pagerState.settledPage, autoPlay, config, cardItems) {
        if (!autoPlay || cardItems.size <= 1) return@LaunchedEffect
        if ((config.customConfig["autoScrollTime"] ?: "") == "disable") return@LaunchedEffect
        delay(autoScrollTime)
        // E.g. 4 items settled on page 200000 (index 0) animate to 200001, which is index 1.
        pagerState.animateScrollToPage(
            if (pagerState.settledPage == cardItems.size - 1) 0 else pagerState.settledPage + 1
        )
    }

    DashCardContainer(
        isEditMode = isEditMode,
        onEditModeChange = onEditModeChange,
    ) {
        // While loading, the whole card gets a faint shimmer; later children of this Box draw
        // above earlier ones, so the order is pager or empty card, then gradient, then error, then
        // overlay.
        Box(
            modifier = if (card.isLoading) {
                Modifier.shimmerEffect(
                    listOf(
                        Color.White.copy(alpha = 0.1f),
                        Color.White.copy(alpha = 0.15f),
                        Color.White.copy(alpha = 0.1f)
                    )
                )
            } else {
                Modifier
            }
        ) {
            if (card.isLoading) {
                // Two placeholder bars at the bottom start, 70% and 40% of the width, each with
                // its own brighter shimmer.
                Column(modifier = Modifier.align(Alignment.BottomStart).padding(start = 4.dp, bottom = 16.dp)) {
                    Box(Modifier.fillMaxSize()) {
                        Box(
                            Modifier
                                .height(28.dp)
                                .padding(5.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .fillMaxWidth(0.7f)
                                .shimmerEffect(
                                    listOf(
                                        Color.White.copy(alpha = 0.4f),
                                        Color.White.copy(alpha = 0.6f),
                                        Color.White.copy(alpha = 0.4f)
                                    )
                                )
                        )
                    }
                    Box(Modifier.fillMaxSize()) {
                        Box(
                            Modifier
                                .height(22.dp)
                                .padding(5.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .fillMaxWidth(0.4f)
                                .shimmerEffect(
                                    listOf(
                                        Color.White.copy(alpha = 0.4f),
                                        Color.White.copy(alpha = 0.7f),
                                        Color.White.copy(alpha = 0.4f)
                                    )
                                )
                        )
                    }
                }
            }

            // Shown only once loaded and non-empty, which keeps the modulo in StackedCardPager off
            // a zero size. The current-item callback feeds selectedItem and backgroundImage, the
            // settled callback is ignored, and onGloballyPositioned reports the root-space bounds
            // as a Rect truncated to ints each time the layout is placed.
            if (!card.isLoading && cardItems.isNotEmpty()) {
                StackedCardPager(
                    items = cardItems,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {}
                        .combinedClickable(
                            onLongClick = { onLongPress() },
                            onClick = {
                                if (cardItems.isNotEmpty()) {
                                    // A tap reports the item at the settled page, so a tap during
                                    // a swipe reports the page the last scroll ended on.
                                    onItemClick(cardItems[pagerState.settledPage % cardItems.size])
                                }
                            }
                        )
                        .onGloballyPositioned { coordinates ->
                            onBoundsChanged(
                                Rect(
                                    coordinates.boundsInRoot().left.toInt(),
                                    coordinates.boundsInRoot().top.toInt(),
                                    coordinates.boundsInRoot().right.toInt(),
                                    coordinates.boundsInRoot().bottom.toInt()
                                )
                            )
                        },
                    height = cardHeight,
                    pagerState = pagerState,
                    imageAnimation = imageAnimation,
                    animDuration = autoScrollTime,
                    onCurrentItemChanged = { item ->
                        selectedItem.value = item
                        backgroundImage.value = item.image
                    },
                    onSettledItemChanged = {},
                )
            }

            // An error with no items shows only the error layout, never this empty state.
            if (!card.isLoading && cardItems.isEmpty() && !card.isError) {
                EmptyCard(cardHeight, onLongPress)
            }

            // Spans the full card height in every state and is drawn above the pager or empty
            // card.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(cardHeight)
                    .gradientBackground(
                        listOf(NColor.BgColor.copy(alpha = 1f), Color.Transparent, Color.Transparent),
                        90f
                    )
            )

            // Drawn above the gradient whether or not items exist; the overlay below is hidden
            // while this shows.
            if (card.isError) {
                TraktErrorLayout(cardHeight, accentColor, onRefresh, onLongPress)
            }

            // Indicator and details fade in or out together and are visible only when loaded,
            // error-free and non-empty.
            AnimatedVisibility(
                visible = !card.isLoading && !card.isError && cardItems.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Box(Modifier.fillMaxWidth().height(cardHeight)) {
                    val pageCount = cardItems.size
                    // Uses currentPage rather than settledPage, so the highlighted pill follows a
                    // swipe before it settles.
                    val currentIndex = if (cardItems.isEmpty()) 0 else pagerState.currentPage % cardItems.size
                    // Positional arguments: white when active, 25% white when inactive, 5 dp tall,
                    // 9 dp wide when active, 4 dp apart and 300 ms animations.
                    PageIndicator(
                        pageCount,
                        Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = 23.dp),
                        currentIndex,
                        Color.White,
                        Color.White.copy(alpha = 0.25f),
                        5.dp,
                        9.dp,
                        4.dp,
                        300
                    )
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .fillMaxWidth()
                            .padding(bottom = 0.dp)
                    ) {
                        // Crossfades on selectedItem; inside, item is the value this frame is
                        // drawing, which during a transition can differ from selectedItem.value.
                        Crossfade(targetState = selectedItem.value) { item ->
                            Column(modifier = Modifier.fillMaxWidth().padding(bottom = 15.dp)) {
                                Row(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp, vertical = 4.dp)
                                        .graphicsLayer {
                                            // Hidden through alpha rather than removed, so the row
                                            // keeps its space and the title lines below stay in
                                            // the same place whether or not the item is in the
                                            // library.
                                            alpha = if (item != null && item.inLibrary) 1f else 0f
                                        }
                                ) {
                                    // Movie items get one logo; every other type, including null,
                                    // gets the other.
                                    Image(
                                        painter = painterResource(
                                            if (item?.type == Type.Movie) R.drawable.radarr_logo else R.drawable.nzbdrone_icon
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier.height(16.dp).offset(y = 2.dp)
                                    )
                                    val isDownloaded = item?.isDownloaded
                                    // Downloaded gives "Downloaded" plus "(size)" when sizes are
                                    // shown. A non-downloaded non-movie gives the whole fileSize,
                                    // or the part before "(" followed by " episodes" when sizes
                                    // are hidden: "5 (2 GB)" gives "5 episodes", a string without
                                    // "(" is used whole, and an empty part gives "". A
                                    // non-downloaded movie and a null item give "Added".
                                    val statusText = when (isDownloaded) {
                                        // A non-null isDownloaded means item was non-null, which
                                        // is what the !! relies on in this branch and the next.
                                        true -> "Downloaded " + (if (showDownloadedSize) "(${item!!.fileSize})" else "")
                                        false -> if (item!!.type != Type.Movie) {
                                            val fileSize = item.fileSize
                                            if (!showDownloadedSize) {
                                                // Only the episode count before the size in brackets
                                                val episodeCount = fileSize.substringBefore("(").trim()
                                                if (episodeCount.isNotEmpty()) episodeCount + " episodes" else ""
                                            } else {
                                                fileSize
                                            }
                                        } else {
                                            "Added"
                                        }
                                        null -> "Added"
                                    }
                                    // Colored by type: the movie color for movies, the Sonarr
                                    // color for everything else.
                                    Text(
                                        statusText,
                                        modifier = Modifier.height(20.dp).padding(horizontal = 4.dp, vertical = 4.dp),
                                        color = if (item?.type == Type.Movie) NColor.RadarrColor else NColor.SonarrColor,
                                        textAlign = TextAlign.Center,
                                        style = NzB360Typography.bodyLarge.copy(fontSize = 14.tdp)
                                    )
                                }
                                Row(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The watch audience is looked up by type (Movie when the item
                                    // or its type is absent) and movieId; the check icon appears
                                    // only when it reports isWatched, tinted by its badge color or
                                    // the fallback green.
                                    val audience = watchAudienceOf(item?.type ?: Type.Movie, item?.movieId)
                                    if (item != null && audience.isWatched) {
                                        Icon(
                                            imageVector = Icons.Rounded.CheckCircle,
                                            contentDescription = watchLabelOf(
                                                item.type ?: Type.Movie,
                                                item.movieId,
                                                audience,
                                                false
                                            ),
                                            modifier = Modifier.size(18.dp),
                                            tint = audience.badgeColor ?: TracearrColors.WatchedGreen
                                        )
                                        Spacer(Modifier.width(6.dp))
                                    }
                                    // The title color uses the live selectedItem, not this frame's
                                    // item: white when the live item is not in the library,
                                    // otherwise the frame item's type color.
                                    val currentItem = selectedItem.value
                                    Text(
                                        item?.title ?: "",
                                        color = if (currentItem != null && !currentItem.inLibrary) {
                                            Color.White
                                        } else if (item?.type == Type.Movie) {
                                            NColor.RadarrColor
                                        } else {
                                            NColor.SonarrColor
                                        },
                                        fontSize = 22.tdp,
                                        style = NzB360Typography.titleSmall
                                    )
                                }
                                Spacer(Modifier.height(4.dp))
                                Row(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // A null rating stringifies to "null" through Any?.toString,
                                    // so the badge is drawn only when a rating exists.
                                    if (item?.rating.toString() != "null") {
                                        Text(
                                            item?.rating.toString() + " \u2605",
                                            modifier = Modifier
                                                .offset(y = (-1).dp)
                                                .background(
                                                    if (item?.type == Type.Movie) NColor.RadarrColor else NColor.SonarrColor,
                                                    RoundedCornerShape(4.dp)
                                                )
                                                .padding(horizontal = 4.dp, vertical = 2.dp),
                                            color = Color.Black,
                                            fontSize = 12.tdp,
                                            style = NzB360Typography.titleSmall
                                        )
                                    }
                                    // This separator is always drawn, even when the rating or year
                                    // is missing.
                                    Text(
                                        " \u2022 ",
                                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
                                        color = NColor.CardTextColorBright,
                                        textAlign = TextAlign.Center,
                                        style = NzB360Typography.bodyLarge
                                    )
                                    // A null year becomes an empty string rather than the text
                                    // "null".
                                    val yearText = if (item?.year.toString() != "null") item?.year.toString() else ""
                                    Text(
                                        yearText,
                                        modifier = Modifier.padding(vertical = 5.dp),
                                        color = NColor.CardTextColorBright,
                                        fontSize = 14.tdp,
                                        style = NzB360Typography.bodyLarge
                                    )
                                    // Drawn only when the option is on and the count is non-null;
                                    // "%,d" groups digits by the default locale, e.g. 12345
                                    // becomes "12,345 watching now" where commas group thousands.
                                    if (showWatchingNowCount && item?.watchingNow.toString() != "null") {
                                        Text(
                                            " \u2022 ",
                                            modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
                                            color = NColor.CardTextColorBright,
                                            textAlign = TextAlign.Center,
                                            style = NzB360Typography.bodyLarge
                                        )
                                        Text(
                                            String.format("%,d", item?.watchingNow ?: 0) + " watching now",
                                            modifier = Modifier.padding(vertical = 4.dp),
                                            color = NColor.CardTextColorBright,
                                            fontSize = 14.tdp,
                                            style = NzB360Typography.bodyLarge
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
