/*
 * Saves a chosen metadata profile on the artist. Only when that edit succeeds does it run a
 * refresh of the artist, wait for that command, and then trigger a silent reload.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

suspend fun setMetadataProfileEdit(
    artistId: Int,
    event: Lidarr2ArtistDetailContract.Event,
    viewModel: Lidarr2ArtistDetailViewModel,
): Result<Unit, APIError> {
    // Any event other than SetMetadataProfile makes this cast throw.
    val profileId = (event as Lidarr2ArtistDetailContract.Event.SetMetadataProfile).id
    val r = Lidarr2API.editArtist(
        artistId,
        metadataProfileId = profileId,
    )
    if (r is Result.Success) {
        // A new metadata profile changes which albums apply, so refresh the artist and reload
        Lidarr2API.executeCommandAndAwaitCompletion("RefreshArtist", artistId)
        viewModel.setEvent(Lidarr2ArtistDetailContract.Event.ReloadSilently)
    }
    return r
}
