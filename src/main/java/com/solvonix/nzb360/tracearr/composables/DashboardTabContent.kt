/*
 * Renders the Tracearr dashboard tab: a wrapping grid of today's stats cards that switch to other
 * tabs, then a list of now-playing streams. DashboardTabContent stacks TodayStatsSection above
 * NowPlayingSection. NowPlayingSection holds, as local state, the stream whose terminate dialog or
 * detail sheet is open, and sends the typed reason up through onStreamTerminate. StreamCard and
 * StreamDetailBottomSheet each advance their own progress counter once a second while a stream
 * plays, and reset it whenever a new progressMs arrives from the caller. The sheet turns raw
 * stream fields into label/value rows, drops blank or missing ones, and passes them to
 * StreamDetailSection or StreamComparisonSection, which adds a source-to-stream column only for
 * transcodes.
 */
package com.solvonix.nzb360.tracearr.composables

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material.icons.outlined.People
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.solvonix.nzb360.commoncomposeviews.BottomSheetHandle
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.tracearr.NowPlayingStream
import com.solvonix.nzb360.tracearr.TodayStats
import com.solvonix.nzb360.tracearr.TracearrViewModel
import com.solvonix.nzb360.tracearr.api.MediaType
import com.solvonix.nzb360.tracearr.api.StreamState
import com.solvonix.nzb360.tracearr.formatIsoTimestampWithOrdinal
import com.solvonix.nzb360.tracearr.formatMillis
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.delay
import androidx.compose.material3.MaterialShapes
import androidx.compose.ui.text.font.FontWeight

// ─── Colors (0xFF prefix for opaque Compose Color) ─────────────────────────────

private val BackgroundDark = Color(0xFF0D0D0D)

/**
 * Fill behind stream cards and behind the row bodies of both detail section kinds.
 */
private val CardBackground = NColor.bgColor

/**
 * Translucent white outline at 10% alpha, shared by stream cards and the empty-state box.
 */
private val CardBorder = Color.White.copy(alpha = 0.1f)

/**
 * Accent for the Now Playing icon, the progress bar, section titles, the View button and the
 * terminate dialog's text field, which repeats this value as a literal.
 */
private val AccentCyan = Color(0xFF00C8C8)

/**
 * Text and border color of the transcode badge, and the highlight for changed values and arrows in
 * the comparison table.
 */
private val TranscodeYellow = Color(0xFFD4A017)

/**
 * Fill of the transcode pill in the card footer.
 */
private val TranscodeBg = Color(0xFF2A2000)

/**
 * Main text color for titles, user names, initials and row labels; the terminate dialog's text
 * field repeats this value as a literal.
 */
private val TextPrimary = Color(0xFFE8E8E8)

/**
 * Dimmer text color for subtitles, times, footer labels and detail values.
 */
private val TextSecondary = NColor.cardTextColorBright

/**
 * Mid surface used for the progress track, avatar and device tiles, the stream count badge, image
 * placeholders and the sheet background.
 */
private val SurfaceMid = NColor.cardColor

/**
 * Line color between a card's body and footer, and, at 60% alpha, between rows in detail sections.
 */
private val FooterDivider = Color(0xFF2A2A2A)

/**
 * Top-level dashboard tab body. isLoadingStats only drives the stat card placeholders, while
 * isLoading only drives the now-playing area, so each half can finish loading on its own.
 * onStreamTerminate receives the stream id and the reason typed into the dialog, and onTabSelected
 * receives the tab tied to a tapped stat card; both default to no-ops.
 */
@Composable
fun DashboardTabContent(
    isLoading: Boolean,
    isLoadingStats: Boolean,
    stats: TodayStats?,
    list: List<NowPlayingStream>,
    onStreamTerminate: (streamId: String, reason: String) -> Unit = { _, _ -> },
    onTabSelected: (TracearrViewModel.TabType) -> Unit = {},
) {
    Column {
        TodayStatsSection(isLoadingStats, stats, onTabSelected)
        // Puts 16dp between the stats block and the Now Playing header, on top of each section's
        // own 12dp vertical padding.
        Spacer(modifier = Modifier.height(16.dp))
        // Only loading state, list and terminate callback are passed, so onStreamClick keeps its
        // default; a card tap still opens the detail sheet, because NowPlayingSection handles taps
        // with its own state.
        NowPlayingSection(
            isLoading = isLoading,
            list = list,
            onStreamTerminate = onStreamTerminate,
        )
    }
}

/**
 * Now Playing header with a stream count badge, then an animated switch between a placeholder box
 * and the list of StreamCards. Two remembered nullable values decide the overlays: a non-null
 * value shows the terminate dialog or the detail sheet for that stream, and setting it back to
 * null removes the overlay. In both overlays onStreamTerminate runs first and the state is cleared
 * afterwards, so the overlay closes in the same step that reports the termination.
 */
