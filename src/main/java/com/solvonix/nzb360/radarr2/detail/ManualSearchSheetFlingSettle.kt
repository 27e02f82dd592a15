package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.g

/**
 * onPostFling calls this with Collapsed for a positive fling and Full otherwise.
 */
internal suspend fun settleManualSearchSheet(
    detentState: g,
    target: SearchSheetDetent,
) {
    detentState.g(target)
}
