/*
 * Builds the interaction modifier and content of one row in a reorderable queue list. The drag
 * MutableStates are passed in from outside the row and handed to onDragStart and onDragStop, which
 * update them as a drag begins and ends. The reorderable flag picks the interaction mode on each
 * composition, and the result goes to JobRow with selection, drag and speed status.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.Modifier
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract
import com.solvonix.nzb360.sabnzbd2.api.SabQueue
import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot
import sh.calvin.reorderable.ReorderableCollectionItemScope

// Content of one queue row. When reordering is possible the row opens the job on click
// (unless a drag is in progress) and acts as a drag handle; otherwise a long click
// toggles selection and a click either toggles selection or opens the job.
internal class SabQueueRowContent(
    private val state: Sabnzbd2Contract.UIState,
    private val slot: SabQueueSlot,
    private val reorderable: Boolean,
    private val onOpenJob: (SabQueueSlot) -> Unit,
    private val haptics: HapticFeedback,
    private val currentSlots: State<List<SabQueueSlot>>,
    private val onEvent: (Sabnzbd2Contract.Event) -> Unit,
    private val selecting: Boolean,
    private val highlight: String,
    private val rights: Map<String, RightText>,
    private val q: SabQueue,
    private val draggingId: MutableState<String?>,
    private val dragMoved: MutableState<Boolean>,
    private val dragStartOrder: MutableState<Int>,
    private val dragOrder: MutableState<Int>,
) {
    @Composable
    operator fun invoke(scope: ReorderableCollectionItemScope, isDragged: Boolean) {
        // Selection comes only from the UI state's ids; the row keeps none of its own.
        val isSelected = state.selectedJobIds.contains(slot.nzoId)
        val itemModifier = if (reorderable) {
            // The whole row is the drag handle, and a tap opens nothing while draggingId is set.
            // Both callbacks get this slot's nzoId plus the drag state.
            draggableHandleOf(
                scope,
                Modifier.clickable(
                    onClick = { if (draggingId.value == null) onOpenJob(slot) },
                ),
                { _: Offset -> onDragStart(haptics, draggingId, dragMoved, currentSlots, dragStartOrder, dragOrder, slot.nzoId) },
                { onDragStop(onEvent, dragOrder, draggingId, dragStartOrder, dragMoved, slot.nzoId) },
            )
        } else {
            Modifier.combinedClickable(
                onLongClick = { onEvent(Sabnzbd2Contract.Event.ToggleJobSelection(slot.nzoId)) },
                onClick = { if (selecting) onEvent(Sabnzbd2Contract.Event.ToggleJobSelection(slot.nzoId)) else onOpenJob(slot) },
            )
        }
        // The speed flag is true only for a positive kbPerSec while online; kbPerSec 0 or
        // isOffline true both give false.
        JobRow(
            slot,
            highlight,
            rights[slot.nzoId],
            q.paused,
            q.kbPerSec > 0 && !state.isOffline,
            selecting,
            isSelected,
            isDragged,
            itemModifier,
        )
    }
}
