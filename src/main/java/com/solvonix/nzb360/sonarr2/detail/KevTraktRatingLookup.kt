package com.solvonix.nzb360.sonarr2.detail

internal object KevTraktRatingLookup {

    fun applyRating(
        value: Double,
        state: Sonarr2SeriesDetailContract.UIState
    ): Sonarr2SeriesDetailContract.UIState =
        state.copy(traktRating = value)

    suspend fun execute(model: Sonarr2SeriesDetailViewModel, tmdbId: Int) {
        // Only a null rating is skipped here; unlike the TMDB lookup, a zero rating is still
        // applied.
        model.kevTraktAPI.getRatingByTmdbId(tmdbId, "show")
            ?.let { model.setStateOnMain { applyRating(it.toDouble(), this) } }
    }
}
