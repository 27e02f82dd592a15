package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

/**
 * Creates a tag from the trimmed [label]; on success it is appended to the state's tags,
 * on failure an error message is shown.
 */
internal class CreateTagAction(
    private val label: String,
    private val model: Lidarr2ArtistDetailViewModel,
) {
    suspend operator fun invoke() {
        // Leading and trailing whitespace is removed before sending, so the state gets the tag the
        // server returned.
        val result = Lidarr2API.createTag(label.trim())
        when (result) {
            is Result.Success -> {
                val created = result.data
                model.setStateOnMain { copy(tags = tags + created) }
            }
            is Result.Error -> model.setEffect {
                // The failure goes out as a one-off effect rather than a snackbarBundle in state.
                Lidarr2ArtistDetailContract.Effect.ShowMessage("Couldn't create tag. Try again.")
            }
        }
    }
}
