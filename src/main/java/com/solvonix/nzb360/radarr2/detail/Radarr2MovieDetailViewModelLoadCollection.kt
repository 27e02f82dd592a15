/*
 * Fetches a full TMDB collection and writes it into detail state; any thrown error becomes null,
 * which clears the stored collection.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.tmdb.KevTmdbAPI

private fun MovieCollection?.applyCollection(s: Radarr2MovieDetailContract.UiState) =
    s.copy(movieCollection = this)

internal suspend fun Radarr2MovieDetailViewModel.loadCollection(collectionTmdbId: Int) {
    val collection = try {
        KevTmdbAPI().getFullCollection(collectionTmdbId)
    } catch (e: Throwable) {
        null
    }
    setStateOnMain { collection.applyCollection(it) }
}
