/*
 * Runs a show search and shows the results in the search list. The query starts on the IO
 * dispatcher while the list is wired to searchAdapter. Results whose name matches a known show are
 * flagged through original_name, then searchShowList is replaced and the list is refreshed.
 * Tapping a result hides the keyboard and passes the show and sonarrShowList to the detail screen
 * through ActivitiesBridge. It also logs an analytics event.
 */
package com.solvonix.nzb360.dashboard.tvshows

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.hideKeyboard
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.trakt.TraktShowDetailView
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun DashboardTVShowFragment.performSearch(scope: CoroutineScope, query: String) {
    // The search is started before the list setup, so both proceed together.
    val deferred = scope.async(Dispatchers.IO) { TMDBHelpers.SearchShows(query) }
    // The layout manager, adapter and click handler are attached on every call.
    if (searchAdapter != null) {
        val dashboardSearchList = binding.searchLayout.dashboardSearchList
        dashboardSearchList.layoutManager = LinearLayoutManager(dashboardSearchList.context, LinearLayoutManager.VERTICAL, false)
        dashboardSearchList.adapter = searchAdapter
        searchAdapter!!.setOnItemClick { show -> onSearchShowClick(dashboardSearchList, this, show) }
    }
    // A null response counts as no results.
    val results = (deferred.await()?.results ?: emptyList())
    // Mark shows that are already in Sonarr
    for (result in results) {
        if (GetShowFromSonarr(showName = result.name) != null)
            // original_name is overwritten with "sonarr" as a marker for the adapter, so the
            // show's real original name is lost.
            result.original_name = "sonarr"
    }
    // The previous results are replaced, even when the new result is null or empty.
    searchShowList.clear()
    if (results.isNotEmpty()) {
        searchShowList.addAll(results)
    }
    binding.searchLayout.dashboardSearchList.adapter?.notifyDataSetChanged()
}

fun onSearchShowClick(view: RecyclerView, fragment: DashboardTVShowFragment, show: BaseTvShow) {
    hideKeyboard(view)
    val inte = Intent(view.context, TraktShowDetailView::class.java)
    ActivitiesBridge.setObject(show)
    // The fragment's show list goes in the second bridge slot, next to the chosen show.
    ActivitiesBridge.setObjectTwo(fragment.sonarrShowList)
    fragment.startActivity(inte)
    fragment.activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
    view.context?.let {
        val fba = FirebaseAnalytics.getInstance(it)
        fba.logEvent("DBShowView_SearchItemClicked", null)
    }
}
