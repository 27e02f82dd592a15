/*
 * Fetches the quality definitions and folds the outcome into the manual-import screen state
 * through the view model. run calls getData, then sends a Success to onSuccess and any Error to
 * onError. Each path passes setStateOnMain a reducer that builds the new state from the current
 * one with copy. Both paths clear isLoadingQualities, so a loading indicator driven by it ends
 * whichever way the fetch goes.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2QualityDefinition

class LoadQualityDefinitionsCoroutine(
    private val viewModel: Radarr2ManualImportViewModel,
) {
    suspend fun run() {
        when (val result = getData()) {
            is Result.Success -> onSuccess(result)
            is Result.Error -> onError()
        }
    }

    private fun getData(): Result<List<Radarr2QualityDefinition>, APIError> =
        Radarr2API.getQualityDefinitions()

    private suspend fun onSuccess(
        result: Result.Success<List<Radarr2QualityDefinition>, APIError>
    ) {
        viewModel.setStateOnMain { current -> current.withQualityDefinitions(result) }
    }

    private suspend fun onError() {
        viewModel.setStateOnMain { current -> current.withQualityDefinitionsFailed() }
    }

    companion object {
        /**
         * Stores the fetched list exactly as returned, even when it is empty, and ends the loading
         * state.
         */
        private fun Radarr2ManualImportContract.UIState.withQualityDefinitions(
            success: Result.Success<List<Radarr2QualityDefinition>, APIError>
        ) = copy(
            qualityDefinitions = success.data,
            isLoadingQualities = false,
        )

        // On failure only the loading flag is cleared; the list stays as it was.
        private fun Radarr2ManualImportContract.UIState.withQualityDefinitionsFailed() = copy(
            isLoadingQualities = false,
        )
    }
}
