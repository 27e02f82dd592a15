/*
 * Fetches a movie's TMDB posters, picks one in the device language or else English, and writes its
 * URL and the full poster list into view-model state.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.tmdb.TMDBHelpers
import java.util.Locale

suspend fun loadPosterFromTmdb(
    viewModel: TraktMovieDetailViewModel,
    tmdbId: Int
) {
    val images = TMDBHelpers.GetMovieImages(tmdbId)
    val deviceLang = Locale.getDefault().language
    // Prefer a poster in the device language, otherwise an English one
    val posterPath = images?.posters
        ?.let { posters ->
            posters.firstOrNull { image -> image.iso_639_1 == deviceLang }
                ?: posters.firstOrNull { image -> image.iso_639_1 == "en" }
        }
        ?.file_path
        .orEmpty()
    // With no matching poster, posterUrl keeps its old value; hasLoadedPosterImages is set anyway,
    // and a null fetch stores an empty list.
    viewModel.setStateOnMain { state ->
        state.copy(
            posterUrl = if (posterPath.isNotEmpty()) "https://image.tmdb.org/t/p/w780$posterPath" else state.posterUrl,
            hasLoadedPosterImages = true,
            posterImages = images?.posters ?: emptyList()
        )
    }
}
