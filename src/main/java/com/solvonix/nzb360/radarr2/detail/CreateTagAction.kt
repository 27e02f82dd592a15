/*
 * Creates a Radarr tag from a user label and, on success, adds the returned tag to the detail
 * screen's tag list. A failure goes only to model.handleError and leaves the state unchanged.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Tag

class CreateTagAction(
    private val label: String,
    private val model: Radarr2MovieDetailViewModel
) {
    suspend fun create() {
        // Surrounding whitespace is stripped first, so a label of "  4K " is sent as "4K".
        when (val res = Radarr2API.createTag(label.trim())) {
            is Result.Success -> model.setStateOnMain { appendTag(res, it) }
            is Result.Error -> model.handleError(res.error)
        }
    }

    companion object {
        fun appendTag(
            success: Result.Success<Radarr2Tag, APIError>,
            state: Radarr2MovieDetailContract.UiState
        ) = state.copy(
            tags = state.tags + success.data
        )
    }
}
