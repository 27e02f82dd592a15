/*
 * Shows a dashboard card that lists the active Tracearr streams held in the card's TracearrStreams
 * data. TracearrStreamsCard picks one body: a shimmer placeholder while loading, a prompt to
 * enable the service, or the stream list, either as a vertical column or as a horizontal
 * gesture-aware row. Two remembered state slots, terminateItem and detailItem, open the terminate
 * dialog and the detail bottom sheet, and each of those clears its own slot when it closes. A
 * LaunchedEffect keeps asking the host to reload the card for as long as the card stays composed.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
import com.solvonix.nzb360.tracearr.NowPlayingStream
import com.solvonix.nzb360.tracearr.composables.StreamCard
import com.solvonix.nzb360.tracearr.composables.StreamDetailBottomSheet
import com.solvonix.nzb360.tracearr.composables.TerminateStreamDialog
import com.solvonix.nzb360.tracearr.openStreamMedia
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.solvonix.nzb360.dashboard2.data.EditOption

/**
 * Shown instead of the stream list when the card data says the service must be enabled first; the
 * button only forwards to onEnableClick.
 */
@Composable
private fun TracearrServiceDisabledLayout(onEnableClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 22.dp)
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center)
        ) {
            Text(
                text = "Enable Tracearr to Populate",
                color = NColor.CardTextColorBright,
                fontSize = 14.tdp,
                style = NzB360Typography.titleSmall
            )
            Spacer(modifier = Modifier.height(8.dp))
            Button(
                onClick = { onEnableClick() },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Black.copy(alpha = 0.3f),
                    contentColor = Color.Black
                )
            ) {
                Text("Enable")
            }
        }
    }
}

/**
 * Takes all its data from card.cardData, so a null card or data of another type leaves streamData
 * null and the card renders with an empty list and no loading state.
 */
