package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.LooseSearch
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo
import com.solvonix.nzb360.ui.theme.NzB360Typography

/**
 * Scrolls the list back to the top when a new item becomes the first one while the list was
 * already at the top, so new arrivals show instead of being pushed above the viewport.
 */
@Composable
fun KeepListAtTopOnNewFirst(listState: LazyListState, firstKey: Any) {
    var lastKey by remember { mutableStateOf(firstKey) }
    LaunchedEffect(firstKey) {
        if (firstKey != lastKey) {
            val wasAtTop = listState.firstVisibleItemIndex <= 1 && listState.firstVisibleItemScrollOffset == 0 ||
                listState.firstVisibleItemIndex == 0
            lastKey = firstKey
            if (wasAtTop) listState.scrollToItem(0)
        }
    }
}

/** Leading check circle shown in selection mode; it slides in and out with the mode. */
@Composable
fun SelectionCheckSlot(selectionMode: Boolean, selected: Boolean, accent: Color = SabColors.accent) {
    AnimatedVisibility(
        visible = selectionMode,
        enter = expandHorizontally() + fadeIn(),
        exit = shrinkHorizontally() + fadeOut(),
    ) {
        Box(Modifier.padding(end = 12.dp)) {
            Box(
                Modifier
                    .size(22.dp)
                    .clip(CircleShape)
                    .background(if (selected) accent else Color.Transparent)
                    .border(1.5.dp, if (selected) accent else SabColors.outline, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                if (selected) {
                    Icon(Icons.Rounded.Check, contentDescription = "Selected", tint = Color.Black, modifier = Modifier.size(15.dp))
                }
            }
        }
    }
}

/** Draws a card's progress fill: the filled share in [tint] and a thin [edge] line where it ends. */
fun DrawScope.drawCardFill(fraction: Float, tint: Color, edge: Color) {
    val f = fraction.coerceIn(0f, 1f)
    if (f <= 0f) return
    val width = size.width * f
    drawRect(tint, topLeft = Offset.Zero, size = Size(width, size.height))
    if (f < 1f) {
        val stroke = 2.dp.toPx()
        drawRect(edge, topLeft = Offset(width - stroke, 0f), size = Size(stroke, size.height))
    }
}

/** [text] with every case-insensitive occurrence of [query] in bold [color]. */
fun searchHighlighted(text: String, query: String, color: Color = SabColors.accent): AnnotatedString {
    val q = query.trim()
    if (q.isEmpty()) return AnnotatedString(text)
    return buildAnnotatedString {
        append(text)
        var start = text.indexOf(q, 0, ignoreCase = true)
        while (start >= 0) {
            addStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold), start, start + q.length)
            start = text.indexOf(q, start + q.length, ignoreCase = true)
        }
    }
}

/** Post-processing jobs that match the search query (all of them when there is none). */
fun searchedPostProcessing(state: Sabnzbd2Contract.UIState, slots: List<SabHistorySlot>): List<SabHistorySlot> {
    val search = LooseSearch(state.searchQuery ?: "")
    if (search.isEmpty()) return slots
    return slots.filter { search.matches(it.name) || search.matches(it.category) }
}

/** Skeleton rows shown until the first snapshot arrives. */
@Composable
fun SabLoadingList(bottomPadding: Dp) {
    val transition = rememberInfiniteTransition(label = "skeleton")
    val pulse by transition.animateFloat(
        initialValue = 0.35f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(tween(900), RepeatMode.Reverse),
        label = "skeletonAlpha",
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        userScrollEnabled = false,
        contentPadding = PaddingValues(start = 12.dp, top = 12.dp, end = 12.dp, bottom = bottomPadding + 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(6) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(SabColors.card)
                    .padding(14.dp)
                    .alpha(pulse),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Box(Modifier.fillMaxWidth(0.7f).height(14.dp).clip(RoundedCornerShape(7.dp)).background(SabColors.track))
                Box(Modifier.fillMaxWidth(0.4f).height(10.dp).clip(RoundedCornerShape(5.dp)).background(SabColors.trackDim))
            }
        }
    }
}

/** Shown when the client can't be reached and nothing was ever loaded. */
@Composable
fun SabOfflineState(
    client: UsenetClientInfo,
    onRetry: () -> Unit,
    onSettings: () -> Unit,
    bottomPadding: Dp,
) {
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 32.dp, top = 64.dp, end = 32.dp, bottom = bottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier.size(96.dp).clip(CircleShape).background(SabColors.cardAlt),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Rounded.CloudOff, contentDescription = null, modifier = Modifier.size(44.dp), tint = SabColors.red)
        }
        Spacer(Modifier.height(18.dp))
        Text(
            "Can't reach ${client.name}",
            color = Color.White,
            textAlign = TextAlign.Center,
            style = NzB360Typography.titleMedium.copy(fontSize = 22.tdp),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "Check that ${client.name} is running and the address in settings is right.",
            color = SabColors.textMuted,
            textAlign = TextAlign.Center,
            style = NzB360Typography.bodyLarge,
        )
        Spacer(Modifier.height(22.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Button(
                onClick = onSettings,
                modifier = Modifier.height(46.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = SabColors.card, contentColor = Color.White),
            ) { Text("Settings") }
            Button(
                onClick = onRetry,
                modifier = Modifier.height(46.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = SabColors.accent, contentColor = Color.Black),
            ) { Text("Retry") }
        }
    }
}

/** A job still in post-processing: its name, current stage and action line. */
@Composable
fun PostProcessingRow(slot: SabHistorySlot, modifier: Modifier, highlight: String) {
    Column(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(SabColors.card)
            .border(1.dp, SabColors.green.copy(alpha = 0.35f), RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            searchHighlighted(slot.name, highlight),
            color = SabColors.textTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = NzB360Typography.bodyLarge.copy(fontSize = 14.tdp, fontWeight = FontWeight.SemiBold),
        )
        Text(
            slot.status.ifBlank { "Processing" } + (slot.actionLine.takeIf { it.isNotBlank() }?.let { " · $it" } ?: ""),
            color = SabColors.green,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodySmall.copy(fontSize = 12.5.tdp),
        )
    }
}
