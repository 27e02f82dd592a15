package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

/**
 * Runs the given save [call] with the artist's id. On failure the state's artist is restored to
 * [artist] and an error notification is shown.
 */
internal class EditArtistAction(
    private val call: suspend (artistId: Int) -> Result<*, *>,
    private val artist: Lidarr2Artist,
    private val model: Lidarr2ArtistDetailViewModel,
) {
    suspend operator fun invoke() {
        // Only an Error changes state. It restores the [artist] snapshot from construction,
        // dropping any later change to the state's artist.
        if (call(artist.id) is Result.Error) {
            model.setStateOnMain {
                copy(
                    artist = this@EditArtistAction.artist,
                    notification = Nzb360NotificationItem.showErrorMessage("Couldn't save changes. Try again."),
                )
            }
        }
    }
}
