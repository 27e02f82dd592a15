/*
 * Reads a show's vote_average through TMDBHelpers.GetShow and stores it as tmdbRating.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.tmdb.TMDBHelpers

internal object TmdbRatingLookup {

    fun applyRating(
        voteAvg: Double,
        state: Sonarr2SeriesDetailContract.UIState
    ): Sonarr2SeriesDetailContract.UIState =
        state.copy(tmdbRating = voteAvg)

    suspend fun execute(model: Sonarr2SeriesDetailViewModel, tmdbId: Int) {
        // A missing show, a missing average or an average of 0 or below skips the update, so an
        // average of 0.0 leaves tmdbRating unchanged.
        TMDBHelpers.GetShow(tmdbId)?.vote_average
            ?.takeIf { it.toDouble() > 0 }
            ?.let { rating -> model.setStateOnMain { applyRating(rating.toDouble(), this) } }
    }
}
