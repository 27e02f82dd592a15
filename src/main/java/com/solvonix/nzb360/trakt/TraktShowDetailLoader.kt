package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * The background loads of the Trakt show detail screen. [TraktShowDetailViewModel] launches each
 * on its scope; every step runs the piece that does the work and writes into the view model's
 * state.
 */
internal object TraktShowDetailLoader {

    /** First TMDB backdrop as the header image. */
    suspend fun fetchBackdrop(viewModel: TraktShowDetailViewModel, tmdbId: Int) =
        LoadBackdropFromTmdb(viewModel, tmdbId).run()

    /** TMDB poster when the caller had none. */
    suspend fun fetchPoster(viewModel: TraktShowDetailViewModel, tmdbId: Int) {
        coroutineScope { loadPosterFromTmdb(viewModel, tmdbId) }
    }

    /** TMDB details, ids, certification, trailer, cast and watch providers. */
    suspend fun fetchShowDetails(viewModel: TraktShowDetailViewModel, show: BaseDashboardShow) =
        LoadShowDetails(show, viewModel).run()

    suspend fun fetchSimilarShows(viewModel: TraktShowDetailViewModel, tmdbId: Int) {
        coroutineScope { loadSimilarShows(viewModel, tmdbId) }
    }

    suspend fun lookupTraktRating(viewModel: TraktShowDetailViewModel, tmdbId: Int) =
        TraktRatingLookup(viewModel, tmdbId).run()

    /** Stops the Trakt rating spinner when the lookup is still running after five seconds. */
    suspend fun applyTraktRating(viewModel: TraktShowDetailViewModel, lookup: Job) {
        delay(RATING_SPINNER_CAP_MS)
        if (lookup.isActive) viewModel.setState { copy(isLoadingTraktRating = false) }
    }

    suspend fun lookupImdbRating(viewModel: TraktShowDetailViewModel, show: BaseDashboardShow) =
        LoadImdbRatingLookup(viewModel, show).run()

    /** Stops the IMDb rating spinner when the lookup is still running after five seconds. */
    suspend fun applyImdbRating(viewModel: TraktShowDetailViewModel, lookup: Job) =
        LoadImdbRatingFromSonarr(lookup, viewModel).run()

    /** The Sonarr library, cached for the screens, and the series id of this show in it. */
    suspend fun fetchSonarrLibrary(viewModel: TraktShowDetailViewModel) =
        FetchSonarrLibraryIfNecessary(viewModel).run()

    /** The show's TMDB posters for the poster viewer. */
    suspend fun loadPosters(viewModel: TraktShowDetailViewModel, show: BaseDashboardShow) =
        PosterViewerLoader(show, viewModel).run()

    private const val RATING_SPINNER_CAP_MS = 5_000L
}
