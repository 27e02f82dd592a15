package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import kotlinx.coroutines.coroutineScope

/*
 * The movie page's TMDB fetches as [MovieDetailsLoader] starts them, each running its fetch piece
 * (MovieResultFetch, ReleaseDatesResultFetch, ...) in its own scope.
 */

internal suspend fun fetchMovieResult(movie: BaseDashboardMovie) = coroutineScope { MovieResultFetch(movie)(this) }

internal suspend fun fetchReleaseDatesResult(movie: BaseDashboardMovie) = coroutineScope { ReleaseDatesResultFetch(movie)(this) }

internal suspend fun fetchVideoResult(movie: BaseDashboardMovie) = coroutineScope { VideoResultFetch(movie)(this) }

internal suspend fun fetchCreditResult(movie: BaseDashboardMovie) = coroutineScope { CreditResultFetch(movie)(this) }

internal suspend fun fetchWatchProviderResult(viewModel: TraktMovieDetailViewModel, movie: BaseDashboardMovie) =
    coroutineScope { WatchProviderResultFetch(viewModel, movie)(this) }