@Composable
fun TracearrStreamsCard(
    card: DashboardCard? = null,
    isEvaluation: Boolean,
    onRowGestureStart: (Boolean) -> Unit,
    onRowGestureEnd: (Boolean) -> Unit,
    onEditModeChange: (EditOption) -> Unit,
    onEditCard: (DashboardCardType) -> Unit,
    onEnableTracearr: () -> Unit,
    onLoadCard: (DashboardCard) -> Unit,
    onDeleteCard: () -> Unit,
    onConfirmTerminate: (String, String) -> Unit = { _, _ -> },
    onDismissEvaluation: () -> Unit = {}
) {
    // A failed cast gives null instead of throwing, and every later use of streamData is
    // null-guarded.
    val streamData = card?.cardData as? DashboardCardData.TracearrStreams
    // A non-null value here composes TerminateStreamDialog. Setting it back to null is the only
    // way the dialog goes away, so each dialog callback must clear it.
    var terminateItem by remember { mutableStateOf<NowPlayingStream?>(null) }
    var detailItem by remember { mutableStateOf<NowPlayingStream?>(null) }
    val context = LocalContext.current
    // Launches are tied to this composition, so a media open still running is cancelled when the
    // card leaves the screen.
    val streamsScope = rememberCoroutineScope()

    // Helper to open Tracearr media
    val onViewMedia: (NowPlayingStream) -> Unit = { stream ->
        streamsScope.launch {
            openStreamMedia(context, stream)
        }
    }

    // The reason callback sends the stream id and the chosen reason up through onConfirmTerminate.
    // The dialog closes whether the user confirms or cancels.
    terminateItem?.let { stream ->
        TerminateStreamDialog(
            stream.user.name,
            { reason ->
                onConfirmTerminate(stream.id, reason)
                terminateItem = null
            },
            {
                terminateItem = null
            }
        )
    }

    // The detail sheet can end a stream directly through onConfirmTerminate without going through
    // terminateItem, and it closes itself afterwards.
    detailItem?.let { stream ->
        StreamDetailBottomSheet(
            stream,
            {
                detailItem = null
            },
            { reason ->
                onConfirmTerminate(stream.id, reason)
                detailItem = null
            },
            {
                onViewMedia(stream)
            }
        )
    }

    // Periodically refresh the streams card while Tracearr is enabled
    LaunchedEffect(Unit) {
        // The check runs only once, when the effect starts. Because the effect is keyed on Unit,
        // enabling Tracearr later or passing a new card does not restart it, and the loop keeps
        // reloading the card captured first.
        if (GlobalSettings.TRACEARR_ENABLED && card != null) {
            while (true) {
                // Waits before each load, so the first refresh comes 12 seconds after the card
                // appears and not right away.
                delay(12_000L)
                onLoadCard(card)
            }
        }
    }

    // A missing listOrientation counts as vertical. Any value other than "vertical" selects the
    // horizontal row. The result is recomputed only when streamData changes.
    val isVertical = remember(streamData) {
        (card?.config?.customConfig?.get("listOrientation") ?: "vertical") == "vertical"
    }

    val isVisible = remember(streamData, isEvaluation) {
        // String.toBoolean is true only for "true", ignoring case, so a missing or malformed value
        // leaves auto-hide off.
        val autoHideCard = card?.config?.customConfig?.get("autoHide")?.toBoolean() ?: false
        // The card hides only when auto-hide is on, it is not in edit mode, data exists, the
        // service is enabled, and the list is empty. For example, autoHide "true" with zero items
        // gives false and the card collapses. With one item it stays visible.
        when (autoHideCard && !isEvaluation && streamData != null && !streamData.needsServiceEnabled) {
            true -> !streamData?.items.isNullOrEmpty()
            else -> true
        }
    }

    AnimatedContent(
        targetState = isVisible,
        modifier = when (isVisible) {
            // The bottom gap is applied only while the card is visible, so a hidden card takes up
            // no space.
            true -> Modifier.padding(bottom = 10.dp)
            else -> Modifier
        }
    ) { visible ->
        if (visible) {
            DashCardContainer(
                card?.config?.customConfig?.get("theme") ?: "default",
                accentColor = NColor.TracearrColor.copy(alpha = 0.25f),
                isEditMode = isEvaluation,
                onEditModeChange = onEditModeChange
            ) {
                // This reads the current card data again and falls back to an empty list, so the
                // count and the list below never see null.
                val streamItems =
                    (card?.cardData as? DashboardCardData.TracearrStreams)?.items ?: emptyList()
                val headerTitle = remember(streamItems.size) {
                    when (streamItems.isNotEmpty()) {
                        // A size of 1 gives "1 Active Stream", a size of 3 gives "3 Active
                        // Streams", and an empty list gives "No Active Streams".
                        true -> "${streamItems.size} Active Stream${if (streamItems.size > 1) "s" else ""}"
                        else -> "No Active Streams"
                    }
                }

                // A null streamData counts as not loading. The click lambda forwards to
                // onEnableTracearr, and onDeleteCard is passed through unchanged.
                Dashboard2CardHeader(
                    streamData?.isLoading ?: false,
                    headerTitle,
                    "From Tracearr",
                    null,
                    painterResource(R.drawable.tracearr_logo),
                    NColor.TracearrColorAccent,
                    {
                        onEnableTracearr()
                    },
                    onDeleteCard
                )

                // The summary line and its spacer appear only when there are streams and the
                // summary has non-whitespace text.
                if (streamItems.isNotEmpty() && streamData != null && !streamData.streamsSummary.isNullOrBlank()) {
                    Text(
                        text = streamData.streamsSummary,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = NzB360Typography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // The target is a nullable Boolean, and only an explicit true counts as loading.
                // The branch order puts loading ahead of the enable prompt, which comes ahead of
                // the list.
                AnimatedContent(targetState = streamData?.isLoading) { isLoading ->
                    when {
                        isLoading == true -> {
                            TracearrStreamsLoadingItem()
                        }

                        streamData != null && streamData.needsServiceEnabled -> {
                            // The non-null streamData in this branch came from card.cardData, so
                            // card is non-null here as well.
                            TracearrServiceDisabledLayout {
                                // This button opens the service settings (RenderCard passes
                                // onServiceSettings as onEditCard), as the Tautulli card's does.
                                onEditCard(card!!.type)
                            }
                        }

                        else -> {
                            // An empty list still reaches this branch and renders no stream cards;
                            // only the header reports that there are no streams.
                            Column {
                                // In the vertical layout every stream is composed at once inside a
                                // plain Column, with 12dp between cards.
                                if (isVertical) {
                                    Column(
                                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                        verticalArrangement = Arrangement.spacedBy(12.dp)
                                    ) {
                                        // In each StreamCard, the first lambda opens the detail
                                        // sheet, the second opens the terminate dialog, and the
                                        // third opens the media.
                                        streamItems.forEach { stream ->
                                            StreamCard(
                                                stream,
                                                { detailItem = stream },
                                                { terminateItem = stream },
                                                { onViewMedia(stream) }
                                            )
                                        }
                                    }
                                } else {
                                    // The horizontal layout hands the gesture start and end
                                    // callbacks on to the host, and its content lambda gets an
                                    // index into streamItems.
                                    LazyRowGestureAware(
                                        streamItems,
                                        backgroundColor = Color.Transparent,
                                        onGestureStart = onRowGestureStart,
                                        onGestureEnd = onRowGestureEnd
                                    ) { index, _ ->
                                        val stream = streamItems[index]
                                        // A fixed 320dp width keeps every card in the row the same
                                        // size, and the end padding spaces neighbouring cards
                                        // apart.
                                        Box(
                                            modifier = Modifier
                                                .width(320.dp)
                                                .padding(end = 8.dp)
                                        ) {
                                            StreamCard(
                                                stream,
                                                { detailItem = stream },
                                                { terminateItem = stream },
                                                { onViewMedia(stream) }
                                            )
                                        }
                                    }
                                }

                                // The evaluation banner is driven by the data's own isEvaluation
                                // flag, not by the isEvaluation parameter, which controls edit
                                // mode.
                                if (streamData != null && streamData.isEvaluation) {
                                    TracearrStreamsEvaluationBanner(onDismissEvaluation)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Its Learn More button calls onClick, which TracearrStreamsCard fills with onDismissEvaluation.
 * That parameter does nothing by default.
 */
@Composable
private fun TracearrStreamsEvaluationBanner(onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = NColor.CardColor),
        border = BorderStroke(1.dp, NColor.TracearrColorAccent.copy(alpha = 0.5f))
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // The small icon and the label share a centred row, so the accent icon lines up with
            // the text baseline area.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = NColor.TracearrColorAccent
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = "Evaluation Version",
                    color = NColor.TracearrColorAccent,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "This stream is sample data. Upgrade Tracearr to see your real active streams.",
                color = NColor.CardTextColorBright,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp)
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The button fills the banner's width and uses the full Tracearr colour, while the
            // border uses the accent at half alpha.
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = NColor.TracearrColor)
            ) {
                Text("Learn More")
            }
        }
    }
}

@Composable
private fun TracearrStreamsLoadingItem() {
    // The modifiers apply in order: the outer padding acts as a margin, then the border and
    // background draw around the inner padding. The shimmer covers the whole filled width.
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .border(1.dp, NColor.TMDBColor.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .background(NColor.BgColor.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .shimmerEffect()
    ) {
        // The 4dp spacer, together with the 12dp vertical padding, gives the placeholder its
        // height, since the box has no other content.
        Spacer(modifier = Modifier.height(4.dp))
    }
}
