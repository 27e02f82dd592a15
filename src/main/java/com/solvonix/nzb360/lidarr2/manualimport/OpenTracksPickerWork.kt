package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Track
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract.UIState

/**
 * Loads an album's tracks, sorted by medium and then absolute track number,
 * and stores them under the album id. A failed request stores an empty list.
 */
internal class OpenTracksPickerWork(
    private val albumId: Int,
    private val model: Lidarr2ManualImportViewModel,
) {
    suspend fun run() {
        val items = when (val result = Lidarr2API.getTracks(albumId)) {
            is Result.Success -> result.data ?: emptyList()
            else -> emptyList()
        }

        // Sorting is stable, so tracks with equal medium and track numbers keep their API order.
        // For example, medium 1 track 12 sorts before medium 2 track 1.
        val sorted = items.sortedWith(
            compareBy<Lidarr2Track> { it.mediumNumber }
                .thenBy { it.absoluteTrackNumber },
        )
        model.setStateOnMain { withTracksForAlbum(albumId, sorted) }
    }

    /**
     * Map addition replaces any earlier list for this album and keeps the entries for other
     * albums.
     */
    private fun UIState.withTracksForAlbum(albumId: Int, tracks: List<Lidarr2Track>) = copy(
        tracksByAlbumId = tracksByAlbumId + (albumId to tracks),
        tracksLoading = false,
    )
}
