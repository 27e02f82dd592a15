/*
 * Loads Radarr tags into the view model state and ends the tags loading flag whether the call
 * succeeds or fails.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API

suspend fun Radarr2MovieDetailViewModel.loadTags() {
    val result = Radarr2API.getTags()
    // On error the existing tags are kept in state.
    when (result) {
        is Result.Success -> setStateOnMain { it.copy(tags = result.data, isLoadingTags = false) }
        is Result.Error -> setStateOnMain { it.copy(isLoadingTags = false) }
    }
}