@Composable
fun NowPlayingSection(
    isLoading: Boolean,
    list: List<NowPlayingStream>,
    onStreamClick: (NowPlayingStream) -> Unit = {},
    onStreamTerminate: (streamId: String, reason: String) -> Unit = { _, _ -> },
) {
    // Stream picked with a card's terminate button. Because the object is held from the moment of
    // the tap, its id is the one sent to onStreamTerminate even if a newer list arrives while the
    // dialog is open.
    var terminateStream by remember { mutableStateOf<NowPlayingStream?>(null) }
    // Stream picked by tapping a card. The sheet is given this held object, not the matching entry
    // of any later list; only the sheet's local progress counter keeps moving.
    var detailStream by remember { mutableStateOf<NowPlayingStream?>(null) }

    // Terminate dialog (terminate button on a card)
    terminateStream?.let { stream ->
        TerminateStreamDialog(
            user = stream.user.name,
            onConfirm = { reason ->
                onStreamTerminate(stream.id, reason)
                terminateStream = null
            },
            onDismiss = {
                terminateStream = null
            },
        )
    }

    // Detail bottom sheet (tap)
    detailStream?.let { stream ->
        StreamDetailBottomSheet(
            stream = stream,
            onDismiss = { detailStream = null },
            onTerminate = { reason ->
                onStreamTerminate(stream.id, reason)
                detailStream = null
            },
        )
    }

    // Outer column with 12dp between the header row and the animated content below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Header row: icon, title, and an optional count badge, 10dp apart.
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Outlined.PlayCircle,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = AccentCyan,
            )
            Text(
                text = "Now Playing",
                color = TextPrimary,
                style = NzB360Typography.titleSmall,
            )
            // The badge depends only on the list, not on isLoading, so during a reload with a
            // non-empty list it still shows the old count while the content area shows the
            // placeholder.
            if (list.isNotEmpty()) {
                // Pill shape from RoundedCornerShape(50), which rounds each corner by half the
                // badge height.
                Box(
                    modifier = Modifier
                        .background(SurfaceMid, RoundedCornerShape(50))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Plural suffix for any count other than 1: one stream gives "1 stream", three
                    // give "3 streams"; zero never reaches here because the badge is hidden for an
                    // empty list.
                    Text(
                        text = "${list.size} stream${if (list.size != 1) "s" else ""}",
                        color = TextSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }

        // True shows the placeholder, so loading hides the list even when it has items. Toward the
        // placeholder, the new content fades in from a quarter of its height above while the list
        // leaves downward in 200ms. Toward the list, the cards wait 100ms, then fade in over 400ms
        // rising from a quarter of their height below, while the placeholder leaves upward. For
        // content 400dp tall, the list starts 100dp low.
        AnimatedContent(
            targetState = list.isEmpty() || isLoading,
            transitionSpec = {
                if (targetState) {
                    (fadeIn(tween(300)) + slideInVertically(tween(300)) { -it / 4 }) togetherWith
                        (fadeOut(tween(200)) + slideOutVertically(tween(200)) { it / 4 })
                } else {
                    (fadeIn(tween(400, delayMillis = 100)) + slideInVertically(tween(400, delayMillis = 100)) { it / 4 }) togetherWith
                        (fadeOut(tween(200)) + slideOutVertically(tween(200)) { -it / 4 })
                }
            },
            label = "NowPlayingContent",
        ) { showEmpty ->
            if (showEmpty) {
                // The placeholder box keeps at least 180dp of height and draws only a rounded
                // outline with no fill.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 180.dp)
                        .border(1.dp, CardBorder, RoundedCornerShape(14.dp))
                        .padding(vertical = 36.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // 64dp circular tile behind the large play icon.
                        Box(
                            modifier = Modifier
                                .size(64.dp)
                                .background(SurfaceMid, CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.PlayCircle,
                                contentDescription = null,
                                modifier = Modifier.size(28.dp),
                                tint = TextSecondary,
                            )
                        }
                        // Only the headline crossfades here. When loading ends with an empty list,
                        // the outer target stays true, so the box remains and just this text
                        // changes from "Loading..." to "No active streams".
                        AnimatedContent(
                            targetState = isLoading,
                            transitionSpec = { fadeIn() togetherWith fadeOut() },
                            label = "LoadingState",
                        ) { loading ->
                            Text(
                                text = if (loading) "Loading..." else "No active streams",
                                color = TextPrimary,
                                style = NzB360Typography.titleSmall,
                            )
                        }
                        // The hint line is the same in both the loading and the empty state.
                        Text(
                            text = "Active streams will appear here when users start watching",
                            color = TextSecondary,
                            style = NzB360Typography.bodySmall,
                        )
                    }
                }
            } else {
                // Cards sit 12dp apart inside the list column.
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Each card's tap opens the detail sheet and its close button opens the
                    // terminate dialog; no onPosterClick is passed, so the poster is not
                    // separately clickable here.
                    list.forEach { stream ->
                        StreamCard(
                            stream = stream,
                            onClick = {
                                detailStream = stream
                            },
                            onTerminate = {
                                terminateStream = stream
                            },
                        )
                    }
                    // Adds 140dp of blank space after the last card; it belongs to the list
                    // branch, so it is absent while the placeholder shows.
                    Spacer(modifier = Modifier.height(140.dp))
                }
            }
        }
    }
}

