/*
 * Shows a full-screen viewer that builds page URLs from TMDB file paths and pages through them,
 * each page zooming by pinch or double tap and panning while zoomed. One zoomed flag is owned by
 * the overlay and written by every page; the pager reads it to lock swiping, and the backdrop and
 * page taps read it to skip dismissal. The root layer fades and scales in once, and a spinner,
 * page counter and close button sit over the pager.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography
import com.uwetrottmann.tmdb2.entities.Image

/**
 * Every TMDB file_path is appended to this base to form a page URL.
 */
private const val TMDB_POSTER_BASE = "https://image.tmdb.org/t/p/w780"
/**
 * Upper bound that update clamps every new scale to.
 */
private const val MAX_ZOOM = 4f

/**
 * Full-screen viewer over the detail screen: swipes through the TMDB [images] starting at
 * [startIndex], or shows the single [fallbackUrl] while there are none (an album cover, the
 * poster already on screen). Each page zooms with a pinch and double tap; while a page is zoomed
 * the pager doesn't swipe. The viewer fades in from [originBounds], the on-screen rect of the
 * tapped artwork, and closes with the close button, a tap while the image isn't zoomed or Back.
 */
@Composable
fun Radarr2PosterViewerOverlay(
    isLoading: Boolean,
    images: List<Image>,
    startIndex: Int,
    fallbackUrl: String?,
    originBounds: Rect?,
    onDismiss: () -> Unit,
) {
    BackHandler(onBack = onDismiss)
    // Images without a file_path are dropped; the fallback is used only when none remain, and a
    // null fallback leaves the list empty.
    val urls = images.mapNotNull { it.file_path }.map { TMDB_POSTER_BASE + it }
        .ifEmpty { listOfNotNull(fallbackUrl) }
    // Clamped start page: startIndex 5 with 3 URLs opens page 2; with no URLs the upper bound
    // stays 0, so the range never becomes 0..-1, which coerceIn would reject.
    val pagerState = rememberPagerState(initialPage = startIndex.coerceIn(0, (urls.size - 1).coerceAtLeast(0))) { urls.size }
    // One flag for all pages: each page writes it through update, and the pager and the backdrop
    // click read it.
    val zoomed = remember { mutableStateOf(false) }
    // Grows from the tapped artwork's share of the screen to full size.
    val reveal = remember { Animatable(if (originBounds != null) 0.85f else 1f) }
    // The Unit key runs the reveal once per entry; starting at 1f without originBounds, it has
    // nothing to animate.
    LaunchedEffect(Unit) { reveal.animateTo(1f, tween(180)) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // Alpha and scale share one value, so the overlay goes from 85 % opaque and 0.85x
                // to full over 180 ms.
                alpha = reveal.value
                scaleX = reveal.value
                scaleY = reveal.value
            }
            .background(Color.Black.copy(alpha = 0.94f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                // A backdrop tap closes the viewer only at 1x, so taps while zoomed never dismiss.
                if (!zoomed.value) onDismiss()
            },
        contentAlignment = Alignment.Center,
    ) {
        // Branch order: the pager shows whenever any URL exists, even while loading; the centre
        // spinner only with no URLs yet.
        when {
            urls.isNotEmpty() -> HorizontalPager(
                state = pagerState,
                userScrollEnabled = !zoomed.value,
                modifier = Modifier.fillMaxSize(),
            ) { page ->
                ZoomablePosterImage(urls[page], zoomed, onDismiss)
            }
            isLoading -> CircularProgressIndicator(color = NColor.RadarrColor)
            else -> Text("No images", color = Color.White, style = nzB360Typography.bodyMedium)
        }
        // Further images still loading get a smaller spinner at the bottom, over the pages already
        // shown.
        if (isLoading && urls.isNotEmpty()) {
            CircularProgressIndicator(Modifier.align(Alignment.BottomCenter).padding(32.dp), color = NColor.RadarrColor)
        }
        // The counter shows only for two or more pages; currentPage is zero-based, so the first of
        // 3 reads "1 / 3".
        if (urls.size > 1) {
            Text(
                "${pagerState.currentPage + 1} / ${urls.size}",
                color = Color.White,
                style = nzB360Typography.bodySmall,
                modifier = Modifier.align(Alignment.TopCenter).statusBarsPadding().padding(top = 14.dp),
            )
        }
        IconButton(
            onClick = onDismiss,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(8.dp)
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.12f)),
        ) {
            Icon(Icons.Default.Close, contentDescription = "Close", tint = Color.White)
        }
    }
}

/** One page: the image fitted to the screen, zoomable from 1x to [MAX_ZOOM]; [zoomed] tells the pager. */
@Composable
private fun ZoomablePosterImage(url: String, zoomed: MutableState<Boolean>, onDismiss: () -> Unit) {
    var scale by remember { mutableFloatStateOf(1f) }
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    // Both gesture handlers go through this one function, so clamping, recentring and the shared
    // zoomed flag always change together.
    fun update(newScale: Float, dx: Float, dy: Float) {
        // Example: scale 3.5 pinched by 1.5 gives 5.25, stored as 4; pinching below 1x stores 1.
        scale = newScale.coerceIn(1f, MAX_ZOOM)
        // Back at 1x the image recentres.
        if (scale == 1f) {
            offsetX = 0f
            offsetY = 0f
        } else {
            // Pan deltas add up in pixels and are used directly as layer translation.
            offsetX += dx
            offsetY += dy
        }
        // Set after every update, so the pager unlocks as soon as a gesture returns the image to
        // 1x.
        zoomed.value = scale > 1f
    }
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(true).build(),
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(url) {
                // Double tap toggles: any zoom above 1x goes back to 1x and recentres, 1x jumps to
                // 2.5x; a single tap dismisses only at 1x.
                detectTapGestures(onDoubleTap = { update(if (scale > 1f) 1f else 2.5f, 0f, 0f) }, onTap = { if (!zoomed.value) onDismiss() })
            }
            .pointerInput(url) {
                // Pinches always zoom; a one-finger drag pans only a zoomed image and is otherwise
                // left to the pager.
                awaitEachGesture {
                    // requireUnconsumed = false lets this loop start even when the tap detector
                    // has already consumed the down event.
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        val event = awaitPointerEvent()
                        // Checked on every event, so a second finger landing mid-drag switches the
                        // gesture to zoom and pan.
                        if (event.changes.size > 1 || scale > 1f) {
                            val pan = event.calculatePan()
                            update(scale * event.calculateZoom(), pan.x, pan.y)
                            // Consuming the moved pointers stops the pager from scrolling with the
                            // same drag.
                            event.changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            }
            .graphicsLayer {
                // Scale applies around the layer centre, then the offset moves the scaled image.
                scaleX = scale
                scaleY = scale
                translationX = offsetX
                translationY = offsetY
            },
    )
}
