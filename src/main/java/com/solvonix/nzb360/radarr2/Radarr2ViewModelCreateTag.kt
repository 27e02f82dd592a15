package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Tag

// Creates a Radarr tag and adds it to the tag map in UIState; shows a message when the API call fails.
private suspend fun Radarr2ViewModel.createTag(label: String) {
    // Keyed by the returned id, so a tag whose id is already in the map replaces that entry.
    when (val result = Radarr2API.createTag(label)) {
        is Result.Success -> setStateOnMain { copy(tags = tags + (result.data.id to result.data)) }
        is Result.Error -> setEffect { Contract.Effect.ShowMessage("Couldn't create tag") }
    }
}
