/*
 * Fetches one album by id and returns the API Result, success or error, unchanged for the caller
 * to unwrap.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album

internal suspend fun Lidarr2AlbumDetailViewModel.loadAlbumDeferred(albumId: Int): Result<Lidarr2Album, APIError> =
    Lidarr2API.getAlbum(albumId)
