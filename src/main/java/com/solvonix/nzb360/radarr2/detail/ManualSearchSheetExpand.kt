/*
 * Expands the manual-search sheet to Full after a release load: a call seeing isLoadingReleases
 * sets the shared flag, and a later call seeing loading done animates to Full; without that
 * earlier call nothing moves.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState

private suspend fun expandManualSearchSheetWhenLoaded(
    uiState: Radarr2MovieDetailContract.UiState,
    detentState: AnchoredDraggableState<SearchSheetDetent>,
    hasStartedLoadingReleases: MutableState<Any?>,
) {
    if (uiState.isLoadingReleases) {
        setManualSearchHasStartedLoadingReleases(hasStartedLoadingReleases, true)
    } else if (manualSearchHasStartedLoadingReleases(hasStartedLoadingReleases)) {
        detentState.animateTo(SearchSheetDetent.Full)
    }
}
