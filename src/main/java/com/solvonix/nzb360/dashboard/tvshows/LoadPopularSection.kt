/*
 * Fills the dashboard's popular TV shows grid and opens a detail screen when a show is tapped.
 * loadPopularSection fetches popular shows from TMDB on the IO dispatcher, refills the fragment's
 * popularShowList in place, and flags shows Sonarr already has. It then binds the fragment's
 * adapter and picks a layout. openPopularShow puts the tapped show and the fragment's Sonarr list
 * in ActivitiesBridge, starts the detail activity and logs an analytics event.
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
import com.solvonix.nzb360.trakt.TraktShowDetailView
import com.uwetrottmann.tmdb2.entities.BaseTvShow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun DashboardTVShowFragment.loadPopularSection(scope: CoroutineScope) {
    binding.dashboardTvshowsPopularHeader.visibility = View.VISIBLE
    val popularShowsTask =
        scope.async(Dispatchers.IO) {
            kevTmdbAPI.getPopularShows()
        }
    // The list is cleared before the result is used, so a null fetch result leaves it empty
    // instead of keeping the old shows.
    popularShowList!!.clear()
    popularShowList!!.addAll(
        popularShowsTask.await()?.also {
            it.results.forEach { show ->
                // Shows already in Sonarr are flagged through original_name
                if (GetShowFromSonarr(0, "", 0, show.name) != null) {
                    show.original_name = "sonarr"
                }
            }
        }?.results ?: emptyList()
    )

    // The adapter is created once over popularShowList and reused on later calls, which works
    // because the list is changed in place and never replaced.
    if (popularItemAdapter == null)
        popularItemAdapter = TVShowPopularAdapter(popularShowList!!, numberOfColumns)
    popularItemAdapter!!.updateNumberOfColumns(numberOfColumns)
    val recyclerView: ShimmerRecyclerView = binding.dashboardTvshowsPopularList
    // An empty result gets a linear layout instead of the grid; for example, zero shows with three
    // columns still uses LinearLayoutManager.
    if (popularShowList!!.size == 0) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    else {
        popularItemAdapter!!.updateNumberOfColumns(numberOfColumns)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, numberOfColumns)
    }
    recyclerView.adapter = popularItemAdapter

    popularItemAdapter!!.setOnItemClick { show ->
        openPopularShow(recyclerView, this, show)
    }

    // "View more" is hidden when all items fit in one grid row: with three columns, three items
    // hide it and four show it.
    if (popularItemAdapter!!.itemCount <= numberOfColumns)
        binding.dashboardTvshowsPopularViewMoreLayout.visibility =
            View.GONE else binding.dashboardTvshowsPopularViewMoreLayout.visibility = View.VISIBLE
}

fun openPopularShow(view: ShimmerRecyclerView, fragment: DashboardTVShowFragment,  item: BaseTvShow) {
    val i = Intent(view.context, TraktShowDetailView::class.java)
    // The objects are put in ActivitiesBridge before startActivity, so they are set when the
    // detail screen opens.
    ActivitiesBridge.setObject(item)
    ActivitiesBridge.setObjectTwo(fragment.sonarrShowList)
    fragment.startActivity(i)
    // The transition is skipped when the fragment has no activity.
    fragment.activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
    view.context?.let {
        FirebaseAnalytics.getInstance(it)
            .logEvent("DBTVShowView_PopularItemClicked", null)
    }
}
