/*
 * Fills the dashboard's recently released grid and opens a tapped movie's detail screen. load
 * fetches results on Dispatchers.IO, marks those Radarr already holds, and refills the fragment's
 * recentlyReleasedMovieList. It then reuses or creates the adapter, picks a layout manager and
 * shows or hides the view-more row. Each tap goes through the registered click handler to
 * openMovieDetail. All state lives on the fragment, and this object holds none.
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
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.uwetrottmann.tmdb2.entities.BaseMovie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal object RecentlyReleasedMovies {

    /**
     * Repeats the Radarr lookup at tap time and sends -1 as radarrMovieId when the movie is
     * absent. The movie itself goes through ActivitiesBridge, which is set before the activity
     * starts.
     */
    fun openMovieDetail(view: ShimmerRecyclerView, fragment: DashboardMoviesFragment, movie: BaseMovie) {
        val intent = Intent(view.context, TraktMovieDetailView::class.java)
        val foundMovie = fragment.GetMovieFromRadarr(movieId = movie.id)
        intent.putExtra("existsInRadarr", foundMovie != null)
        intent.putExtra("radarrMovieId", if (foundMovie != null) foundMovie.id else -1)
        ActivitiesBridge.setObject(movie)
        fragment.startActivity(intent)
        fragment.activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
        view.context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_RecentlyRelItemClicked", null) }
    }

    /**
     * Everything after await touches views, so callers must run this on the main thread;
     * coroutineScope keeps their dispatcher.
     */
    suspend fun load(fragment: DashboardMoviesFragment) = coroutineScope {
        val that = fragment
        val recentlyListDeferred = async(Dispatchers.IO) { fragment.fetchRecentlyReleasedMovies() }
        // A null fetch result leaves the list cleared, which leads to the empty layout below.
        that.recentlyReleasedMovieList.clear()
        recentlyListDeferred.await()?.let {
            it.results.forEach {
                // flags movies that are already in Radarr
                if (that.GetMovieFromRadarr(movieId = it.id) != null)
                    it.adult = true
            }
            that.recentlyReleasedMovieList.addAll(it.results)
        }
        // the adapter is only created on the first load
        val hasAdapter = try { that.recentlyReleasedItemAdapter; true } catch (e: UninitializedPropertyAccessException) { false }
        if(!hasAdapter){
            that.recentlyReleasedItemAdapter = MovieUpcomingAdapter(that.recentlyReleasedMovieList)
        }
        that.recentlyReleasedItemAdapter.updateNumberOfColumns(that.numberOfColumns)
        that.binding.dashboardMoviesRecentlyReleasedList.hideShimmer()
        that.binding.dashboardMoviesRecentlyReleasedList.apply {
            if(that.recentlyReleasedMovieList.size == 0)
                layoutManager = LinearLayoutManager(context)
            else {
                that.recentlyReleasedItemAdapter.updateNumberOfColumns(that.numberOfColumns)
                layoutManager = GridLayoutManager(context, that.numberOfColumns)
            }
            adapter = that.recentlyReleasedItemAdapter
            // Re-registered on every load; this is the list view from apply.
            that.recentlyReleasedItemAdapter.setOnItemClick { openMovieDetail(this, that, it) }
        }
        // With 3 columns, 3 items fit in one row and hide view-more, while 4 items show it.
        if(that.recentlyReleasedItemAdapter.itemCount <= that.numberOfColumns)
            that.binding.dashboardMoviesRecentlyReleasedViewMoreLayout.visibility = View.GONE
        else
            that.binding.dashboardMoviesRecentlyReleasedViewMoreLayout.visibility = View.VISIBLE
    }
}
