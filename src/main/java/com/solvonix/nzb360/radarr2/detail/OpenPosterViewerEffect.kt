package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.tmdb.TMDBHelpers

internal suspend fun Radarr2MovieDetailViewModel.openPosterViewerEffect(movie: Radarr2Movie) {
    val images = TMDBHelpers.GetMovieImages(movie.tmdbId)
    // A null image response gives an empty list; the viewer still opens, with start index 0.
    val posters = images?.posters ?: emptyList()
    val desiredUrl = movie.posterUrl
    // Start on the poster currently used by the movie, or the first one if none matches
    val startIndex = posters.indexOfFirst { img ->
        img.file_path != null && desiredUrl != null && desiredUrl.contains(img.file_path!!)
    }.let { idx -> if (idx >= 0) idx else 0 }

    // The loading flag is cleared even when no posters were found.
    setStateOnMain {
        it.copy(
            isLoadingPosterImages = false,
            showPosterViewer = true,
            posterImages = posters,
            posterViewerStartIndex = startIndex,
        )
    }
}
