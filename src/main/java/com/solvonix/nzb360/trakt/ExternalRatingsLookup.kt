/*
 * Fetches third-party ratings for one movie through a Radarr lookup and merges them into the
 * detail screen's UI state. The invoke step points the Radarr client at its host, reloads the API,
 * looks up the movie by TMDB id and passes any ratings it finds to `withRatings`. The loading flag
 * is then cleared on the main dispatcher.
 */
package com.solvonix.nzb360.trakt

import android.app.Application
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

private class ExternalRatingsLookup(
    private val viewModel: TraktMovieDetailViewModel,
    private val tmdbId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Sets the host and reloads the API in that order, before the lookup runs.
            NetworkSwitcher.SmartSetHostAddress(viewModel.getApplication<Application>(), GlobalSettings.NAME_RADARR)
            Radarr2API.reloadApi()
            val ratings = when (val r = Radarr2API.lookupMovies("tmdb:$tmdbId")) {
                is Result.Success -> {
                    // Prefers the result whose tmdbId equals the requested one, else the first
                    // result; an empty list yields null and returns early.
                    val match = r.data.firstOrNull { it.tmdbId == tmdbId } ?: r.data.firstOrNull()
                    match?.ratings
                }

                is Result.Error -> null
            } ?: return

            // Zero or negative scores count as absent; for example, 87.6 becomes 88 after
            // rounding, while IMDb and Trakt stay Double.
            val rt = ratings.rottenTomatoes?.value?.takeIf { it > 0 }?.roundToInt()
            val imdb = ratings.imdb?.value?.takeIf { it > 0 }
            val mc = ratings.metacritic?.value?.takeIf { it > 0 }?.roundToInt()
            val trakt = ratings.trakt?.value?.takeIf { it > 0 }
            // Applies the merge function built by `withRatings` to the current state.
            viewModel.setStateOnMain { withRatings(rt, imdb, mc, trakt)(it) }
        } finally {
            // Always leave the ratings loading state, whether the lookup succeeded, found nothing or failed.
            withContext(Dispatchers.Main) {
                viewModel.setStateOnMain { it.copy(isLoadingExternalRatings = false) }
            }
        }
    }

    /**
     * Builds the state transform separately, so the lookup only supplies values and the copy logic
     * stays in one place.
     */
    companion object {
        /**
         * Merge third-party ratings into [TraktMovieDetailContract.UiState].
         * An existing `traktRating` is kept; the fallback is only used when none is set.
         */
        @JvmStatic
        fun withRatings(
            rt: Int?,
            imdb: Double?,
            metacritic: Int?,
            traktFallback: Double?,
        ): (TraktMovieDetailContract.UiState) -> TraktMovieDetailContract.UiState = { state ->
            state.copy(
                rottenTomatoesRating = rt,
                imdbRating = imdb,
                metacriticRating = metacritic,
                traktRating = state.traktRating ?: traktFallback,
            )
        }
    }
}
