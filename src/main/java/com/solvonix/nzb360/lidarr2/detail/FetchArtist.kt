/*
 * Fetches a single artist by id through Lidarr2API.getArtist, passing its success or APIError
 * straight through.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

suspend fun fetchArtist(artistId: Int): Result<Lidarr2Artist, APIError> =
    Lidarr2API.getArtist(artistId)
