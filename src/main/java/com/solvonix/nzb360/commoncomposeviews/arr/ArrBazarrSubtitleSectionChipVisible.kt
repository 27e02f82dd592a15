package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.MutableState

/** Marks the subtitle chip as visible. */
internal suspend fun MutableState<Boolean>.revealChip() {
    // Only ever sets true; nothing in this function hides the chip again.
    value = true
}
