package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.g
import unnamed.ra4

private suspend fun expandManualSearchSheetWhenLoaded(
    uiState: Radarr2MovieDetailContract.UiState,
    detentState: g,
    hasStartedLoadingReleases: ra4,
) {
    // While loading, only record that a load began; the sheet is not moved yet.
    if (uiState.isLoadingReleases) {
        setManualSearchHasStartedLoadingReleases(hasStartedLoadingReleases, true)
    } else if (manualSearchHasStartedLoadingReleases(hasStartedLoadingReleases)) {
        detentState.g(SearchSheetDetent.Full)
    }
}
