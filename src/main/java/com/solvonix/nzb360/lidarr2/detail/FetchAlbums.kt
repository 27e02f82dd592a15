/*
 * Loads one artist's albums by passing its id to Lidarr2API.getAlbums and returning that Result
 * unchanged.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album

suspend fun fetchAlbums(artistId: Int): Result<List<Lidarr2Album>, APIError> =
    Lidarr2API.getAlbums(artistId)
