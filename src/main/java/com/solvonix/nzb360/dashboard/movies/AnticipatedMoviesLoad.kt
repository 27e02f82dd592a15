/*
 * Loads the dashboard's anticipated-movie section: the list is fetched on the IO dispatcher while
 * the shared list and adapter are reset, each result is marked by whether Radarr has it, and at
 * most two rows are shown in a grid. After the list is bound and the refresh spinner stops,
 * posters are filled in by AnticipatedImageLoad, the adapter is redrawn, and updateTraktImageCache
 * is called. The companion click handler opens the Trakt detail screen for a tapped movie.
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
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class AnticipatedMoviesLoad(private val fragment: DashboardMoviesFragment) {

    suspend fun load(scope: CoroutineScope) {
        fragment.binding.dashboardMoviesAnticipatedHeader.visibility = View.VISIBLE
        // Started before the reset below, so the fetch runs while the list is cleared.
        val getAnticipatedMoviesRequest = scope.async(Dispatchers.IO) { AnticipatedMovieListLoad(fragment).load() }

        // The adapter wraps anticipatedMovieList itself, so it is built once and later loads
        // refill that same list.
        if(fragment.anticipatedAdapter == null) fragment.anticipatedAdapter = MovieAnticipatedAdapter(fragment.anticipatedMovieList)

        // Clearing then notifying empties the grid on refresh and keeps the adapter's count in
        // step with the list.
        fragment.anticipatedMovieList.clear()
        fragment.anticipatedAdapter!!.notifyDataSetChanged()
        val anticipatedMovies = getAnticipatedMoviesRequest.await()
        for(movie in anticipatedMovies) {
            // The homepage field marks movies that already exist in Radarr
            val movieInRadarr = fragment.GetMovieFromRadarr(tmdbId = movie.movie.ids.tmdb!!)
            if (movieInRadarr != null)
                movie.movie.homepage = "radarr"
            else
                movie.movie.homepage = ""
        }
        // Caps the list at two rows: NumberOfColumns shl 1 doubles the column count, so 3 columns
        // allow at most 6 movies; shorter results are kept whole.
        fragment.anticipatedMovieList.addAll(anticipatedMovies.subList(0, if (anticipatedMovies.size >
            fragment.NumberOfColumns shl 1) fragment.NumberOfColumns shl 1 else anticipatedMovies.size))
        // The range starts at 0 because the list was emptied above.
        fragment.anticipatedAdapter!!.notifyItemRangeInserted(0, fragment.anticipatedMovieList.size)
        fragment.binding.dashboardMoviesAnticipatedList.hideShimmer()
        fragment.binding.dashboardMoviesAnticipatedList.adapter = fragment.anticipatedAdapter
        // An empty result gets a linear layout instead of a grid.
        if(fragment.anticipatedMovieList!!.size == 0)
            fragment.binding.dashboardMoviesAnticipatedList.layoutManager = LinearLayoutManager(fragment.binding.dashboardMoviesAnticipatedList.context)
        else
            fragment.binding.dashboardMoviesAnticipatedList.layoutManager =
                GridLayoutManager(fragment.binding.dashboardMoviesAnticipatedList.context, fragment.NumberOfColumns)
        val anticipatedList = fragment.binding.dashboardMoviesAnticipatedList
        fragment.anticipatedAdapter!!.setOnItemClick { movie -> onAnticipatedMovieClick(anticipatedList, fragment, movie) }
        // View more shows only when items overflow one row, e.g. 4 to 6 movies with 3 columns.
        if(fragment.anticipatedAdapter!!.itemCount > fragment.NumberOfColumns)
            fragment.binding.dashboardMoviesAnticipatedViewMoreLayout.visibility = View.VISIBLE
        else
            fragment.binding.dashboardMoviesAnticipatedViewMoreLayout.visibility = View.GONE
        // The spinner stops before posters load, so the list appears without waiting for images.
        fragment.binding.dashboardMoviesSwiperefreshlayout.isRefreshing = false

        // AnticipatedImageLoad sets image on the same movie objects the adapter holds, so a full
        // notifyDataSetChanged follows once it finishes.
        val loadAnticipatedImages = scope.async(Dispatchers.IO) { AnticipatedImageLoad(fragment).load() }
        loadAnticipatedImages.await()
        fragment.binding.dashboardMoviesAnticipatedList.adapter?.notifyDataSetChanged()
        // Runs after image loading so newly added cache entries are included.
        fragment.updateTraktImageCache()


    }

    companion object {
        @JvmStatic
        public fun onAnticipatedMovieClick(view: ShimmerRecyclerView, fragment: DashboardMoviesFragment, movie: AnticipatedMovie) {
            val intent = Intent(view.context, TraktMovieDetailView::class.java)
            val movieInRadarr = fragment.GetMovieFromRadarr(movie.movie.ids.imdb)
            intent.putExtra("existsInRadarr", movieInRadarr != null)
            intent.putExtra("radarrMovieId", if (movieInRadarr != null) movieInRadarr.id else -1)
            ActivitiesBridge.setObject(movie)
            fragment.startActivity(intent)
            fragment.activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
            // The event is logged only when the view has a context, and carries no parameters.
            view.context?.let {
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(it)
                val params: Bundle? = null
                mFirebaseAnalytics.logEvent("DBMovieView_AnticipatedItemClicked", params)
            }
        }
    }
}
