/*
 * Fetches TMDB posters for a series and opens the poster viewer at the one matching the series'
 * current poster.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.tmdb.TMDBHelpers

internal suspend fun Sonarr2SeriesDetailViewModel.loadPosterViewer(series: Sonarr2Series) {
    // A tmdbId of 0 skips the lookup, and a null response also gives an empty list.
    val posters = if (series.tmdbId != 0) {
        TMDBHelpers.GetTVImages(series.tmdbId)?.posters ?: emptyList()
    } else emptyList()
    val posterUrl = series.posterUrl
    // An image matches when posterUrl contains its file_path, and with no match (-1) the viewer
    // starts at 0.
    val matchIdx = posters.indexOfFirst { img ->
        img.file_path?.let { posterUrl?.contains(it) == true } == true
    }
    val initialIdx = if (matchIdx >= 0) matchIdx else 0
    setStateOnMain { it.copy(
        isLoadingPosterImages = false,
        showPosterViewer = true,
        posterImages = posters,
        posterViewerStartIndex = initialIdx
    ) }
}
