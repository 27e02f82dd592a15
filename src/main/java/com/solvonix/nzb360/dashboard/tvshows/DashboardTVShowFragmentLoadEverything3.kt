/*
 * Fills the dashboard's "trending new shows" grid and opens a detail screen when a show is tapped.
 * loadTrendingNew fetches the list on the IO dispatcher, tags each show that Sonarr already has,
 * and refills the shared trendingNewShowList. It then binds that list to a lazily created adapter,
 * and its click handler routes into openShowDetail.
 */
package com.solvonix.nzb360.dashboard.tvshows

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.trakt.TraktShowDetailView
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun DashboardTVShowFragment.loadTrendingNew(scope: CoroutineScope) {
    binding.dashboardTvshowsTrendingnewshowsHeader.setVisibility(View.VISIBLE)

    val trendingNewShows = scope.async(Dispatchers.IO) { kevTmdbAPI.getTrendingNewShows() }

    // The list is emptied before the await, so a failed request (null results) leaves the grid
    // empty rather than showing stale shows.
    trendingNewShowList.clear()
    val results = trendingNewShows.await()
    if (results != null) {
        var tempSeries: Series?
        for (show in results.results) {
            // Matching is by title alone, and a match overwrites original_name, so that field no
            // longer holds the original title for matched shows.
            tempSeries = GetShowFromSonarr(title = show.name)
            // Mark shows that already exist in Sonarr
            if (tempSeries != null) show.original_name = "sonarr"
        }

        trendingNewShowList.addAll(results.results)
    }

    // The adapter is built once and keeps this same list object, so later calls only clear and
    // refill it.
    if (trendingNewItemAdapter == null)
        trendingNewItemAdapter = TVShowPopularAdapter(trendingNewShowList, numberOfColumns)

    (binding.dashboardTvshowsTrendingnewshowsList).apply {
        // A linear layout is used for an empty list, and a grid only when there are items.
        if (trendingNewShowList.isEmpty()) layoutManager = LinearLayoutManager(context)
        else {
            trendingNewItemAdapter.updateNumberOfColumns(numberOfColumns)
            layoutManager = GridLayoutManager(context, numberOfColumns)
        }

        adapter = trendingNewItemAdapter
    }

    val trendingNewShowsView = binding.dashboardTvshowsTrendingnewshowsList
    trendingNewItemAdapter.setOnItemClick { show: BaseTvShow ->
        openShowDetail(trendingNewShowsView, show)
    }
    // The "view more" row appears only when items exceed one row, e.g. with 3 columns, 3 items
    // hide it and 4 show it.
    if (trendingNewItemAdapter.itemCount <= numberOfColumns) binding.dashboardTvshowsTrendingnewshowsViewMoreLayout.setVisibility(
        View.GONE
    )
    else binding.dashboardTvshowsTrendingnewshowsViewMoreLayout.setVisibility(View.VISIBLE)
}


fun DashboardTVShowFragment.openShowDetail(view: ShimmerRecyclerView, show: BaseTvShow) {
    Intent(view.context, TraktShowDetailView::class.java)
        .let {
            // The Intent carries no extras, so the show and the Sonarr list are handed over only
            // through ActivitiesBridge, set before startActivity.
            ActivitiesBridge.setObject(show)
            ActivitiesBridge.setObjectTwo(sonarrShowList)
            startActivity(it)
            activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
        }
}
