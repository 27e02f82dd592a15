package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.compose.foundation.ScrollState

import unnamed.d02
import unnamed.zv6

/**
 * Resets the bar first, then scrolls the main content to 0.
 */
suspend fun zv6.resetScrollAndTop(mainScrollState: ScrollState) {
    this.resetAndTopAppBar()
    mainScrollState.scrollTo(0)
}

/**
 * The cast throws ClassCastException if the receiver is not a d02.
 */
suspend fun zv6.resetAndTopAppBar() {
    // Resets the scroll behavior's state offset to 0
    (this as d02).a.c(0f)
}

suspend fun scrollMainToStart(mainScrollState: ScrollState) {
    mainScrollState.scrollTo(0)
}
