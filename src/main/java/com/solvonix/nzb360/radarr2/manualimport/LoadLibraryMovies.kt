/*
 * Fetches the movie list through Radarr2API and stores it in state via setStateOnMain as the
 * library, sorted by title. An error only clears isLoadingLibrary, keeping any list already held
 * and raising no notification, unlike the import-item load.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

internal class LoadLibraryMovies(
    private val model: Radarr2ManualImportViewModel,
) {
    suspend fun run() {
        when (val result = Radarr2API.getMovies()) {
            is Result.Success -> {
                model.setStateOnMain { state -> withSortedMovies(result, state) }
            }
            is Result.Error -> {
                model.setStateOnMain { state -> withMoviesError(state) }
            }
        }
    }

    companion object {
        fun withSortedMovies(
            result: Result.Success<List<Radarr2Movie>, APIError>,
            state: Radarr2ManualImportContract.UIState,
        ) = state.copy(
            libraryMovies = result.data.sortedBy { it.title },
            isLoadingLibrary = false,
        )

        fun withMoviesError(state: Radarr2ManualImportContract.UIState) = state.copy(
            isLoadingLibrary = false,
        )
    }
}
