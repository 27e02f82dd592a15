package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState

/**
 * Remembers when a load has started, and expands the sheet to [ArrSubtitleSheetDetent.Full]
 * once that load completes.
 */
internal suspend fun AnchoredDraggableState<ArrSubtitleSheetDetent>.expandOnLoad(
    isLoading: Boolean,
    hasStartedLoading: MutableState<Boolean>,
) {
    // Only a loading-then-idle sequence expands the sheet; idle calls before any load leave it
    // alone. The flag is never cleared here.
    if (isLoading) {
        hasStartedLoading.value = true
    } else if (hasStartedLoading.value) {
        animateTo(ArrSubtitleSheetDetent.Full)
    }
}