/**
 * Outlined stat tile: an icon square on the left and a value over a label on the right. With a
 * null onClick the tile has no click handling at all. Modifier comes last, after onClick, which
 * TodayStatsSection relies on because it passes every argument by position.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun StatCard(
    isLoading: Boolean,
    icon: ImageVector,
    label: String,
    value: String,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // The clickable is added only when onClick is non-null and comes before the padding, so the
    // whole bordered area, padding included, takes the tap.
    Row(
        modifier = modifier
            .background(Color.Transparent, RoundedCornerShape(12.dp))
            .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 12.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 36dp icon tile filled with the Tracearr color at 20% alpha, behind an 18dp icon.
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(NColor.tracearrColor.copy(alpha = 0.2f), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // The label doubles as the icon's content description, so screen readers hear it with
            // the icon.
            Icon(
                imageVector = icon,
                contentDescription = label,
                modifier = Modifier.size(18.dp),
                tint = NColor.tracearrColorAccent,
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // Crossfades between the loading indicator and the value whenever isLoading flips.
            AnimatedContent(
                targetState = isLoading,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { loading ->
                Box(
                    modifier = Modifier.height(20.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The box is fixed at 20dp tall, so swapping indicator and value never changes
                    // the tile's height or shifts the label.
                    if (loading) {
                        // The indicator is 26dp, taller than its 20dp box;
                        // wrapContentSize(unbounded = true) lets it keep that size and overflow,
                        // and the small negative offset pulls it up and left to line up with where
                        // the value text starts.
                        LoadingIndicator(
                            modifier = Modifier
                                .wrapContentSize(unbounded = true)
                                .size(26.dp)
                                .offset(x = (-4).dp, y = (-1).dp),
                            color = NColor.cardTextColorBright,
                            polygons = listOf(MaterialShapes.Cookie9Sided),
                        )
                    } else {
                        // Value text, shown once loading is false.
                        Text(
                            text = value,
                            color = Color.White,
                            style = NzB360Typography.titleSmall,
                        )
                    }
                }
            }
            // Label drawn in white at 40% alpha, under the value.
            Text(
                text = label,
                color = Color.White.copy(alpha = 0.4f),
                style = NzB360Typography.bodySmall,
            )
        }
    }
}

/**
 * Card for one stream: poster with a paused overlay, a user row with device icon and optional
 * terminate button, title, subtitle, progress bar with elapsed and remaining time, and a footer
 * with network, quality and a decision badge. Each callback is optional: a null onClick or
 * onPosterClick leaves that area without click handling, and a null onTerminate hides the close
 * button. The list passes onClick and onTerminate; the detail sheet passes none.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StreamCard(
    stream: NowPlayingStream,
    onClick: (() -> Unit)? = null,
    onTerminate: (() -> Unit)? = null,
    onPosterClick: (() -> Unit)? = null,
) {
    // Progress advances locally every second while the stream is playing
    var simulatedProgressMs by remember(stream.progressMs) { mutableLongStateOf(stream.progressMs) }
    // Restarts when either state or progressMs changes. The remembered counter is keyed on
    // progressMs, so each fresh value from the server replaces the local guess: at 30_000 the card
    // shows 35_000 five seconds later, and a new progressMs of 36_000 resets it. Any state other
    // than playing returns at once, so the counter stops where it is.
    LaunchedEffect(stream.state, stream.progressMs) {
        if (stream.state != StreamState.playing) return@LaunchedEffect
        // The loop has no exit of its own; it ends only when the effect is cancelled by a key
        // change or by the card leaving composition.
        while (true) {
            // delay suspends, so cancellation takes effect here between ticks.
            delay(1000L)
            // The local value is capped at a known duration, so the bar stops at full rather than
            // running past the end. Example: 59_000 of 60_000 becomes 60_000 after one tick and
            // then stays there. The loop keeps running until the effect's keys change.
            simulatedProgressMs = (simulatedProgressMs + 1000L).let { if (stream.durationMs > 0L) it.coerceAtMost(stream.durationMs) else it }
        }
    }
    // With a known duration the bar follows the local counter, so 45_000 of 180_000 gives 0.25 and
    // moves every tick. With duration zero or less, the fraction comes from stream.progress and
    // does not advance between updates.
    val progress = if (stream.durationMs > 0L) {
        simulatedProgressMs.toFloat() / stream.durationMs
    } else {
        // Fallback fraction used when the duration is not known.
        stream.progress
    }
    // Elapsed text comes from the local counter, so it ticks in step with the bar.
    val elapsed = formatMillis(simulatedProgressMs)
    // Uses the capped counter, so with a known duration the difference never drops below zero; for
    // 50_000 of 60_000 it is 10_000.
    val remaining = formatMillis(stream.durationMs - simulatedProgressMs)

    // Background and border are drawn first, then the clip, then the click handling, so the ripple
    // and any overflowing child stay inside the 14dp rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CardBackground, RoundedCornerShape(14.dp))
            .border(1.dp, CardBorder, RoundedCornerShape(14.dp))
            .clip(RoundedCornerShape(14.dp))
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
    ) {
        // Header Row: Poster and Metadata
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Fixed 80 by 110dp poster area clipped to 8dp corners; it takes taps only when
            // onPosterClick is given.
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(110.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .then(if (onPosterClick != null) Modifier.clickable { onPosterClick() } else Modifier),
            ) {
                // Image loading for the poster, with plain placeholders while loading and on
                // failure.
                StreamPosterImage(stream.posterUrl)
                // The dim overlay and pause icon appear only for the paused state; other
                // non-playing states show the bare poster.
                if (stream.state == StreamState.paused) {
                    // Black at 55% alpha over the whole poster, behind the pause icon.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.55f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Pause,
                            contentDescription = "Paused",
                            modifier = Modifier.size(28.dp),
                            tint = Color.White.copy(alpha = 0.9f),
                        )
                    }
                }
            }

            // Metadata column takes all width left after the 80dp poster and the 12dp gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // User, device and terminate button
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Copied into a local so the null check below smart-casts it to a non-null
                    // String.
                    val avatarUrl = stream.userAvatarUrl
                    if (avatarUrl != null) {
                        // A URL containing "plex" anywhere goes to Glide as the plain string; any
                        // other URL goes through ImageHelper.GetTracearrGlideUrl first. The image
                        // is cropped to a 26dp circle.
                        GlideImage(
                            model = if (avatarUrl.contains("plex")) avatarUrl else ImageHelper.GetTracearrGlideUrl(avatarUrl),
                            contentDescription = stream.user.name,
                            modifier = Modifier
                                .size(26.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop,
                            transition = CrossFade,
                        )
                    } else {
                        // With no avatar URL, a 30dp circle shows the user's initials instead.
                        Box(
                            modifier = Modifier
                                .size(30.dp)
                                .background(SurfaceMid, CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Initials come from the user object as given; nothing here shortens
                            // or changes them.
                            Text(
                                text = stream.user.initials,
                                color = TextPrimary,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                    // User name beside the avatar, at 13sp medium weight.
                    Text(
                        text = stream.user.name,
                        color = TextPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // A weighted spacer takes the free width, pushing the device tile and the
                    // close button to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // 28dp tile behind the device icon.
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .background(SurfaceMid, RoundedCornerShape(6.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon comes from platformIcon with the raw platform, which is null
                        // whenever rawStream is null.
                        Icon(
                            imageVector = platformIcon(stream.rawStream?.platform),
                            contentDescription = "Device",
                            modifier = Modifier.size(16.dp),
                            tint = TextSecondary,
                        )
                    }
                    // The close button exists only when onTerminate is given, so the card inside
                    // the detail sheet has none and the sheet's own button is used there.
                    if (onTerminate != null) {
                        // IconButton is shrunk to 28dp to match the device tile beside it.
                        IconButton(
                            onClick = onTerminate,
                            modifier = Modifier.size(28.dp),
                        ) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "Terminate",
                                modifier = Modifier.size(16.dp),
                                tint = TextSecondary,
                            )
                        }
                    }
                }

                // Title wraps to at most two lines, then ends in an ellipsis.
                Text(
                    text = stream.title,
                    color = TextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = NzB360Typography.titleSmall,
                )
                // Subtitle is limited to one line.
                Text(
                    text = stream.subtitle,
                    color = TextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.bodySmall,
                )
                // With the column's 6dp spacing on both sides, this 2dp spacer leaves 14dp between
                // the subtitle and the bar.
                Spacer(modifier = Modifier.height(2.dp))
                // The lambda reads a value that is recomputed at each recomposition, so the bar
                // moves with every tick of the counter.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .clip(RoundedCornerShape(2.dp)),
                    color = AccentCyan,
                    trackColor = SurfaceMid,
                )
                // A 0dp spacer still adds one more 6dp gap from the column's arrangement, giving
                // 12dp between the bar and the time row.
                Spacer(modifier = Modifier.height(0.dp))
                // Elapsed time on the left, remaining time on the right.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Elapsed text and the optional paused marker sit 4dp apart.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = elapsed,
                            color = TextSecondary,
                            style = NzB360Typography.bodySmall,
                        )
                        // The paused marker appears only for the paused state, next to the frozen
                        // elapsed time.
                        if (stream.state == StreamState.paused) {
                            Text(
                                text = "(Paused)",
                                color = NColor.SABnzbd_Color,
                                style = NzB360Typography.bodySmall,
                            )
                        }
                    }
                    // The minus sign is literal text in front of the formatted remaining time.
                    Text(
                        text = "-$remaining",
                        color = TextSecondary,
                        style = NzB360Typography.bodySmall,
                    )
                }
            }
        }

        // Divider between the card body and its footer.
        HorizontalDivider(thickness = 1.dp, color = FooterDivider)

        // Network, quality and playback decision
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Network label on the left of the footer.
            Text(
                text = stream.networkLabel,
                color = TextSecondary,
                style = NzB360Typography.bodySmall,
            )
            // Quality, a divider and the decision badge are grouped on the right, 8dp apart.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Quality text as given by the stream.
                Text(
                    text = stream.quality,
                    color = TextSecondary,
                    style = NzB360Typography.bodySmall,
                )
                // 1 by 12dp vertical line separating quality from the badge.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(12.dp)
                        .background(NColor.cardColorBright),
                )
                // Transcodes get the transcode pill and other streams get the direct play pill.
                // Both branches read isHwTranscode, so either label gains " (HW)" whenever that
                // flag is set.
                if (stream.isTranscode) {
                    // Fully rounded pill: filled with the transcode fill and outlined at 40%
                    // alpha.
                    Row(
                        modifier = Modifier
                            .background(TranscodeBg, RoundedCornerShape(50))
                            .border(1.dp, TranscodeYellow.copy(alpha = 0.4f), RoundedCornerShape(50))
                            .padding(horizontal = 7.dp, vertical = 2.dp),
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Small 9sp glyph shown before the label.
                        Text(
                            text = "\u26a1",
                            fontSize = 9.sp,
                        )
                        // Label text of the transcode pill.
                        Text(
                            text = if (stream.isHwTranscode) "Transcode (HW)" else "Transcode",
                            color = TranscodeYellow,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                } else {
                    // Direct play pill, filled at 15% and outlined at 40% of the app's green.
                    Row(
                        modifier = Modifier
                            .background(NColor.nzb360GreenColor.copy(alpha = 0.15f), RoundedCornerShape(50))
                            .border(1.dp, NColor.nzb360GreenColor.copy(alpha = 0.4f), RoundedCornerShape(50))
                            .padding(horizontal = 7.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Label text of the direct play pill.
                        Text(
                            text = if (stream.isHwTranscode) "Direct Play (HW)" else "Direct Play",
                            color = NColor.nzb360GreenColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Asks for a termination reason. Confirm sends whatever is typed, an empty string included, since
 * no check is made. The back button or a tap outside calls onDismiss, the same as Cancel.
 */
