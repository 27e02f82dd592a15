/*
 * Saves a quality profile on an artist and returns the edit's Result, with no refresh or reload
 * afterwards.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

suspend fun setQualityProfileEdit(
    artistId: Int,
    event: Lidarr2ArtistDetailContract.Event,
): Result<Unit, APIError> {
    // Throws unless the event is SetQualityProfile.
    val profileId = (event as Lidarr2ArtistDetailContract.Event.SetQualityProfile).id
    return Lidarr2API.editArtist(
        artistId,
        qualityProfileId = profileId,
    )
}
