/*
 * Runs a movie search for the dashboard fragment and opens the detail screen for a tapped result.
 * performSearch fetches results off the main thread, marks entries the fragment's Radarr lookup
 * finds, and refills the fragment's searchMovieList behind the shared adapter. A tap passes the
 * movie through ActivitiesBridge and its Radarr status through intent extras.
 */
package com.solvonix.nzb360.dashboard.movies

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.hideKeyboard
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.MovieResultsPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.performSearch(fragment: DashboardMoviesFragment, searchQuery: String) {
    // The lookup starts before the list is wired, so the IO work overlaps the view setup below.
    val searchJob = async(Dispatchers.IO) { fragment.movieList(searchQuery) }

    // The layout manager, adapter and click handler are set only on the first search; later
    // searches reuse them.
    if (fragment.binding.searchLayout.dashboardSearchList.adapter == null) {
        fragment.binding.searchLayout.dashboardSearchList.layoutManager = LinearLayoutManager(fragment.binding.searchLayout.dashboardSearchList.context, LinearLayoutManager.VERTICAL, false)
        fragment.binding.searchLayout.dashboardSearchList.adapter = fragment.searchAdapter
        fragment.searchAdapter.setOnItemClick { movie: BaseMovie -> openMovieDetail(fragment.binding.searchLayout.dashboardSearchList, fragment, movie) }
    }

    // A null page is treated as an empty result list.
    val pageOfBaseMovie = searchJob.await() as MovieResultsPage?
    var baseMovies = pageOfBaseMovie?.results ?: emptyList()

    // Movies already in Radarr are flagged through the otherwise unused "adult" field
    for (movie in baseMovies) {
        // The non-null assertion throws if a result has no id.
        when (fragment.GetMovieFromRadarr(tmdbId = movie.id!!)) {
            null -> {} else -> movie.adult = true
        }
    }

    // An empty result keeps the previously shown list, e.g. a query with no matches still displays
    // the earlier query's movies.
    if (baseMovies.size > 0) {
        fragment.searchMovieList.clear()
        fragment.searchMovieList.addAll(baseMovies)
    }
    fragment.binding.searchLayout.dashboardSearchList.adapter?.notifyDataSetChanged()
}

private fun openMovieDetail(view: RecyclerView, fragment: DashboardMoviesFragment, baseMovie: BaseMovie) {
    hideKeyboard(view)
    val intent = Intent(view.context, TraktMovieDetailView::class.java)
    val radarrMovie = fragment.GetMovieFromRadarr(tmdbId = baseMovie.id!!)
    intent.putExtra("existsInRadarr", radarrMovie != null)
    // The extra is -1 when the movie is not found in Radarr.
    intent.putExtra("radarrMovieId", if (radarrMovie != null) radarrMovie.id else -1)
    // The movie object goes through ActivitiesBridge rather than the intent, and is stored before
    // startActivity so the detail screen can read it.
    ActivitiesBridge.setObject(baseMovie)
    fragment.startActivity(intent)
    fragment.activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
    if (view.context != null)
        FirebaseAnalytics.getInstance(view.context!!).logEvent("DBMovieView_SearchItemClicked", null)
}

/** The search result click as Java's MoviesResultHandler dispatches it; returns Unit. */
fun openSearchedMovieDetail(view: RecyclerView, fragment: DashboardMoviesFragment, baseMovie: BaseMovie): Any {
    openMovieDetail(view, fragment, baseMovie)
    return Unit
}
