/*
 * A flag held by the caller marks that a search has begun: a loading state sets it, and any later
 * call that is not loading while the flag is set animates to Full.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState

// Expands the sheet fully once a subtitle search that has started has finished loading.
internal class SubtitleSheetLoadingEffect(
    private val uiState: Radarr2MovieDetailContract.UiState,
    private val detentState: AnchoredDraggableState<SubtitleSheetDetent>,
    private val hasStartedLoading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (uiState.isLoadingSubtitleSearch) {
            hasStartedLoading.value = true
        } else if (hasStartedLoading.value) {
            // The flag is never reset here, so every later call that finds loading off animates to
            // Full again.
            detentState.animateTo(SubtitleSheetDetent.Full)
        }
    }
}
