/*
 * Fills the dashboard's trending TV shows carousel and opens a detail screen on tap.
 * loadTrendingSection shows a loading animation and fetches trending shows on the IO dispatcher.
 * It flags each show Sonarr already has by TVDB id and binds the fragment's adapter to the card
 * slider. It then fills in backdrop images, using a cached URL when there is one and otherwise
 * asking TMDB and caching the result. It waits for that image work before returning.
 */
package com.solvonix.nzb360.dashboard.tvshows

import android.content.Intent
import android.view.View

import com.github.islamkhsh.CardSliderViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.PopularItem
import com.solvonix.nzb360.dashboard.PopularItemAdapter
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.trakt.TraktShowDetailView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun DashboardTVShowFragment.loadTrendingSection(scope: CoroutineScope) {
    binding.lottieLoader.playAnimation()
    binding.lottieLoader.visibility = View.VISIBLE
    val trendingTVShowsTask =
        scope.async(Dispatchers.IO) {
            RetrieveTrendingTVShows()
        }
    // The adapter wraps trendingShowList itself, so clearing and refilling that list changes what
    // it shows.
    if (headerItemAdapter == null)
        headerItemAdapter = PopularItemAdapter(trendingShowList)
    trendingShowList.clear()
    // Tells the adapter the list is empty while the fetch is awaited.
    headerItemAdapter!!.notifyDataSetChanged()
    trendingShowList.addAll(trendingTVShowsTask.await())
    for (tvShow in trendingShowList) {
        // A show without Trakt ids is looked up with tvdb 0.
        tvShow.inLibrary = GetShowFromSonarr(0, "", tvShow.traktShow?.ids?.tvdb ?: 0, "") != null
    }
    binding.lottieLoader.cancelAnimation()
    binding.lottieLoader.visibility = View.GONE

    // With no trending shows the empty-state layout appears, but the carousel is still bound
    // below.
    if (trendingShowList!!.size == 0) binding.noTrendingMoviesLayout.visibility =
        View.VISIBLE

    val popularViewPager = binding.popularViewPager
    popularViewPager.adapter = headerItemAdapter
    headerItemAdapter!!.setOnItemClick { item ->
        openPopularItem(popularViewPager, this, item)
    }

    // Fill in backdrop images, preferring cached ones over TMDB lookups
    scope.async(Dispatchers.IO) {
        // drop(0) returns a new list holding every item, so the loop walks a snapshot of the list.
        for (item in trendingShowList.drop(0)) {
            val cachedUrl = traktImageCache!!.getItemFromCache(item.movieId)
            // An empty cached string counts as a miss and falls through to the TMDB lookup.
            if (cachedUrl != null && cachedUrl.length > 0) {
                item.image = cachedUrl
                continue
            }
            // A missing result, backdrop list or path leaves the item's image unchanged.
            val image = TMDBHelpers.GetTVImages(item.movieId, true)?.backdrops?.firstOrNull()?.file_path
            if (image == null) continue
            // The path is appended to TMDB's original-size image base, and the full URL is cached
            // so later loads skip the lookup.
            item.image = "https://image.tmdb.org/t/p/original$image"
            traktImageCache!!.addItemToCache(item.movieId, item.image)
        }
        // The block's value is discarded; await only makes the function wait until every item has
        // been handled.
        5
    }.await()
}

/**
 * Same flow as openPopularShow, but for carousel items, and it logs its own event name.
 */
fun openPopularItem(ViewPager: CardSliderViewPager, fragment: DashboardTVShowFragment,  item: PopularItem) {
    val i = Intent(ViewPager.context, TraktShowDetailView::class.java)
    ActivitiesBridge.setObject(item)
    ActivitiesBridge.setObjectTwo(fragment.sonarrShowList)
    fragment.startActivity(i)
    fragment.activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
    ViewPager.context?.let {
        FirebaseAnalytics.getInstance(it)
            .logEvent("DBTVShowView_PopularHeaderItemClicked", null)
    }

}
