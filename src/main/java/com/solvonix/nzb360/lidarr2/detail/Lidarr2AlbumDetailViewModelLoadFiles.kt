/*
 * Fetches an album's track files by album id and passes the API Result through untouched, so the
 * caller decides how errors show.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2TrackFile

internal suspend fun Lidarr2AlbumDetailViewModel.loadFilesDeferred(albumId: Int): Result<List<Lidarr2TrackFile>, APIError> =
    Lidarr2API.getTrackFiles(albumId)
