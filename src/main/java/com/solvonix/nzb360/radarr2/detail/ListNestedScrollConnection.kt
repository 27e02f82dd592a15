package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.launch

   /**
    * Hands drag and fling deltas between the list and detentState; pre-scroll takes upward drags,
    * post-scroll takes leftovers, post-fling settles.
    */
   internal class ListNestedScrollConnection(
      private val detentState: AnchoredDraggableState<SubtitleSheetDetent>,
      private val coroutineScope: CoroutineScope,
      private val wasListAtTopOnGestureStart: MutableState<Boolean>,
   ) : NestedScrollConnection {
      override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
         val offset = available.y
         // A negative y means dragging up; downward and zero drags go to the list first.
         if (offset >= 0f) return Offset.Zero
         // Only direct user drags are taken here; other sources pass through untouched.
         if (source != NestedScrollSource.UserInput) return Offset.Zero
         // Dragging up: the sheet takes the delta before the list scrolls.
         val consumed = detentState.dispatchRawDelta(-offset)
         // The delta was passed negated, so the result is flipped back: available -12 passes 12,
         // and 12 returned reports -12 consumed.
         return Offset(0f, -consumed)
      }

      override fun onPostScroll(
         consumed: Offset,
         available: Offset,
         source: NestedScrollSource,
      ): Offset {
         val offset = available.y
         if (offset == 0f) return Offset.Zero
         if (source != NestedScrollSource.UserInput) return Offset.Zero
         // Whatever delta the list left unconsumed moves the sheet.
         val consumedDelta = detentState.dispatchRawDelta(-offset)
         return Offset(0f, -consumedDelta)
      }

      override suspend fun onPreFling(available: Velocity): Velocity {
         return super.onPreFling(available)
      }

      override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
          // Returning zero leaves the fling to others.
          if (available.y == 0f || !wasListAtTopOnGestureStart.value) return Velocity.Zero
         // Only a fling from a gesture that started with the list at the top
         // moves the sheet; the direction of the fling picks the detent.
         val targetDetent = when {
            // A positive y is a downward fling.
            available.y > 0f -> SubtitleSheetDetent.Collapsed
            else -> SubtitleSheetDetent.Full
         }
         coroutineScope.launch {
            detentState.animateTo(targetDetent)
         }
         // The whole remaining velocity is reported consumed while settling runs in the coroutine.
         return available
      }
   }
