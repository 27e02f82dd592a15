/*
 * Fills the movie dashboard's trending header. It shows the loader, fetches trending movies on an
 * IO coroutine, and marks each one Radarr already holds. It then binds the adapter and click
 * handler to the popular pager. It also fills backdrop URLs from traktImageCache or TMDB, and
 * suspends until they are all set before refreshing the adapter. Tapping an item runs
 * PopularItemClickHandler, which opens TraktMovieDetailView and says whether Radarr has the movie;
 * onPopularItemClick offers that action as a plain function.
 */
package com.solvonix.nzb360.dashboard.movies

import android.content.Intent
import android.view.View
import com.github.islamkhsh.CardSliderViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.PopularItem
import com.solvonix.nzb360.dashboard.PopularItemAdapter
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.ImageType
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun DashboardMoviesFragment.loadEverything(coroutineScope: CoroutineScope) {
    binding.lottieLoader.playAnimation()
    binding.lottieLoader.visibility = View.VISIBLE
    // The fetch starts before the list is cleared, so the download overlaps the reset of the old
    // items.
    val trendingMovieListDeferred = coroutineScope.async(Dispatchers.IO) {
            RetrieveTrendingMovies()
    }

    //Load the initial data
    if (headerItemAdapter == null)
        // Created only on first load; later loads reuse this adapter and refresh it through
        // notifyDataSetChanged.
        headerItemAdapter = trendingMovieList.let { PopularItemAdapter(it) }
    trendingMovieList.clear()
    headerItemAdapter?.notifyDataSetChanged()

    trendingMovieList.addAll(trendingMovieListDeferred.await())
    trendingMovieList.forEach {
        // A trending item with no tmdb id is treated as not in the library.
        val tmdbId = it.traktMovie?.ids?.tmdb
        it.inLibrary = tmdbId != null && GetMovieFromRadarr(tmdbId = tmdbId) != null
    }
    binding.lottieLoader.cancelAnimation()
    binding.lottieLoader.visibility = View.GONE
    // The empty-state layout is made visible here but never hidden by this function.
    if (trendingMovieList.size == 0) binding.noTrendingMoviesLayout.visibility = View.VISIBLE
    binding.popularViewPager.setAdapter(headerItemAdapter)
    headerItemAdapter?.setOnItemClick(PopularItemClickHandler(binding.popularViewPager, this))

    //Load the Backdrops in the background
    coroutineScope.async(Dispatchers.IO) {
        // Iterate over a copy of the list
        for (item in trendingMovieList.drop(0)) {
            val cachedImage = traktImageCache.getItemFromCache(item.movieId, ImageType.Backdrop)
            // Only a non-empty cached URL is used; a null or empty entry falls through to a TMDB
            // lookup.
            if (cachedImage != null && cachedImage.isNotEmpty()) {
                item.image = cachedImage
            } else {
                val images = TMDBHelpers.GetMovieImages(item.movieId, true)
                // With no images or no backdrops, the null path is appended as the text "null",
                // which the next check catches, so such URLs stay out of the cache.
                item.image = "https://image.tmdb.org/t/p/original" + images?.backdrops?.firstOrNull()?.file_path
                if (!item.image.contains("null")) {
                    traktImageCache.addItemToCache(item.movieId, item.image)
                }
            }
        }
        5
    }.await()
    // Runs only after the awaited backdrop job has set every item's image.
    headerItemAdapter?.notifyDataSetChanged()
}

private class PopularItemClickHandler(private val pager: CardSliderViewPager, private val fragment: DashboardMoviesFragment)
    : (PopularItem) -> Unit {
    override fun invoke(item: PopularItem) {
        val intent = Intent(
            pager.context,
            TraktMovieDetailView::class.java
        )
        // Looks the movie up by imdb id, passing an empty string when the item has none.
        val movie = fragment.GetMovieFromRadarr(item.traktMovie?.ids?.imdb ?: "")
        intent.putExtra("existsInRadarr", movie != null)
        // -1 marks a movie that Radarr does not hold.
        intent.putExtra("radarrMovieId", movie?.id ?: -1)
        ActivitiesBridge.setObject(item)
        fragment.startActivity(intent)
        fragment.activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
        pager.context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_PopularHeaderItemClicked",null) }
    }
}

/** The header item click as Java's MoviesResultHandler dispatches it; returns Unit. */
fun onPopularItemClick(pager: CardSliderViewPager, fragment: DashboardMoviesFragment, item: PopularItem): Any {
    // Each call builds a new handler for the one click.
    PopularItemClickHandler(pager, fragment).invoke(item)
    return Unit
}
