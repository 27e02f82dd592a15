/*
 * Hands each search, discovery, card-loading or request job of the view model to the object or
 * function that does the work. These functions don't switch dispatcher themselves, so the work
 * runs in whatever context the caller runs in. Each forward returns what its worker returns, and
 * the worker writes the result into a card or into the full-screen search card.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.uwetrottmann.tmdb2.entities.BaseKeyword
import com.uwetrottmann.tmdb2.enumerations.SortBy
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.loadCustomTMDBMovieDiscovery as loadCustomTMDBMovieDiscoveryBody
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.loadCustomTMDBTVShowDiscovery as loadCustomTMDBTVShowDiscoveryBody

/*
 * The background steps Dashboard2ViewModel's card loaders, searches and request actions start
 * (on the IO dispatcher), under the names they call: each runs the piece that does the work and
 * writes the result into the card or the full-screen search card.
 */

internal suspend fun loadCustomTMDBMovieDiscoveryJob(card: DashboardCard, model: Dashboard2ViewModel) =
    loadCustomTMDBMovieDiscoveryBody(model, card)

/**
 * The job takes the card first and the model second, but the body it calls takes them the other
 * way round. Because the two types differ, swapping them fails to compile rather than passing the
 * wrong value.
 */
internal suspend fun loadCustomTMDBTVShowDiscoveryJob(card: DashboardCard, model: Dashboard2ViewModel) =
    loadCustomTMDBTVShowDiscoveryBody(model, card)

internal suspend fun Dashboard2ViewModel.fetchRecentMoviesFromRadarr(card: DashboardCard) =
    loadRadarrRecentlyDownloadedCards(card)

/**
 * The argument order follows each constructor. This loader, the genre and keyword searches and the
 * multi search take the view model first. The TMDB and Sonarr loaders here take the card first,
 * and the custom searches take their params first.
 */
internal suspend fun Dashboard2ViewModel.fetchRadarrRecommendations(card: DashboardCard) =
    RecommendedFromRadarrLoader(this, card).load()

internal suspend fun Dashboard2ViewModel.fetchRecentlyReleasedMoviesFromTmdb(card: DashboardCard) =
    RecentlyReleasedMoviesFromTmdbLoader(card, this).load()

internal suspend fun Dashboard2ViewModel.fetchSonarrAiringNext(card: DashboardCard) =
    SonarrAiringNextLoader(card, this).load()

internal suspend fun Dashboard2ViewModel.fetchUpcomingMoviesFromTMDB(card: DashboardCard) =
    UpcomingMoviesLoader(card, this).load()

/** The episodes the recently-downloaded card shows at most (its config's "itemCount", else 20). */
internal suspend fun Dashboard2ViewModel.fetchSonarrRecentlyDownloaded(card: DashboardCard) =
    loadSonarrRecentlyDownloaded(card.config?.customConfig?.get("itemCount")?.toIntOrNull() ?: 20, card)

/**
 * This is not a suspend function and runs nothing. It only builds and returns the object for this
 * request id and card, and the caller decides when to run it.
 */
internal fun Dashboard2ViewModel.acceptOrRejectOverseerrRequestBody(accept: Boolean, model: Dashboard2ViewModel, requestId: Int, card: DashboardCard) =
    `Dashboard2ViewModelAcceptOrRejectOverseerrRequest$1`(accept, model, requestId, card)

/**
 * The genre name travels together with its id and sort order. No card is passed in, so the search
 * writes its result to the screen's search state rather than to a dashboard card.
 */
internal suspend fun Dashboard2ViewModel.performGenreSearchMovies(genreId: Int, sortBy: SortBy, genre: String) =
    GenreSearchLoader(this, genreId, sortBy, genre).load()

internal suspend fun Dashboard2ViewModel.performGenreSearchTvShows(genreId: Int, sortBy: SortBy, genre: String) =
    GenreTvSearch(this, genreId, sortBy, genre).run()

internal suspend fun Dashboard2ViewModel.performKeywordSearchMovies(keywords: List<BaseKeyword>, sortBy: SortBy) =
    KeywordMovieSearch(this, keywords, sortBy).run()

internal suspend fun Dashboard2ViewModel.performKeywordSearchTvShows(keywords: List<BaseKeyword>, sortBy: SortBy) =
    KeywordTvSearch(this, keywords, sortBy).run()

/**
 * searchParams is handed over as it is; its keys are whatever the custom search reads.
 */
internal suspend fun Dashboard2ViewModel.performMovieCustomSearchCoroutine(searchParams: Map<String, Any>) =
    PerformMovieCustomSearch(searchParams, this).search()

/**
 * The query string goes through unchanged.
 */
internal suspend fun Dashboard2ViewModel.performMultiSearchCoroutine(query: String) =
    PerformMultiSearch(this, query).search()

internal suspend fun Dashboard2ViewModel.performTVShowCustomSearchCoroutine(searchParams: Map<String, Any>) =
    PerformTVShowCustomSearch(searchParams, this).search()
