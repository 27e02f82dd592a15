/*
 * Launches a coroutine that loads a show's TMDB posters, picks one poster URL, and writes it with
 * the full poster list into the view model state.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.tmdb.TMDBHelpers
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.loadPosterFromTmdb(model: TraktShowDetailViewModel, tmdbId: Int) = launch {
    val tvImages = TMDBHelpers.GetTVImages(tmdbId)
    val language = Locale.getDefault().language
    // First poster tagged with the device language or English
    val posterUrl = tvImages?.posters
        ?.firstOrNull { it.iso_639_1 == language || it.iso_639_1 == "en" }
        ?.file_path ?: ""
    // An empty path keeps the earlier posterUrl, and hasLoadedPosterImages is set even when no
    // images come back.
    model.setStateOnMain {
        it.copy(
            posterUrl = if (posterUrl.isNotEmpty()) "https://image.tmdb.org/t/p/w780$posterUrl" else it.posterUrl,
            hasLoadedPosterImages = true,
            posterImages = tvImages?.posters ?: emptyList()
        )
    }
}