@Composable
fun TerminateStreamDialog(
    user: String,
    onConfirm: (reason: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Both callers remove the dialog from composition when it closes, so this remembered text
    // starts empty each time the dialog opens.
    var reason by remember { mutableStateOf("") }

    // Colors come from the app palette, except the confirm text color, which is a literal.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onConfirm(reason) },
                colors = ButtonDefaults.textButtonColors(contentColor = Color(0xFFFF4444)),
            ) {
                Text(text = "Terminate")
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                colors = ButtonDefaults.textButtonColors(contentColor = NColor.cardTextColorBright),
            ) {
                Text(text = "Cancel")
            }
        },
        title = {
            Text(text = "Terminate Stream")
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The user's name is put into the prompt as given.
                Text(
                    text = "Provide a reason for terminating $user's stream.",
                    color = NColor.cardTextColorBright,
                    style = NzB360Typography.bodyMedium,
                )
                // The field wraps and shows up to 3 lines. Its colors are literals equal to
                // TextPrimary and AccentCyan, so changing those constants does not change this
                // field.
                OutlinedTextField(
                    value = reason,
                    onValueChange = { reason = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(text = "Reason") },
                    singleLine = false,
                    maxLines = 3,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color(0xFFE8E8E8),
                        unfocusedTextColor = Color(0xFFE8E8E8),
                        cursorColor = Color(0xFF00C8C8),
                        focusedBorderColor = Color(0xFF00C8C8),
                        unfocusedBorderColor = Color.White.copy(alpha = 0.2f),
                    ),
                )
            }
        },
        containerColor = NColor.cardColor,
        titleContentColor = Color.White,
        textContentColor = NColor.cardTextColorBright,
    )
}

