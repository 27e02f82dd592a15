/*
 * Renders one queue job as a reorderable, swipeable, selectable card and turns its gestures into
 * contract events. The reorder library supplies the drag handle. The card's offset and target
 * position live in four MutableState values shared by every item, so only the card whose job id
 * matches draggingId lifts and follows the pointer. A drag runs start, then per-delta updates,
 * then stop or cancel; stop sends at most one MoveJob and cancel sends none. Swipes pause or
 * delete a single job, and a long press adds the job to the current selection.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract
import com.solvonix.nzb360.sabnzbd2.api.SabQueue
import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/** Reorderable queue list item: pointer-joined drag + long-press range select + haptics. */
private class SabQueueListItem(
    private val items: List<SabQueueSlot>,
    private val reorderState: ReorderableLazyListState,
    private val reorderable: Boolean,
    private val state: Sabnzbd2Contract.UIState,
    private val onOpenJob: (SabQueueSlot) -> Unit,
    private val haptics: HapticFeedback,
    private val currentSlots: SelectedState<List<SabQueueSlot>>,
    private val onEvent: (Sabnzbd2Contract.Event) -> Unit,
    private val selecting: Boolean,
    private val highlight: String,
    private val rights: Map<String, Boolean>,
    private val queue: SabQueue,
    private val draggingId: MutableState<String?>,
    private val dragMoved: MutableState<Float>,
    private val dragStartOrder: MutableState<Int>,
    private val dragOrder: MutableState<Int>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items. The slot's job id keys the reorderable item, so the card is
        // tracked by job rather than by position.
        val slot = items[index]
        scope.ReorderableItem(
            state = reorderState,
            key = slot.nzoId,
            enabled = reorderable,
        ) {
            // Swipes are off while disconnected or while selecting.
            SabSwipeRow(
                enabled = state.isConnected && !selecting,
                leading = SabSwipeAction("Pause", SabIcons.Pause, SabColors.amber,
                    enabled = !slot.isPaused()) {
                    // Sends a pause for this one job only; the action is disabled when the job is
                    // already paused.
                    onEvent(Sabnzbd2Contract.Event.PauseJobs(listOf(slot.nzoId)))
                },
                trailing = SabSwipeAction("Delete", SabIcons.Trash, SabColors.red) {
                    // Deletes just this slot, whatever else is selected.
                    onEvent(Sabnzbd2Contract.Event.DeleteJobs(listOf(slot.nzoId)))
                },
            ) {
                // A right that is missing from the map counts as not granted, because only an
                // explicit true enables the action.
                SabJobCard(
                    job = slot,
                    index = index,
                    reorderable = reorderable,
                    onOpen = { onOpenJob(slot) },
                    canPause = rights["pause"] == true,
                    canDelete = rights["delete"] == true,
                    canRetry = rights["retry"] == true,
                    // the dragged card follows the pointer; on drop we issue one "move".
                    dragModifier = Modifier.zIndex(
                        if (draggingId.value == slot.nzoId) 1f else 0f
                    ).graphicsLayer {
                        // translationY is set only inside the layer block, so other cards stay in
                        // place while the dragged one shifts by the accumulated delta.
                        if (draggingId.value == slot.nzoId) translationY = dragMoved.value
                    },
                    handleModifier = Modifier.draggableHandle(
                        onDragStarted = {
                            dragStartOrder.value = index
                            dragOrder.value = index
                            dragMoved.value = 0f
                            draggingId.value = slot.nzoId
                            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                        },
                        onDragStopped = {
                            if (dragMoved.value != 0f &&
                                dragOrder.value != dragStartOrder.value) {
                                // move by visible position within the merged job order
                                val newOrder = applyDragMove(
                                    mergedJobIds(queue),
                                    dragStartOrder.value,
                                    dragOrder.value,
                                )
                                // applyDragMove may return null; in that case no move is sent and
                                // the drag state just resets.
                                if (newOrder != null) {
                                    // Sends the job now at the target position in the reordered
                                    // merged list, together with that position.
                                    onEvent(Sabnzbd2Contract.Event.MoveJob(newOrder[dragOrder.value], dragOrder.value))
                                }
                            }
                            dragMoved.value = 0f
                            draggingId.value = null
                        },
                        onDragCancelled = {
                            dragMoved.value = 0f
                            draggingId.value = null
                        },
                    ) { dragPx ->
                        dragMoved.value += dragPx // track along-list delta only
                        // Each 72dp of travel counts as one row, and toInt truncates toward zero.
                        // At density 2 a row is 144px, so a 300px drag gives 2 steps and a -150px
                        // drag gives -1.
                        val steps = (dragMoved.value / 72.dp.toPx()).toInt()
                        // The target is clamped to the list bounds; for example, starting at 0 and
                        // dragging up stays at 0.
                        dragOrder.value = (dragStartOrder.value + steps)
                            .coerceIn(0, items.size - 1)
                    },
                    selecting = selecting,
                    selected = slot.nzoId in state.selectedJobIds,
                    onToggle = {
                        onEvent(Sabnzbd2Contract.Event.ToggleJobSelection(slot.nzoId))
                    },
                    onLongPress = {
                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                        onEvent(Sabnzbd2Contract.Event.SetSelection(state.selectedJobIds + slot.nzoId))
                    },
                )
            }
        }
    }
}
