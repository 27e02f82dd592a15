/*
 * Pointer handler that waits for taps on whatever it is attached to and, on every tap, sends one
 * event that clears all item selections.
 */
package com.solvonix.nzb360.overseerr.mainview

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class OverseerrScreenTapHandler(private val eventSender: (Contract.Event) -> Unit) : PointerInputEventHandler {

	override suspend fun PointerInputScope.invoke() {
		detectTapGestures(
			onTap = getUnselectAllOnTap(eventSender)
		)
	}

	companion object {
		/**
		 * The returned callback ignores the tap Offset, so where the tap lands never matters.
		 */
		private fun getUnselectAllOnTap(eventSender: (Contract.Event) -> Unit): (Offset) -> Unit {
			return {
				eventSender(Contract.Event.UnSelectAllItems)
			}
		}
	}
}
