/*
 * Fills the dashboard's upcoming movies grid and launches the detail screen for a tapped entry.
 * load requests TMDB's upcoming movies on Dispatchers.IO, flags the ones Radarr already has, and
 * rebuilds the fragment's upcomingMovieList. It then sets up the adapter, layout manager and
 * view-more visibility. Taps reach openMovieDetail through the click handler set during load. The
 * object keeps no state of its own; lists, adapter and binding belong to the fragment.
 */
package com.solvonix.nzb360.dashboard.movies

import android.content.Intent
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal object UpcomingMovies {

    /**
     * The Radarr id extra falls back to -1 when the lookup finds nothing. The BaseMovie is handed
     * over through ActivitiesBridge before startActivity.
     */
    fun openMovieDetail(view: ShimmerRecyclerView, fragment: DashboardMoviesFragment, movie: BaseMovie) {
        val intent = Intent(view.context, TraktMovieDetailView::class.java)
        val foundMovie = fragment.GetMovieFromRadarr(movieId = movie.id)
        intent.putExtra("existsInRadarr", foundMovie != null)
        intent.putExtra("radarrMovieId", if (foundMovie != null) foundMovie.id else -1)
        ActivitiesBridge.setObject(movie)
        fragment.startActivity(intent)
        fragment.activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
        view.context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_UpcomingItemClicked", null) }
    }

    /**
     * The list, adapter and views are changed on the caller's dispatcher, which therefore has to
     * be the main thread.
     */
    suspend fun load(fragment: DashboardMoviesFragment) = coroutineScope {
        val that = fragment
        val upcomingListDeferred = async(Dispatchers.IO) { TMDBHelpers.GetUpcomingMovies() }
        // Cleared even when the fetch yields null, so a null result leaves the list empty.
        that.upcomingMovieList.clear()
        upcomingListDeferred.await()?.let {
            it.results.forEach {
                // flags movies that are already in Radarr
                if (that.GetMovieFromRadarr(movieId = it.id) != null)
                    it.adult = true
            }
            that.upcomingMovieList.addAll(it.results)
        }
        // the adapter is only created on the first load
        val hasAdapter = try { that.upcomingItemAdapter; true } catch (e: UninitializedPropertyAccessException) { false }
        if(!hasAdapter){
            that.upcomingItemAdapter = MovieUpcomingAdapter(that.upcomingMovieList)
        }
        that.upcomingItemAdapter.updateNumberOfColumns(that.numberOfColumns)
        that.binding.dashboardMoviesUpcomingList.hideShimmer()
        that.binding.dashboardMoviesUpcomingList.apply {
            // Zero results fall back to a plain LinearLayoutManager instead of the grid.
            if(that.upcomingMovieList.size == 0)
                layoutManager = LinearLayoutManager(context)
            else {
                that.upcomingItemAdapter.updateNumberOfColumns(that.numberOfColumns)
                layoutManager = GridLayoutManager(context, that.numberOfColumns)
            }
            adapter = that.upcomingItemAdapter
            that.upcomingItemAdapter.setOnItemClick { openMovieDetail(this, that, it) }
        }
        // With 2 columns, 2 items hide view-more, while 5 items show it.
        if(that.upcomingItemAdapter.itemCount <= that.numberOfColumns)
            that.binding.dashboardMoviesUpcomingViewMoreLayout.visibility = View.GONE
        else
            that.binding.dashboardMoviesUpcomingViewMoreLayout.visibility = View.VISIBLE
    }
}
