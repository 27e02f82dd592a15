/*
 * Expands the subtitle sheet to Full after a search: a call seeing isLoadingSubtitleSearch sets
 * the shared flag, and a later call seeing loading done animates to Full; without that earlier
 * call nothing moves.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState

private suspend fun expandSubtitleSearchSheetWhenLoaded(
    uiState: Radarr2MovieDetailContract.UiState,
    detentState: AnchoredDraggableState<SubtitleSheetDetent>,
    hasStartedLoading: MutableState<Any?>,
) {
    if (uiState.isLoadingSubtitleSearch) {
        setSubtitleSearchHasStartedLoading(hasStartedLoading, true)
    } else if (subtitleSearchHasStartedLoading(hasStartedLoading)) {
        detentState.animateTo(SubtitleSheetDetent.Full)
    }
}