/**
 * Modal sheet for one stream. It shows that stream's card, a View button and a Terminate button,
 * then Playback, Device, Video, Audio, Transcode and Subtitles sections built from rawStream. A
 * section with no rows is left out. Terminate opens the sheet's own dialog; onTerminate is called
 * only after a confirm, with the typed reason.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StreamDetailBottomSheet(
    stream: NowPlayingStream,
    onDismiss: () -> Unit,
    onTerminate: (reason: String) -> Unit = {},
    onViewMedia: (() -> Unit)? = null,
) {
    // rawStream may be null; then every raw-backed row is skipped, and only Playback remains, with
    // its Duration and Progress rows.
    val rawStream = stream.rawStream
    // Whether the sheet's own terminate dialog is showing.
    var showTerminateDialog by remember { mutableStateOf(false) }

    // On confirm the dialog is hidden first and onTerminate then runs; from NowPlayingSection that
    // reports the termination and clears the held stream, which removes this whole sheet.
    if (showTerminateDialog) {
        TerminateStreamDialog(
            user = stream.user.name,
            onConfirm = { reason ->
                showTerminateDialog = false
                onTerminate(reason)
            },
            onDismiss = {
                showTerminateDialog = false
            },
        )
    }

    // skipPartiallyExpanded opens the sheet fully, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Scroll state for the sheet's content column below the handle.
    val scrollState = rememberScrollState()

    // Progress advances locally every second while the stream is playing
    var simulatedProgressMs by remember(stream.progressMs) { mutableLongStateOf(stream.progressMs) }
    // A separate counter from the one in the embedded StreamCard; both reset on the same keys, and
    // each ticks on its own.
    LaunchedEffect(stream.state, stream.progressMs) {
        if (stream.state != StreamState.playing) return@LaunchedEffect
        while (true) {
            delay(1000L)
            // Same rule as in StreamCard: one second per tick, capped at a known duration.
            simulatedProgressMs = (simulatedProgressMs + 1000L).let { if (stream.durationMs > 0L) it.coerceAtMost(stream.durationMs) else it }
        }
    }
    // Elapsed text for the Progress row.
    val elapsed = formatMillis(simulatedProgressMs)
    // Multiplies before dividing, in Long, and the result is truncated: 59_999 of 120_000 gives
    // 49, not 50. An unknown duration shows 0%.
    val progressPercent = if (stream.durationMs > 0L) {
        (simulatedProgressMs * 100L / stream.durationMs).toInt()
    } else {
        0
    }

    // The container is transparent and the drag handle is empty, so the rounded column and
    // BottomSheetHandle below draw the visible sheet and its handle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = {},
    ) {
        // Read inside the sheet content, so this view belongs to the sheet's own dialog window.
        val view = LocalView.current
        // Keep the system bars readable against the dark sheet
        DisposableEffect(view) {
            // The cast yields null when the parent is not a DialogWindowProvider, and then the
            // navigation bar is left as it was.
            val dialogWindow = (view.parent as? DialogWindowProvider)?.window
            // Sets the sheet window's navigation bar to the card color and turns off light-bar
            // appearance, which draws its icons light.
            if (dialogWindow != null) {
                // Converts the Compose color to an ARGB int for the window API.
                dialogWindow.navigationBarColor = NColor.cardColor.toArgb()
                WindowInsetsControllerCompat(dialogWindow, view).isAppearanceLightNavigationBars = false
            }
            (view.context as? Activity)?.window?.let { window ->
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
            }
            // Nothing is restored on dispose: the dialog window goes away with the sheet, and the
            // activity's status bar keeps the setting made here.
            onDispose { }
        }

        // Only the top corners are rounded; the bottom meets the screen edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SurfaceMid, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 4.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Custom handle, drawn in place of the sheet's own drag handle.
                BottomSheetHandle(Modifier)
            }

            // Padding comes after verticalScroll, so the 32dp bottom gap scrolls with the content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(bottom = 32.dp),
            ) {
                Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    // No callbacks are passed, so this card cannot be clicked and has no close
                    // button.
                    StreamCard(stream = stream)
                }

                // Action buttons, each weighted 1: a lone Terminate button fills the row, and with
                // View present each takes half.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The View button appears only when onViewMedia is given; the episode media
                    // type reads "View Show", while any other type, or a null rawStream, reads
                    // "View Movie".
                    if (onViewMedia != null) {
                        val isEpisode = rawStream?.mediaType == MediaType.episode
                        Button(
                            onClick = onViewMedia,
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AccentCyan.copy(alpha = 0.18f),
                                contentColor = AccentCyan,
                            ),
                        ) {
                            Text(
                                text = if (isEpisode) "View Show" else "View Movie",
                                fontWeight = FontWeight.SemiBold,
                                style = NzB360Typography.bodyMedium,
                            )
                        }
                    }
                    // Opens the sheet's own confirmation dialog rather than terminating at once.
                    Button(
                        onClick = { showTerminateDialog = true },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFF7F1D1D),
                            contentColor = NColor.overseerrRed,
                        ),
                    ) {
                        Text(text = "Terminate Stream")
                    }
                }
                // 12dp gap, a divider, then 4dp before the first section.
                Spacer(modifier = Modifier.height(12.dp))
                HorizontalDivider(thickness = 1.dp, color = FooterDivider)
                Spacer(modifier = Modifier.height(4.dp))

                // Playback
                val startedAt = rawStream?.startedAt
                // formatIsoTimestampWithOrdinal is expected to return two parts split by "|". When
                // the start date in the system zone is today, the first part becomes "Today", and
                // the parts are joined by two spaces. Any other part count shows the raw string.
                val startedText: String? = if (startedAt != null) {
                    try {
                        val parts = formatIsoTimestampWithOrdinal(startedAt).split("|")
                        if (parts.size == 2) {
                            // A string that Instant.parse rejects throws here, and the catch falls
                            // back to showing the raw start string.
                            val isToday = Instant.parse(startedAt).atZone(ZoneId.systemDefault()).toLocalDate() == LocalDate.now()
                            (if (isToday) "Today" else parts[0]) + "  " + parts[1]
                        } else {
                            startedAt
                        }
                    } catch (e: Exception) {
                        startedAt
                    }
                } else {
                    null
                }
                // Duration and Progress are always added, so the Playback section always shows;
                // Started and Server are added only when known. Progress reads like the elapsed
                // text followed by "  (25%)".
                val playbackRows = buildList {
                    if (startedText != null) add("Started" to startedText)
                    add("Duration" to formatMillis(stream.durationMs))
                    add("Progress" to "$elapsed  ($progressPercent%)")
                    rawStream?.serverName?.takeIf { it.isNotBlank() }?.let { add("Server" to it) }
                }
                StreamDetailSection("Playback", playbackRows)
                Spacer(modifier = Modifier.height(12.dp))

                // Device
                val deviceRows = buildList {
                    // Each device field is added only when present and not blank.
                    rawStream?.platform?.takeIf { it.isNotBlank() }?.let { add("Platform" to it) }
                    rawStream?.product?.takeIf { it.isNotBlank() }?.let { add("Product" to it) }
                    rawStream?.device?.takeIf { it.isNotBlank() }?.let { add("Device" to it) }
                    rawStream?.player?.takeIf { it.isNotBlank() }?.let { add("Player" to it) }
                }
                // The whole Device section is skipped when no field is filled in.
                if (deviceRows.isNotEmpty()) {
                    StreamDetailSection("Device", deviceRows)
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // Video
                val sourceVideoCodec = (rawStream?.sourceVideoCodecDisplay ?: rawStream?.sourceVideoCodec)?.uppercase() ?: ""
                // The display name wins over the raw codec, and the result is uppercased; with
                // neither present the value is empty and its row is skipped.
                val streamVideoCodec = (rawStream?.streamVideoCodecDisplay ?: rawStream?.streamVideoCodec)?.uppercase() ?: ""
                val sourceWidth = rawStream?.sourceVideoWidth
                val sourceHeight = rawStream?.sourceVideoHeight
                // Stream dimensions come from the stream-side video details, converted with
                // toInt().
                val streamWidth = rawStream?.streamVideoDetails?.width?.toInt()
                val streamHeight = rawStream?.streamVideoDetails?.height?.toInt()
                // Needs both source width and height. For 1920 and 1080 with resolution "1080p",
                // the text is the two numbers joined by a separator, then " (1080p)"; with no
                // resolution nothing follows.
                val sourceResolution = if (sourceWidth != null && sourceHeight != null) {
                    val resolutionLabel = rawStream?.resolution?.let { " ($it)" } ?: ""
                    "$sourceWidth\u00d7$sourceHeight$resolutionLabel"
                } else {
                    ""
                }
                // The stream-side resolution has no label suffix.
                val streamResolution = if (streamWidth != null && streamHeight != null) {
                    "$streamWidth\u00d7$streamHeight"
                } else {
                    ""
                }
                // Missing dynamic range and framerate values become empty strings, which the row
                // checks below skip.
                val sourceDynamicRange = rawStream?.sourceVideoDetails?.dynamicRange ?: ""
                val streamDynamicRange = rawStream?.streamVideoDetails?.dynamicRange ?: ""
                val sourceFramerate = rawStream?.sourceVideoDetails?.framerate ?: ""
                val streamFramerate = rawStream?.streamVideoDetails?.framerate ?: ""

                // A row's stream value is set only while transcoding and when that stream value is
                // not blank; otherwise it is null and the row shows just the source. So for direct
                // play every row is single-column.
                val videoRows = buildList {
                    if (sourceVideoCodec.isNotBlank()) {
                        add(ComparisonRow("Codec", sourceVideoCodec, if (!stream.isTranscode || streamVideoCodec.isBlank()) null else streamVideoCodec))
                    }
                    if (sourceResolution.isNotBlank()) {
                        add(ComparisonRow("Resolution", sourceResolution, if (!stream.isTranscode || streamResolution.isBlank()) null else streamResolution))
                    }
                    // Divided by 1000.0 and printed as a Double: 8500 gives "8.5 Mbps" and 10000
                    // gives "10.0 Mbps". Zero or negative values are skipped. This row never has a
                    // stream side.
                    rawStream?.bitrate?.toInt()?.let { bitrate ->
                        if (bitrate > 0) add(ComparisonRow("Bitrate", "${bitrate / 1000.0} Mbps"))
                    }
                    // Framerate is compared only while transcoding and when the stream value is
                    // known.
                    if (sourceFramerate.isNotBlank()) {
                        add(ComparisonRow("Framerate", sourceFramerate, if (!stream.isTranscode || streamFramerate.isBlank()) null else streamFramerate))
                    }
                    // The HDR row shows the dynamic range text as given.
                    if (sourceDynamicRange.isNotBlank()) {
                        add(ComparisonRow("HDR", sourceDynamicRange, if (!stream.isTranscode || streamDynamicRange.isBlank()) null else streamDynamicRange))
                    }
                    // Profile comes only from the source details, so it has no stream side.
                    rawStream?.sourceVideoDetails?.profile?.takeIf { it.isNotBlank() }?.let {
                        add(ComparisonRow("Profile", it))
                    }
                    // Builds one text from color space and bit depth: a space and 10 give the
                    // space, a blank, then "10bit"; depth alone gives "10bit"; a depth of zero is
                    // left out.
                    val colorText = StringBuilder()
                    rawStream?.sourceVideoDetails?.colorSpace?.takeIf { it.isNotBlank() }?.let {
                        colorText.append(it)
                    }
                    rawStream?.sourceVideoDetails?.colorDepth?.toDouble()?.let { depth ->
                        if (depth > 0.0) {
                            if (colorText.isNotEmpty()) colorText.append(" ")
                            colorText.append("${depth.toInt()}bit")
                        }
                    }
                    val colorString = colorText.toString()
                    if (colorString.isNotBlank()) {
                        add(ComparisonRow("Color", colorString))
                    }
                    // Blank reasons are dropped, the rest joined with ", ", and shown as the last
                    // Video row even when the stream is not a transcode.
                    val reasons = rawStream?.transcodeInfo?.reasons?.filter { it.isNotBlank() } ?: emptyList()
                    if (reasons.isNotEmpty()) {
                        add(ComparisonRow("Reason", reasons.joinToString(", ")))
                    }
                }
                // The Video section is skipped when no row was built.
                if (videoRows.isNotEmpty()) {
                    StreamComparisonSection("Video", stream.isTranscode, videoRows)
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // Audio
                val sourceAudioCodec = (rawStream?.sourceAudioCodecDisplay ?: rawStream?.sourceAudioCodec)?.uppercase() ?: ""
                // Chosen the same way as the source codec: display name first, then raw,
                // uppercased.
                val streamAudioCodec = (rawStream?.streamAudioCodecDisplay ?: rawStream?.streamAudioCodec)?.uppercase() ?: ""
                // The display text is preferred; otherwise the numeric channel count is turned
                // into a string.
                val sourceChannels = rawStream?.audioChannelsDisplay ?: rawStream?.sourceAudioChannels?.toString() ?: ""
                // A positive channel count becomes a whole number, so 6.0 gives "6"; zero or a
                // missing value gives an empty string.
                val streamChannels = rawStream?.streamAudioDetails?.channels?.toDouble()?.let {
                    if (it > 0.0) it.toInt().toString() else ""
                } ?: ""

                // Same stream-value rule as the Video rows; Language and Sample Rate are
                // source-only.
                val audioRows = buildList {
                    if (sourceAudioCodec.isNotBlank()) {
                        add(ComparisonRow("Codec", sourceAudioCodec, if (!stream.isTranscode || streamAudioCodec.isBlank()) null else streamAudioCodec))
                    }
                    if (sourceChannels.isNotBlank()) {
                        add(ComparisonRow("Channels", sourceChannels, if (!stream.isTranscode || streamChannels.isBlank()) null else streamChannels))
                    }
                    rawStream?.sourceAudioDetails?.language?.takeIf { it.isNotBlank() }?.let {
                        add(ComparisonRow("Language", it.uppercase()))
                    }
                    // Integer kHz, truncated: 48000 gives "48 kHz" and 44100 gives "44 kHz"; zero
                    // or less is skipped.
                    rawStream?.sourceAudioDetails?.sampleRate?.toDouble()?.let { sampleRate ->
                        if (sampleRate > 0.0) add(ComparisonRow("Sample Rate", "${(sampleRate / 1000.0).toInt()} kHz"))
                    }
                }
                // The Audio section is skipped when no row was built.
                if (audioRows.isNotEmpty()) {
                    StreamComparisonSection("Audio", stream.isTranscode, audioRows)
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // Transcode
                if (stream.isTranscode) {
                    // The whole Transcode block is built only for transcodes; each row needs its
                    // own field present.
                    val transcodeInfo = rawStream?.transcodeInfo
                    val transcodeRows = buildList {
                        transcodeInfo?.hwDecoding?.takeIf { it.isNotBlank() }?.let { add("HW Decode" to it) }
                        transcodeInfo?.hwEncoding?.takeIf { it.isNotBlank() }?.let { add("HW Encode" to it) }
                        // Speed shows as a Double followed by a multiplier sign, so 1.5 prints
                        // "1.5".
                        transcodeInfo?.speed?.let { add("Speed" to "${it.toDouble()}\u00d7") }
                        // Throttled shows Yes or No and is left out when the flag is null.
                        transcodeInfo?.throttled?.let { add("Throttled" to if (it) "Yes" else "No") }
                        val sourceContainer = transcodeInfo?.sourceContainer
                        val streamContainer = transcodeInfo?.streamContainer
                        // Needs both containers; each is uppercased, and the two are joined by an
                        // arrow glyph.
                        if (sourceContainer != null && streamContainer != null) {
                            add("Container" to "${sourceContainer.uppercase()} \u2192 ${streamContainer.uppercase()}")
                        }
                    }
                    // With no transcode details at all, the section is skipped.
                    if (transcodeRows.isNotEmpty()) {
                        StreamDetailSection("Transcode", transcodeRows)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }

                // Subtitles
                val subtitleInfo = rawStream?.subtitleInfo
                val subtitleCodec = subtitleInfo?.codec
                // Subtitles are shown only when a codec is present and not blank; the other fields
                // are optional.
                if (subtitleInfo != null && subtitleCodec != null && subtitleCodec.isNotBlank()) {
                    val subtitleRows = buildList {
                        // The decision's first letter is titlecased with the root locale, so
                        // "burn" becomes "Burn".
                        subtitleInfo.decision?.takeIf { it.isNotBlank() }?.let { decision ->
                            add("Decision" to decision.replaceFirstChar { it.titlecase(Locale.ROOT) })
                        }
                        subtitleCodec.takeIf { it.isNotBlank() }?.let { add("Codec" to it.uppercase()) }
                        subtitleInfo.language?.takeIf { it.isNotBlank() }?.let { add("Language" to it.uppercase()) }
                        // Forced shows Yes or No and is left out when the value is null.
                        subtitleInfo.forced?.let { add("Forced" to if (it) "Yes" else "No") }
                    }
                    // Shown only when a subtitle codec exists.
                    StreamDetailSection("Subtitles", subtitleRows)
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

// ─── SECTION + COMPARISON SECTION ──────────────────────────────────────────────

@Composable
private fun StreamDetailSection(title: String, rows: List<Pair<String, String>>) {
    // Draws nothing for an empty list. Otherwise it shows an uppercased accent title over a
    // rounded card with one key-value line per row.
    if (rows.isEmpty()) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // Section header (label style, cyan)
        Text(
            text = title.uppercase(),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = AccentCyan,
            style = NzB360Typography.titleSmall.copy(fontSize = 11.tdp),
        )
        // 4dp between the title and the card.
        Spacer(modifier = Modifier.height(4.dp))
        // The card's 16dp side padding is added inside the section's own 16dp padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(CardBackground, RoundedCornerShape(14.dp))
                .padding(horizontal = 16.dp),
        ) {
            // Detail rows
            rows.forEachIndexed { index, (key, value) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The key is unweighted, so the Row measures it first at full width.
                    Text(
                        text = key,
                        color = TextPrimary,
                        style = NzB360Typography.bodyMedium,
                    )
                    // weight with fill = false lets the value take at most the width the key
                    // leaves, and shrink below it; a long value then ends in an ellipsis on one
                    // line.
                    Text(
                        text = value,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .weight(1f, fill = false),
                        color = TextSecondary,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NzB360Typography.bodyMedium,
                    )
                }
                // Dividers go only between rows, so three rows get two dividers.
                if (index < rows.size - 1) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(FooterDivider.copy(alpha = 0.6f)),
                    )
                }
            }
        }
    }
}

/**
 * Like StreamDetailSection, but each row may carry a stream value after its source value. An empty
 * list draws nothing.
 */
