package com.solvonix.nzb360.torrents2.ui

import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput

/** Closes the pane ([onClose]) when the content is dragged more than 56dp to the right. */
fun Modifier.swipeRightToClose(onClose: () -> Unit): Modifier = composed {
    val current = rememberUpdatedState(onClose)
    pointerInput(Unit, SwipeRightToCloseHandler(current))
}
