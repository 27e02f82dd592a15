package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

/** Loads one artist's albums, newest first, into the state's per-artist album map. */
internal suspend fun Lidarr2ManualImportViewModel.ensureAlbums(artistId: Int) {
    // A failed request stores an empty list, so the loading flag still clears. Null release dates
    // sort as "" and land last.
    val albums = (Lidarr2API.getAlbums(artistId) as? Result.Success)?.data.orEmpty()
        .sortedByDescending { it.releaseDate.orEmpty() }
    setStateOnMain { copy(albumsByArtistId = albumsByArtistId + (artistId to albums), albumsLoading = false) }
}
