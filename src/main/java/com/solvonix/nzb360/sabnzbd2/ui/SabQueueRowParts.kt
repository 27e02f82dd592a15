package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.DragHandle
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract
import com.solvonix.nzb360.sabnzbd2.api.SabQueue
import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlinx.coroutines.launch
import sh.calvin.reorderable.ReorderableCollectionItemScope
import kotlin.jvm.internal.Ref

// Pieces of the reorderable queue rows (SabQueueRowContent, SabQueueListItem) and the overlay
// callbacks routed through Sabnzbd2ActionRouter.

/** Connected: the server was reached at least once and is not offline now. */
internal val Sabnzbd2Contract.UIState.isConnected: Boolean
    get() = hasConnected && !isOffline

/** The row icons of the queue's swipe actions. */
internal object SabIcons {
    val Pause: ImageVector get() = Icons.Rounded.Pause
    val Trash: ImageVector get() = Icons.Rounded.Delete
    val Handle: ImageVector get() = Icons.Rounded.DragHandle
}

/** One side of a [SabSwipeRow]: what it shows while swiping and what a full swipe does. */
internal class SabSwipeAction(
    val label: String,
    val icon: ImageVector,
    val color: Color,
    val enabled: Boolean = true,
    val onAction: () -> Unit,
)

/** The queue's job ids in queue order (by the slots' own index), each once. */
internal fun mergedJobIds(queue: SabQueue): List<String> =
    queue.slots.sortedBy { it.index }.map { it.nzoId }.distinct()

/**
 * [ids] with the entry at [from] moved to [to]; null when either position is outside the list
 * or nothing moves.
 */
internal fun applyDragMove(ids: List<String>, from: Int, to: Int): List<String>? {
    if (from == to || from !in ids.indices || to !in ids.indices) return null
    val moved = ids.toMutableList()
    moved.add(to, moved.removeAt(from))
    return moved
}

/** The reorderable item's drag handle on [modifier], starting and stopping the row's drag. */
internal fun draggableHandleOf(
    scope: ReorderableCollectionItemScope,
    modifier: Modifier,
    onDragStarted: (Offset) -> Unit,
    onDragStopped: () -> Unit,
): Modifier = with(scope) {
    modifier.draggableHandle(onDragStarted = onDragStarted, onDragStopped = onDragStopped)
}

/**
 * A vertical drag handle that reports every along-list step in pixels to [onDrag] (with the
 * screen density as receiver), besides start, stop and cancel.
 */
internal fun Modifier.draggableHandle(
    onDragStarted: (Offset) -> Unit,
    onDragStopped: () -> Unit,
    onDragCancelled: () -> Unit,
    onDrag: Density.(Float) -> Unit,
): Modifier = composed {
    val started by rememberUpdatedState(onDragStarted)
    val stopped by rememberUpdatedState(onDragStopped)
    val cancelled by rememberUpdatedState(onDragCancelled)
    val dragged by rememberUpdatedState(onDrag)
    pointerInput(Unit) {
        detectVerticalDragGestures(
            onDragStart = { started(it) },
            onDragEnd = { stopped() },
            onDragCancel = { cancelled() },
        ) { change, dy ->
            change.consume()
            dragged(dy)
        }
    }
}

/** Drag start on a queue row: haptic tick, the dragged id, and its position as start and current order. */
internal fun onDragStart(
    haptics: HapticFeedback,
    draggingId: MutableState<String?>,
    dragMoved: MutableState<Boolean>,
    currentSlots: State<List<SabQueueSlot>>,
    dragStartOrder: MutableState<Int>,
    dragOrder: MutableState<Int>,
    id: String,
) {
    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
    val at = currentSlots.value.indexOfFirst { it.nzoId == id }
    draggingId.value = id
    dragMoved.value = false
    dragStartOrder.value = at
    dragOrder.value = at
}

