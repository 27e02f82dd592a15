/*
 * Suspend helpers that return the dashboard to its top. They reset the top app bar's height offset
 * to 0, which fully expands it, and jump the main ScrollState to position 0.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.compose.foundation.ScrollState

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior

suspend fun TopAppBarScrollBehavior.resetScrollAndTop(mainScrollState: ScrollState) {
    this.resetAndTopAppBar()
    // scrollTo jumps without animation.
    mainScrollState.scrollTo(0)
}

suspend fun TopAppBarScrollBehavior.resetAndTopAppBar() {
    // Resets the scroll behavior's state offset to 0
    this.state.heightOffset = 0f
}

suspend fun scrollMainToStart(mainScrollState: ScrollState) {
    mainScrollState.scrollTo(0)
}