@Composable
private fun StreamComparisonSection(title: String, isTranscode: Boolean, list: List<ComparisonRow>) {
    if (list.isEmpty()) return
    // The two-column layout is used only when transcoding and at least one row has a stream value;
    // a transcode with only source-only rows, such as Bitrate and Profile, stays single-column.
    val showStreamColumn = isTranscode && list.any { it.stream != null }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // Section header (label style matches StreamDetailSection)
        Text(
            text = title.uppercase(),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = AccentCyan,
            style = NzB360Typography.titleSmall.copy(fontSize = 11.tdp),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(CardBackground, RoundedCornerShape(14.dp))
                .padding(horizontal = 16.dp),
        ) {
            // Column header row (SOURCE | STREAM)
            if (showStreamColumn) {
                // Header widths match the rows below: the label takes weight 1, then SOURCE at
                // 1.2, a 20dp gap, and STREAM at 1.2.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "SOURCE",
                        modifier = Modifier.weight(1.2f),
                        color = TextSecondary.copy(alpha = 0.5f),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.End,
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    Text(
                        text = "STREAM",
                        modifier = Modifier.weight(1.2f),
                        color = TextSecondary.copy(alpha = 0.5f),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.End,
                    )
                }
                // Divider under the column headers.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(FooterDivider.copy(alpha = 0.6f)),
                )
            }

            // Rows in order, with a divider between each pair.
            list.forEachIndexed { index, row ->
                val streamValue = row.stream
                // Exact string comparison: "H264" against "HEVC" is changed and highlighted; "AAC"
                // against "AAC" keeps the plain colors.
                val isChanged = isTranscode && streamValue != null && streamValue != row.source
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = row.label,
                        modifier = Modifier.weight(1f),
                        color = TextPrimary,
                        style = NzB360Typography.bodyMedium,
                    )
                    // Two-column branch; the single-column layout is in the else.
                    if (showStreamColumn) {
                        Text(
                            text = row.source,
                            modifier = Modifier.weight(1.2f),
                            color = if (isChanged) TextPrimary else TextSecondary,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = NzB360Typography.bodyMedium,
                        )
                        // The arrow and stream value show only for rows that have a stream value;
                        // the arrow is yellow when the value changed and faded otherwise.
                        if (streamValue != null) {
                            Text(
                                text = "\u2192",
                                modifier = Modifier.padding(horizontal = 4.dp),
                                color = if (isChanged) TranscodeYellow else TextSecondary.copy(alpha = 0.4f),
                                fontSize = 12.sp,
                            )
                            Text(
                                text = streamValue,
                                modifier = Modifier.weight(1.2f),
                                color = if (isChanged) TranscodeYellow else TextSecondary,
                                fontWeight = if (isChanged) FontWeight.SemiBold else FontWeight.Medium,
                                textAlign = TextAlign.End,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = NzB360Typography.bodyMedium,
                            )
                        } else {
                            // An empty 12dp text with 4dp padding on each side takes 20dp, the
                            // same as the header's gap, and the weighted spacer stands in for the
                            // stream column, so source values stay aligned across rows.
                            Text(
                                text = "",
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .width(12.dp),
                            )
                            Spacer(modifier = Modifier.weight(1.2f))
                        }
                    } else {
                        // Single-column value, laid out the same way as in StreamDetailSection.
                        Text(
                            text = row.source,
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .weight(1f, fill = false),
                            color = TextSecondary,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = NzB360Typography.bodyMedium,
                        )
                    }
                }
                // No divider after the last row.
                if (index < list.size - 1) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(FooterDivider.copy(alpha = 0.6f)),
                    )
                }
            }
        }
    }
}

