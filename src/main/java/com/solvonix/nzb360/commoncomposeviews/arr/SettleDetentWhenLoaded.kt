package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState

/**
 * Animates to [ArrSearchSheetDetent.Full] once the release list has left a loading
 * state that was seen starting.
 */
internal suspend fun AnchoredDraggableState<ArrSearchSheetDetent>.settleDetentWhenLoaded(
    isLoading: Boolean,
    hasStartedLoading: MutableState<Boolean>,
) {
    if (isLoading) {
        hasStartedLoading.value = true
        return
    }
    // Nothing animates unless loading was seen. The flag is never reset here, so every later
    // non-loading call animates to Full again.
    if (hasStartedLoading.value) {
        animateTo(ArrSearchSheetDetent.Full)
    }
}
