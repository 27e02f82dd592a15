/*
 * Fills the dashboard's "anticipated shows" grid from Trakt and opens a detail screen on tap.
 * loadAnticipated requests twice the column count of shows, tags each one Sonarr already has by
 * TVDB id, and shows them at once. It then resolves poster URLs in a second IO pass and redraws
 * the grid. Posters are looked up in traktImageCache first and fetched from TMDB otherwise. New
 * URLs are written back to the cache, and updateTraktImageCache runs last.
 */
package com.solvonix.nzb360.dashboard.tvshows

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.trakt.TraktShowDetailView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun DashboardTVShowFragment.loadAnticipated(scope: CoroutineScope) {
    binding.dashboardTvshowsAnticipatedHeader.setVisibility(View.VISIBLE)

    val results = scope.async(Dispatchers.IO) {
        // Page 1 with a page size of numberOfColumns * 2 asks for two rows of items, e.g. 6 for 3
        // columns.
        kevTraktAPI.getAnticipatedTvShows(1, numberOfColumns * 2)
    }

    if (anticipatedAdapter == null) anticipatedAdapter = ShowAnticipatedAdapter(anticipatedShowList)
    anticipatedShowList.clear()

    // Notifying right after clearing removes the old items from the grid while the request is
    // still running.
    anticipatedAdapter.notifyDataSetChanged()

    for (show in results.await()) {
        // A show without a TVDB id is looked up with 0.
        val tvdb = show.show?.ids?.tvdb ?: 0

        val tempSeries = GetShowFromSonarr(tvdbID = tvdb)
        // Mark shows that already exist in Sonarr
        if (tempSeries != null) show.show.homepage = "sonarr"
        else show.show.homepage = ""
    }

    // The sublist caps the shown items at two rows, even if the API returns more.
    anticipatedShowList.addAll(
        results.await().subList(
            0,
            Math.min(results.await().size, numberOfColumns * 2)
        )
    )

    anticipatedAdapter.notifyItemRangeInserted(0, results.await().size)
    anticipatedAdapter.updateNumberOfColumns(numberOfColumns)
    (binding.dashboardTvshowsAnticipatedList).apply {
        if (anticipatedShowList.isEmpty()) layoutManager = LinearLayoutManager(context)
        else {
            anticipatedAdapter.updateNumberOfColumns(numberOfColumns)
            layoutManager = GridLayoutManager(context, numberOfColumns)
        }
        adapter = anticipatedAdapter
    }

    val anticipatedShowsView = binding.dashboardTvshowsAnticipatedList
    anticipatedAdapter.setOnItemClick { show: AnticipatedShow ->
        openAnticipatedShowDetail(anticipatedShowsView, show)
    }

    // With 3 columns, at most 6 items load, and "view more" stays hidden for 3 or fewer.
    if (anticipatedAdapter.itemCount <= numberOfColumns) binding.dashboardTvshowsAnticipatedViewMoreLayout.setVisibility(
        View.GONE
    )
    else binding.dashboardTvshowsAnticipatedViewMoreLayout.setVisibility(View.VISIBLE)
    // The refresh spinner stops before poster loading, so it does not wait on image requests.
    binding.dashboardTvshowsSwiperefreshlayout.setRefreshing(false)

    // Resolve poster images, from the cache first and TMDB otherwise
    scope.async(Dispatchers.IO) {
        // The loop walks a copy, so a change to anticipatedShowList during these requests cannot
        // break the iteration.
        for (series in ArrayList(anticipatedShowList)) {
            try {
                var imageUrl = traktImageCache.getItemFromCache(series.show.ids.trakt)
                if (imageUrl != null) {
                    series.image = imageUrl
                    continue
                }
                val images = TMDBHelpers.GetTVImages(series.show.ids?.tmdb ?: 0)
                // A null result, or one with no posters, gives an empty image.
                if (images == null || images.posters == null || images!!.posters.size <= 0) {
                    series.image = ""
                } else {
                    // The URL is the w500 base joined with the first poster's file_path, and it is
                    // cached under the Trakt id.
                    imageUrl = "https://image.tmdb.org/t/p/w500" + images!!.posters?.get(0)?.file_path
                    series.image = imageUrl
                    traktImageCache.addItemToCache(
                        series.show.ids.trakt,
                        "https://image.tmdb.org/t/p/w500" + images!!.posters?.get(0)?.file_path
                    )
                }
            } catch (e: Exception) {
                // Any failure leaves that show with an empty image, and the loop moves on to the
                // next show.
                series.image = ""
            }
        }
    }.await()


    // A single full refresh after all lookups redraws the grid with the resolved posters.
    binding.dashboardTvshowsAnticipatedList.adapter?.notifyDataSetChanged()

    updateTraktImageCache()
}

fun DashboardTVShowFragment.openAnticipatedShowDetail(
    view: ShimmerRecyclerView,
    show: AnticipatedShow
) {
    Intent(view.context, TraktShowDetailView::class.java)
        .let {
            ActivitiesBridge.setObject(show)
            ActivitiesBridge.setObjectTwo(sonarrShowList)
            startActivity(it)
            activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
            // The click is logged only when the view still has a context.
            view.context?.let { context ->
                FirebaseAnalytics.getInstance(context).logEvent("DBTVShowView_AnticipatedItemClicked", null)
            }
        }
}
