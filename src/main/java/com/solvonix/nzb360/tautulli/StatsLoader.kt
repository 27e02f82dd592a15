/*
 * Fetches stats for the given number of days on the IO dispatcher, then rebuilds the view's stats
 * list and refreshes the stats UI. A status code of 300 or more leaves the list empty and shows an
 * error whose retry refreshes everything. Otherwise only sections with rows or marked as headers
 * are kept.
 */
package com.solvonix.nzb360.tautulli

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class StatsLoader(private val view: TautulliView, private val showRefresh: Boolean, private val days: Int) {

    suspend fun load(scope: CoroutineScope) {
        if (showRefresh) view.binding.swiperefreshlayout.isRefreshing = true
        val result = scope.async(Dispatchers.IO) { view.tautulliAPI.getStats(days) }.await()

        view.statsList.clear()
        if (result.statusCode!! >= 300) {
            // The state layout may not have been set up yet
            val stateLayout = try { view.statsStateLayout } catch (e: UninitializedPropertyAccessException) { null }
            if (stateLayout != null) {
                stateLayout.showError(
                    result.message
                ) { onRefreshClick(view, it) }
                stateLayout.tag = "error"
            }
            view.binding.swiperefreshlayout.isRefreshing = false
            return
        }

        if (result.returnObject != null) view.statsList.addAll(result.returnObject!!.filter { it.rows.size != 0 || it.isHeader})

        if (view.statsList.size > 0) {
            // The inserted copy becomes the header, so the original first section still shows as a
            // data row below it.
            val headerRow = view.statsList[0].copy()
            view.statsList.add(0, headerRow)
            view.statsList[0].isHeader = true
        }

        view.binding.swiperefreshlayout.isRefreshing = false
        view.UpdateStatsList()
        view.UpdateSwipeRefreshLayout(view.binding.myPager.currentItem)
    }

    companion object {
        fun onRefreshClick(view: TautulliView, v: View?) {
            view.RefreshEverything()
        }
    }
}
