package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.trakt.TraktShowDetailContract.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the Trakt rating of a show by its TMDB id and stores it in the
 * view model's state. The follow-up state update in the finally block runs
 * whether or not the lookup succeeded.
 */
class TraktRatingLookup(
    private val model: TraktShowDetailViewModel,
    private val tmdbId: Int,
) {
    suspend fun run() {
        try {
            val fetched = model.kevTraktAPI.getRatingByTmdbId(tmdbId, "show")
            // A null rating leaves the stored rating unchanged; only the loading flag is cleared
            // below.
            if (fetched != null) {
                model.setStateOnMain { withRating(fetched, it) }
            }
        } finally {
            // Runs even when the lookup throws, so the loading flag is cleared. The exception
            // still reaches the caller afterwards.
            withContext(Dispatchers.Main) { model.setState { copy(isLoadingTraktRating = false) } }
        }
    }

    /** Copies [state] with the fetched rating. */
    private fun withRating(rating: Double?, state: UiState): UiState =
        state.copy(traktRating = rating)
}