/** Drag stop on a queue row: one move to the new position when the row moved; the drag state is reset. */
internal fun onDragStop(
    onEvent: (Sabnzbd2Contract.Event) -> Unit,
    dragOrder: MutableState<Int>,
    draggingId: MutableState<String?>,
    dragStartOrder: MutableState<Int>,
    dragMoved: MutableState<Boolean>,
    id: String,
) {
    if (dragMoved.value && dragOrder.value >= 0 && dragOrder.value != dragStartOrder.value) {
        onEvent(Sabnzbd2Contract.Event.MoveJob(id, dragOrder.value))
    }
    draggingId.value = null
    dragMoved.value = false
}

/** The progress line under a job's name: downloaded of total, or the percentage when the size is unknown. */
private fun progressLine(slot: SabQueueSlot): String =
    if (slot.mb > 0.0) SabFormat.sizeProgress(slot.mbDone, slot.mb) else "${slot.percentage}%"

/**
 * One queue job row: selection slot, name (search hits highlighted), progress bar and the size /
 * right-hand line. [right] overrides the time-left text; [queuePaused] and a paused job draw amber,
 * [downloading] the accent; a dragged row is raised.
 */
@Composable
internal fun JobRow(
    slot: SabQueueSlot,
    highlight: String,
    right: RightText?,
    queuePaused: Boolean,
    downloading: Boolean,
    selectionMode: Boolean,
    selected: Boolean,
    dragged: Boolean,
    modifier: Modifier,
) {
    val paused = queuePaused || slot.isPaused()
    val barColor = when {
        paused -> SabColors.amber
        downloading && slot.isDownloading() -> SabColors.accent
        else -> SabColors.barIdle
    }
    val background by animateColorAsState(if (dragged) SabColors.cardRaised else SabColors.card, label = "jobRowBg")
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(background)
            .border(1.dp, if (selected) SabColors.accent else Color.Transparent, RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SelectionCheckSlot(selectionMode, selected)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                searchHighlighted(slot.displayName, highlight),
                color = SabColors.textTitle,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = NzB360Typography.bodyLarge.copy(fontSize = 14.5.tdp, fontWeight = FontWeight.SemiBold),
            )
            SabBar(slot.progress, barColor, Modifier.fillMaxWidth())
            Row {
                Text(
                    progressLine(slot),
                    color = SabColors.textMuted,
                    style = NzB360Typography.bodySmall,
                    modifier = Modifier.weight(1f),
                )
                Text(
                    right?.text ?: if (paused) "Paused" else slot.timeLeft,
                    color = right?.color ?: if (paused) SabColors.amber else Color.White,
                    style = NzB360Typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
                )
            }
        }
    }
}

/**
 * A queue job card for the reorderable list: [dragModifier] places the card while dragged, the
 * handle (shown when [reorderable]) carries [handleModifier]. A tap opens the job or, while
 * [selecting], toggles it; a long press starts a selection. The rights flags name the swipe
 * actions the card offers to accessibility services.
 */
