/*
 * Acts on a single UiState snapshot and ignores the scope argument; a shared latch records that
 * loading was seen, so the sheet expands only after a real load.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Expands the sheet to full once releases finish loading *after* the loading state was observed
 * at least once.
 */
internal class ManualSearchSheetInitialLoadEffect(
    private val uiState: Radarr2MovieDetailContract.UiState,
    private val detentState: AnchoredDraggableState<SearchSheetDetent>,
    private val hasStartedLoadingReleasesDelegate: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isLoading = uiState.isLoadingReleases
        if (isLoading) {
            // The latch is never reset here, so every later run with loading off animates the
            // sheet to Full.
            hasStartedLoadingReleasesDelegate.value = true
        } else if (hasStartedLoadingReleasesDelegate.value) {
            detentState.animateTo(SearchSheetDetent.Full)
        }
    }
}
