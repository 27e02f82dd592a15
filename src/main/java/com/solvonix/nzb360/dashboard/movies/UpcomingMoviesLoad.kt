/*
 * Loads the dashboard's upcoming-movie section from TMDB on the IO dispatcher, flags movies
 * already in Radarr, and binds them through one reused adapter, in a grid or, when empty, a linear
 * list. Unlike the anticipated section, every result on the page is added with no row cap and
 * there is no image pass; the adapter instead receives the column count. The companion click
 * handler opens the Trakt detail screen for a tapped movie.
 */
package com.solvonix.nzb360.dashboard.movies

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.MovieResultsPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class UpcomingMoviesLoad(private val fragment: DashboardMoviesFragment) {

    private fun upcomingMovieList(): MovieResultsPage? = TMDBHelpers.GetUpcomingMovies()

    suspend fun load(scope: CoroutineScope) {

        // The fetch starts first and the shared list is cleared while it runs; a null page leaves
        // the list empty.
        val getUpcomingRequest = scope.async(Dispatchers.IO) { upcomingMovieList() }
        fragment.upcomingMovieList.clear()
        val upcomingMovies = getUpcomingRequest.await()

        if (upcomingMovies != null) {
            for(movie in upcomingMovies.results) {
                // The adult flag marks movies that already exist in Radarr
                if (fragment.GetMovieFromRadarr(tmdbId = movie.id!!) != null)
                    // Movies not found in Radarr keep whatever adult value TMDB returned.
                    movie.adult = true
            }
            // Every result on the page is added, with no cap.
            fragment.upcomingMovieList.addAll(upcomingMovies.results)
        }


        // The adapter is created only once and holds upcomingMovieList itself, so later loads
        // refill that same list.
        val hasAdapter = try { fragment.upcomingItemAdapter; true } catch (e: UninitializedPropertyAccessException) { false }
        // Reading the adapter before its first assignment throws
        // UninitializedPropertyAccessException, which the check above turns into false, so the
        // adapter is built only on the first load.
        if(!hasAdapter) fragment.upcomingItemAdapter = MovieUpcomingAdapter(fragment.upcomingMovieList)

        fragment.binding.dashboardMoviesUpcomingList.hideShimmer()
        // Assigned again on each load, so the RecyclerView is rebound to the refilled list.
        fragment.binding.dashboardMoviesUpcomingList.adapter = fragment.upcomingItemAdapter

        if(fragment.upcomingMovieList.size == 0)
            fragment.binding.dashboardMoviesUpcomingList.layoutManager = LinearLayoutManager(fragment.binding.dashboardMoviesUpcomingList.context)
        else {
            // Passed on every non-empty load so the adapter's column count matches the grid's span
            // count.
            fragment.upcomingItemAdapter!!.updateNumberOfColumns(fragment.NumberOfColumns)
            fragment.binding.dashboardMoviesUpcomingList.layoutManager = GridLayoutManager(fragment.binding.dashboardMoviesUpcomingList.context, fragment.NumberOfColumns)
        }

        val upcomingList = fragment.binding.dashboardMoviesUpcomingList
        fragment.upcomingItemAdapter!!.setOnItemClick { movie -> onUpcomingMovieClick(upcomingList, fragment, movie) }
        // View more appears only when items exceed one row, e.g. 8 movies with 4 columns.
        if(fragment.upcomingItemAdapter!!.itemCount > fragment.NumberOfColumns)
            fragment.binding.dashboardMoviesUpcomingViewMoreLayout.visibility = View.VISIBLE
        else
            fragment.binding.dashboardMoviesUpcomingViewMoreLayout.visibility = View.GONE

    }

    companion object {
        @JvmStatic
        public fun onUpcomingMovieClick(view: ShimmerRecyclerView, fragment: DashboardMoviesFragment, movie: BaseMovie) {
            val intent = Intent(view.context, TraktMovieDetailView::class.java)
            // Looks up Radarr by TMDB id, as the loader does; the matching id, or -1 when absent,
            // goes into the extras.
            val movieInRadarr = fragment.GetMovieFromRadarr(tmdbId = movie.id!!)
            intent.putExtra("existsInRadarr", movieInRadarr != null)
            intent.putExtra("radarrMovieId", if (movieInRadarr != null) movieInRadarr.id else -1)
            // The movie object reaches the detail screen through ActivitiesBridge, not the intent.
            ActivitiesBridge.setObject(movie)
            fragment.startActivity(intent)
            fragment.activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
            // Logged only when the view has a context; the event carries no parameters.
            view.context?.let {
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(it)
                val params: Bundle? = null
                mFirebaseAnalytics.logEvent("DBMovieView_UpcomingItemClicked", params)
            }
        }
    }
}
