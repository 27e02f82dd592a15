package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.g
import androidx.compose.runtime.MutableState

private suspend fun expandSubtitleSearchSheetWhenLoaded(
    uiState: Radarr2MovieDetailContract.UiState,
    detentState: g,
    hasStartedLoading: MutableState<Any?>,
) {
    // While loading, only record that a search began; the sheet is not moved yet.
    if (uiState.isLoadingSubtitleSearch) {
        setSubtitleSearchHasStartedLoading(hasStartedLoading, true)
    } else if (subtitleSearchHasStartedLoading(hasStartedLoading)) {
        detentState.g(SubtitleSheetDetent.Full)
    }
}
