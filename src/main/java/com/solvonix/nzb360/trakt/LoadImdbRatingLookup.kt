/*
 * Builds a Sonarr lookup term for the show, preferring the tvdb id over the imdb id, and asks TMDB
 * for external ids when both are missing. It then queries Sonarr's series lookup and stores a
 * positive rating in the UiState. The finally block always clears isLoadingImdbRating, including
 * on early return, error or cancellation.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.trakt.TraktShowDetailContract.UiState
import com.uwetrottmann.tmdb2.entities.TvExternalIds
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Looks up the show's rating through Sonarr, by tvdb or imdb id. */
internal class LoadImdbRatingLookup(
    private val viewModel: TraktShowDetailViewModel,
    private val show: BaseDashboardShow,
) {
    suspend fun run() {
        try {
            // Without tvdb or imdb id, fill them from TMDB's external ids.
            var tvdb: Int = show.tvdb_id
            var imdb: String = show.imdb_id
            // TMDB is consulted only when both ids are absent, so a show with just an imdb id
            // skips this call.
            if (tvdb <= 0 && imdb.isNullOrBlank()) {
                val ext: TvExternalIds? = TMDBHelpers.GetExternalIds(show.tmdb_id)
                if (ext != null) {
                    tvdb = ext.tvdb_id ?: 0
                    imdb = ext.imdb_id ?: ""
                }
            }
            // For example, tvdb 1234 gives "tvdb:1234", while tvdb 0 with imdb "tt1" gives
            // "imdb:tt1".
            val term: String? = when {
                tvdb > 0 -> "tvdb:$tvdb"
                !imdb.isNullOrBlank() -> "imdb:$imdb"
                else -> null
            }
            if (term == null) {
                return
            }
            NetworkSwitcher.SmartSetHostAddress(viewModel.getApplication(), GlobalSettings.NAME_NZBDRONE)
            Sonarr2API.reloadApi()
            val match = when (val r = Sonarr2API.lookupSeries(term)) {
                is Result.Success -> {
                    // When the search used imdb, tvdb is 0 and this guard fails, so the first
                    // result is taken.
                    r.data.firstOrNull { tvdb > 0 && it.tvdbId == tvdb }
                        ?: r.data.firstOrNull()
                }
                is Result.Error -> null
            }
            // A missing rating, or one of zero or below, counts as absent and leaves imdbRating
            // unchanged.
            val value = match?.ratings?.value?.takeIf { it > 0 }
            if (value != null) viewModel.setStateOnMain { withImdbRating(value, it) }
        } finally {
            // NonCancellable lets the reset still be dispatched after the job has been cancelled.
            withContext(NonCancellable) {
                viewModel.setStateOnMain { resetImdbRating(it) }
            }
        }
    }

    companion object {
        fun withImdbRating(value: Double?, state: UiState): UiState =
            state.copy(imdbRating = value)

        fun resetImdbRating(state: UiState): UiState = state.copy(isLoadingImdbRating = false)
    }
}
