/*
 * Saves the monitor-new-items setting on an artist and returns the edit's Result, with no refresh
 * afterwards.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

suspend fun setMonitorNewItemsEdit(
    artistId: Int,
    event: Lidarr2ArtistDetailContract.Event,
): Result<Unit, APIError> {
    // Throws unless the event is SetMonitorNewItems.
    val value = (event as Lidarr2ArtistDetailContract.Event.SetMonitorNewItems).value
    return Lidarr2API.editArtist(
        artistId,
        monitorNewItems = value,
    )
}
