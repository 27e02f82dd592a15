/*
 * Replaces an artist's tags with tagIds through editArtist and mirrors the outcome into view model
 * state. Success closes the tags editor. Failure clears only the submitting flag, so the editor
 * stays open, and a one-off ShowMessage effect is emitted.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

internal suspend fun saveTags(
    model: Lidarr2ArtistDetailViewModel,
    artist: Lidarr2Artist, tagIds: List<Int>,
) {
    val result = Lidarr2API.editArtist(
        artistId = artist.id, tags = tagIds, applyTags = "replace",
    )
    when (result) {
        is Result.Success ->
            model.setStateOnMain {
                // The artist is patched locally instead of being fetched again, so its tags become
                // exactly tagIds, even when that list is empty.
                copy(
                    isSubmittingTags = false,
                    showTagsEditor = false,
                    artist = artist.copy(tags = tagIds),
                )
            }
        is Result.Error -> {
            model.setStateOnMain {
                copy(isSubmittingTags = false)
            }
            model.setEffect { Lidarr2ArtistDetailContract.Effect.ShowMessage("Couldn't save changes. Try again.") }
        }
    }
}
