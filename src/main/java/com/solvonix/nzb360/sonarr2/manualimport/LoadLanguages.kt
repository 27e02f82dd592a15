/*
 * Fetches languages from Sonarr2API and applies them to the manual-import UI state through
 * setStateOnMain, removing any entry named "any" and clearing isLoadingLanguages on both success
 * and error.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Language

class LoadLanguages(
    private val viewModel: Sonarr2ManualImportViewModel
) {

    /**
     * Each call makes one request and produces exactly one state update.
     */
    suspend operator fun invoke() {
        when (val languages = Sonarr2API.getLanguages()) {
            is Result.Success -> viewModel.setStateOnMain { withFilteredLanguages(languages, it) }
            is Result.Error -> viewModel.setStateOnMain { stopLoadingLanguages(it) }
        }
    }

    /**
     * The name check ignores case, so "Any" is dropped too, and the remaining entries keep their
     * API order.
     */
    private fun withFilteredLanguages(
        result: Result.Success<List<Sonarr2Language>, APIError>,
        state: Sonarr2ManualImportContract.UIState
    ): Sonarr2ManualImportContract.UIState = state.copy(
        languages = result.data.filterNot { it.name.equals("any", ignoreCase = true) },
        isLoadingLanguages = false
    )

    // On failure only the loading flag is cleared; the current languages are kept.
    private fun stopLoadingLanguages(state: Sonarr2ManualImportContract.UIState): Sonarr2ManualImportContract.UIState =
        state.copy(isLoadingLanguages = false)
}
