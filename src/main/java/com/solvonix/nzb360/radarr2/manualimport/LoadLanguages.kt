/*
 * Fetches Radarr's languages through Radarr2API and stores them in the manual-import state via
 * setStateOnMain. On success every language except one named "any" is kept and isLoadingLanguages
 * is cleared. An error only clears that flag, so any languages already in state remain and no
 * notification is shown.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Language

internal class LoadLanguages(
    private val model: Radarr2ManualImportViewModel,
) {
    suspend fun run() {
        when (val result = Radarr2API.getLanguages()) {
            is Result.Success -> {
                model.setStateOnMain { state -> withLanguages(result, state) }
            }
            is Result.Error -> {
                model.setStateOnMain { state -> withLoadError(state) }
            }
        }
    }

    companion object {
        fun withLanguages(
            result: Result.Success<List<Radarr2Language>, APIError>,
            state: Radarr2ManualImportContract.UIState,
        ) = state.copy(
            languages = result.data.filter { !it.name.equals("any", ignoreCase = true) },
            isLoadingLanguages = false,
        )

        fun withLoadError(state: Radarr2ManualImportContract.UIState) = state.copy(
            isLoadingLanguages = false,
        )
    }
}
