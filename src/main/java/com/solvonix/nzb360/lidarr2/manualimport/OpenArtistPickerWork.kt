package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract.UIState

/**
 * Loads the artists for the artist picker, sorted by sort key. A failed
 * request yields an empty list.
 */
internal class OpenArtistPickerWork(
    private val model: Lidarr2ManualImportViewModel,
) {
    suspend fun run() {
        // Both errors and null data become an empty list. The state is always written, so
        // isLoadingArtists is cleared even when the request fails.
        val artists = (Lidarr2API.getArtists() as? Result.Success)?.data ?: emptyList()
        val sorted = artists.sortedWith(ArtistSortKeyComparator())
        model.setStateOnMain { withArtists(sorted) }
    }

    private fun UIState.withArtists(artists: List<Lidarr2Artist>) =
        copy(libraryArtists = artists, artistsLoading = false)
}
