/*
 * Extension on Radarr2ViewModel that sends one bulk delete request for the given ids, then updates
 * UI state and queues a message. On failure it only clears isBulkUpdating and shows an error. On
 * success it drops the ids from both the movie list and the selection, clears the flag, calls
 * refreshAll(false) and reports the count.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API

/** Deletes movies and prunes them from the movie list and the selection. */
internal suspend fun Radarr2ViewModel.bulkDelete(ids: List<Int>, deleteFiles: Boolean, addImportExclusion: Boolean) {
    val result = Radarr2API.bulkDeleteMovies(movieIds = ids, deleteFiles = deleteFiles, addImportExclusion = addImportExclusion)
    if (result !is Result.Success) {
        setStateOnMain { clearPendingState(it) }
        setEffect { deleteFailureEffect() }
        return
	    }
    // The ids become a set so each membership check in removeDeletedMovies is a lookup rather than
    // a list scan.
    setStateOnMain { removeDeletedMovies(ids.toSet(), it) }
    refreshAll(false)
    setEffect { deletedMessageEffect(ids) }
	}

private fun removeDeletedMovies(deleted: Set<Int>, state: Contract.UIState): Contract.UIState {
    return state.copy(
        movies = state.movies.filter { it.id !in deleted },
        selectedMovieIds = state.selectedMovieIds - deleted,
        isBulkUpdating = false,
    )
}

private fun clearPendingState(state: Contract.UIState): Contract.UIState {
    return state.copy(isBulkUpdating = false)
}

private fun deletedMessageEffect(ids: List<Int>): Contract.Effect {
    // Singular text is used only for exactly one id, so 3 ids give "Deleted 3 movies" and an empty
    // list gives "Deleted 0 movies".
    return Contract.Effect.ShowMessage(if (ids.size == 1) "Deleted 1 movie" else "Deleted ${ids.size} movies")
}

private fun deleteFailureEffect(): Contract.Effect {
    return Contract.Effect.ShowMessage("Couldn't delete movies. Try again.")
}
