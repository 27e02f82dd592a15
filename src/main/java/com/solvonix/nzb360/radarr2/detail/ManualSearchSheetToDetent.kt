package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.g

/**
 * A thin suspend wrapper that returns only once detentState.g(next) returns.
 */
private suspend fun animateManualSearchSheetToDetent(
    detentState: g,
    next: SearchSheetDetent,
) {
    detentState.g(next)
}
