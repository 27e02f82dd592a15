package com.solvonix.nzb360.dashboard.movies

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvonix.nzb360.tmdb.TMDBHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/*
 * The row loaders DashboardMoviesFragment.LoadEverything starts, one coroutine each, on the main
 * dispatcher; the network part of each runs on the IO dispatcher.
 */

/** The trending header (Trakt), with its backdrops. */
suspend fun CoroutineScope.fetchTrendingMovies(fragment: DashboardMoviesFragment) = fragment.loadEverything(this)

/** The recently released row (TMDB). */
suspend fun CoroutineScope.fetchRecentlyReleasedMovies(fragment: DashboardMoviesFragment) {
    RecentlyReleasedMovies.load(fragment)
}

/** The upcoming row (TMDB). */
suspend fun CoroutineScope.fetchUpcomingMovies(fragment: DashboardMoviesFragment) {
    UpcomingMovies.load(fragment)
}

/** The anticipated row (Trakt), with its posters. */
suspend fun CoroutineScope.fetchAnticipatedMovies(fragment: DashboardMoviesFragment) {
    AnticipatedMoviesLoad(fragment).load(this)
}

/** The search results for the query (TMDB). */
suspend fun CoroutineScope.fetchSearchResults(fragment: DashboardMoviesFragment, query: String) {
    performSearch(fragment, query)
}

/**
 * The popular row (TMDB): movies already in Radarr are flagged (adult = true, as the adapters
 * read it); an empty result shows as a single-column list.
 */
suspend fun CoroutineScope.fetchPopularMovies(fragment: DashboardMoviesFragment) {
    val popularDeferred = async(Dispatchers.IO) { TMDBHelpers.GetPopularMovies() }
    fragment.popularMovieList.clear()
    popularDeferred.await()?.results?.let { results ->
        for (movie in results) {
            if (fragment.GetMovieFromRadarr(movieId = movie.id) != null) movie.adult = true
        }
        fragment.popularMovieList.addAll(results)
    }
    val hasAdapter = try { fragment.popularItemAdapter; true } catch (e: UninitializedPropertyAccessException) { false }
    if (!hasAdapter) fragment.popularItemAdapter = MovieUpcomingAdapter(fragment.popularMovieList)
    fragment.popularItemAdapter.updateNumberOfColumns(fragment.numberOfColumns)
    fragment.binding.dashboardMoviesPopularList.hideShimmer()
    fragment.binding.dashboardMoviesPopularList.apply {
        layoutManager = if (fragment.popularMovieList.isEmpty()) LinearLayoutManager(context)
        else GridLayoutManager(context, fragment.numberOfColumns)
        adapter = fragment.popularItemAdapter
        fragment.popularItemAdapter.setOnItemClick { UpcomingMovies.openMovieDetail(this, fragment, it as com.uwetrottmann.tmdb2.entities.BaseMovie); Unit }
    }
}

/** The TMDB movie search for the query. Blocking; runs off the main thread. */
fun DashboardMoviesFragment.movieList(query: String) = TMDBHelpers.SearchMovies(query)
