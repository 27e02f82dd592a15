/*
 * Opens the search sheet fully once a load that was seen to start has finished; the flag keeps a
 * first call made while not loading from expanding the sheet.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState

internal val ExpandSheetWhenLoaded: suspend (
    Boolean,
    AnchoredDraggableState<ArrSearchSheetDetent>,
    MutableState<Boolean>,
) -> Unit = { isLoading, detentState, hasStartedLoading ->
    if (isLoading) {
        hasStartedLoading.value = true
        Unit
    } else if (hasStartedLoading.value) {
        // Loading has finished after having started: open the sheet fully.
        detentState.animateTo(ArrSearchSheetDetent.Full)
        Unit
    }
    Unit
}