@Composable
internal fun SabJobCard(
    job: SabQueueSlot,
    index: Int,
    reorderable: Boolean,
    onOpen: () -> Unit,
    canPause: Boolean,
    canDelete: Boolean,
    canRetry: Boolean,
    dragModifier: Modifier,
    handleModifier: Modifier,
    selecting: Boolean,
    selected: Boolean,
    onToggle: () -> Unit,
    onLongPress: () -> Unit,
) {
    val actions = listOfNotNull(
        "pause".takeIf { canPause },
        "delete".takeIf { canDelete },
        "retry".takeIf { canRetry },
    )
    val description = "Job ${index + 1}: ${job.displayName}" +
        if (actions.isEmpty()) "" else " (${actions.joinToString()})"
    Row(
        dragModifier
            .semantics { contentDescription = description }
            .combinedClickable(
                onClick = { if (selecting) onToggle() else onOpen() },
                onLongClick = onLongPress,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        JobRow(
            slot = job,
            highlight = "",
            right = null,
            queuePaused = false,
            downloading = job.isDownloading(),
            selectionMode = selecting,
            selected = selected,
            dragged = false,
            modifier = Modifier.weight(1f),
        )
        if (reorderable && !selecting) {
            Icon(
                SabIcons.Handle,
                contentDescription = "Reorder",
                tint = SabColors.textMuted,
                modifier = handleModifier.padding(start = 8.dp).size(24.dp),
            )
        }
    }
}

/**
 * A row that can be swiped sideways: past 96dp to the right runs [leading], to the left runs
 * [trailing] (when that action is enabled), then the row springs back. Off when not [enabled].
 */
@Composable
internal fun SabSwipeRow(
    enabled: Boolean,
    leading: SabSwipeAction,
    trailing: SabSwipeAction,
    content: @Composable () -> Unit,
) {
    val offset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    val lead by rememberUpdatedState(leading)
    val trail by rememberUpdatedState(trailing)
    val shown = if (offset.value >= 0f) leading else trailing
    Box {
        if (offset.value != 0f) {
            Row(
                Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (shown.enabled) shown.color else SabColors.grey)
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = if (offset.value >= 0f) Arrangement.Start else Arrangement.End,
            ) {
                Icon(shown.icon, contentDescription = null, tint = Color.Black, modifier = Modifier.size(20.dp))
                Text(
                    shown.label,
                    color = Color.Black,
                    modifier = Modifier.padding(start = 8.dp),
                    style = NzB360Typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
                )
            }
        }
        Box(
            Modifier
                .graphicsLayer { translationX = offset.value }
                .pointerInput(enabled) {
                    if (!enabled) return@pointerInput
                    val threshold = 96.dp.toPx()
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            val action = when {
                                offset.value > threshold -> lead
                                offset.value < -threshold -> trail
                                else -> null
                            }
                            if (action != null && action.enabled) action.onAction()
                            scope.launch { offset.animateTo(0f) }
                        },
                        onDragCancel = { scope.launch { offset.animateTo(0f) } },
                    ) { change, dx ->
                        change.consume()
                        scope.launch { offset.snapTo(offset.value + dx) }
                    }
                },
        ) {
            content()
        }
    }
}

/**
 * A job overlay's confirm: hands [id] to [primary] when the overlay acts on one job or history
 * entry; other overlays have nothing to confirm by id.
 */
internal fun confirmSabOverlay(primary: (String) -> Unit, overlay: SabOverlay, id: String) {
    when (overlay) {
        is SabOverlay.Job, is SabOverlay.HistoryItem, is SabOverlay.Rename,
        is SabOverlay.JobPassword, is SabOverlay.HistoryPassword -> primary(id)
        else -> Unit
    }
}

/** A text dialog's confirm (rename, passwords): the typed [label] goes to [primary] unless blank. */
internal fun confirmOverlayAction(primary: (String) -> Unit, overlay: SabOverlay, label: String) {
    when (overlay) {
        is SabOverlay.Rename, is SabOverlay.JobPassword, is SabOverlay.HistoryPassword ->
            if (label.isNotBlank()) primary(label.trim())
        else -> Unit
    }
}

/** An option sheet's pick (speed, finish action, bulk priority/category): the picked [label] goes to [primary]. */
internal fun overlayAction(primary: (String) -> Unit, overlay: SabOverlay, label: String) {
    when (overlay) {
        SabOverlay.Speed, SabOverlay.FinishAction, SabOverlay.BulkPriority, SabOverlay.BulkCategory,
        SabOverlay.ClearHistory, SabOverlay.Restart -> primary(label)
        else -> Unit
    }
}

/** Drag start of the sheet's swipe: clears the swiped distance and closes the overflow. */
internal fun Ref.FloatRef.resetSwipe(overflowOpen: Ref.BooleanRef, dragY: Offset) {
    element = 0f
    overflowOpen.element = false
}
