/*
 * Extension on Radarr2ViewModel that sends one bulk edit request, built by the caller's body
 * function from the ids, and then updates state and messages. isBulkUpdating is cleared whatever
 * the outcome, but the local patch runs only on success. On success the caller's message receives
 * the id count and refreshAll(false) follows. On failure a fixed suffix is added to
 * failureMessage.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.RadarrBulkEditBody

/** Applies a bulk edit. `patch` mirrors the change locally on each edited movie, or is null
 *  when only the list refresh reflects it. */
internal suspend fun Radarr2ViewModel.bulkEdit(
    body: (List<Int>) -> RadarrBulkEditBody,
    ids: List<Int>,
    patch: ((Radarr2Movie) -> Radarr2Movie)?,
    successMessage: (Int) -> String,
    failureMessage: String,
) {
    val result = Radarr2API.bulkEditMovies(body(ids))
    val idSet = ids.toSet()
    setStateOnMain { it.applyBulkEdit(result, patch, idSet) }
    if (result is Result.Success) {
        setEffect { editMessageEffect(successMessage, ids) }
        refreshAll(false)
	        } else {
        setEffect { editFailureEffect(failureMessage) }
	        }
	    }

private fun editMessageEffect(
    successMessage: (Int) -> String,
    ids: List<Int>,
): Contract.Effect {
    return Contract.Effect.ShowMessage(successMessage(ids.size))
}

private fun editFailureEffect(failureMessage: String): Contract.Effect {
    // For example, "Couldn't save" becomes "Couldn't save. Try again.", and a message that already
    // ends in a period gets a second one.
    return Contract.Effect.ShowMessage("$failureMessage. Try again.")
}

private fun Contract.UIState.applyBulkEdit(
    result: Result<*, *>,
    patch: ((Radarr2Movie) -> Radarr2Movie)?,
    idSet: Set<Int>,
): Contract.UIState {
    // Only movies whose id is in idSet pass through patch. When the call failed or patch is null,
    // the list is kept unchanged.
    val movies = if (result is Result.Success && patch != null) movies.map { if (it.id in idSet) patch(it) else it } else movies
    return copy(movies = movies, isBulkUpdating = false)
}
