package com.solvonix.nzb360.upgradecenter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType

// Marks the scroll as taken over by the user as soon as a press is seen.
suspend fun AwaitPointerEventScope.trackUserScroll(
    userTookOverScroll: MutableState<Boolean>
) {
    // Returns at once if the flag is already true, and stops observing after the first press.
    while (!userTookOverScroll.value) {
        // The Initial pass sees events before child handlers can consume them.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        if (event.type == PointerEventType.Press) {
            userTookOverScroll.value = true
        }
    }
}