// ─── Poster Image ──────────────────────────────────────────────────────────────

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun StreamPosterImage(url: String?) {
    // Keyed on url, so the Glide URL is built again only when the poster URL changes; a null url
    // is passed on to the helper as is.
    val glideUrl = remember(url) { ImageHelper.GetTracearrGlideUrl(url) }
    // Both loading and failure show a plain SurfaceMid box filling the poster area.
    GlideImage(
        model = glideUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        loading = placeholder {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(SurfaceMid),
            )
        },
        failure = placeholder {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(SurfaceMid),
            )
        },
        transition = CrossFade,
    )
}

/**
 * Grid of four stat cards for today. With null stats, TodayStats() defaults fill the values, which
 * stay behind the loading indicator while isLoading is true. Each card opens its tab through
 * onTabSelected.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TodayStatsSection(
    isLoading: Boolean = true,
    stats: TodayStats? = null,
    onTabSelected: (TracearrViewModel.TabType) -> Unit = {},
) {
    // Watch time exactly 0.0 prints "0h" instead of "0.0h"; other values print as a Double, so 3.0
    // gives "3.0h". The users label is singular only for exactly 1 and plural for 0 and for 2 or
    // more.
    val todayStats = stats ?: TodayStats()
    // Each entry: icon, value, label, tab to open
    val items = listOf(
        listOf(
            Icons.Outlined.Warning,
            todayStats.totalAlerts.toString(),
            "Alerts",
            TracearrViewModel.TabType.VIOLATIONS,
        ),
        listOf(
            Icons.Outlined.PlayArrow,
            todayStats.totalPlays.toString(),
            "Plays",
            TracearrViewModel.TabType.HISTORY,
        ),
        listOf(
            Icons.Outlined.Schedule,
            "${if (todayStats.totalWatchTime == 0.0) 0 else todayStats.totalWatchTime}h",
            "Watch Time",
            TracearrViewModel.TabType.ACTIVITY,
        ),
        listOf(
            Icons.Outlined.People,
            todayStats.totalActiveUsers.toString(),
            "Unique User" + if (todayStats.totalActiveUsers <= 1 && todayStats.totalActiveUsers != 0) "" else "s",
            TracearrViewModel.TabType.USERS,
        ),
    )

    // 12dp between the "Today" header and the grid.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Calendar icon and the "Today" title.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Outlined.CalendarToday,
                contentDescription = "Calendar",
                modifier = Modifier.size(20.dp),
                tint = NColor.tracearrColorAccent,
            )
            Spacer(modifier = Modifier.width(6.dp))
            // 4dp top padding lowers the title a little against the icon.
            Text(
                text = "Today",
                modifier = Modifier.padding(top = 4.dp),
                color = Color.White,
                style = NzB360Typography.titleSmall,
            )
        }
        // Each row holds as many 160dp cards with 10dp gaps as fit, then the weight shares the
        // leftover width. At 400dp two cards fit, since three would need 500dp, so each grows to
        // 195dp and the four cards form two rows.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Entries hold icon, value, label and tab at indexes 0 to 3.
            for (item in items) {
                // A safe cast: all four entries have a tab, so each card here gets a click
                // handler.
                val tab = item[3] as? TracearrViewModel.TabType
                // These casts are unchecked; reordering an entry's fields would throw
                // ClassCastException at this point.
                val icon = item[0] as ImageVector
                val label = item[2] as String
                val value = item[1] as String
                val onClick: (() -> Unit)? = if (tab != null) {
                    { onTabSelected(tab) }
                } else {
                    null
                }
                // Passed by position in StatCard's order: isLoading, icon, label, value, onClick,
                // modifier. Label comes before value here, while each entry stores the value
                // first.
                StatCard(
                    isLoading,
                    icon,
                    label,
                    value,
                    onClick,
                    Modifier
                        .widthIn(min = 160.dp)
                        .weight(1f),
                )
            }
        }
    }
}
