package com.solvonix.nzb360.tautulli

import android.view.View
import com.solvonix.nzb360.tautulli.api.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/*
 * The Tautulli screen's page loads, launched by TautulliView on the main dispatcher: each one
 * fetches off the main thread through view.tautulliAPI, then fills the page's list and state
 * layout.
 */

/** Current streams: an error shows in the sessions page's state layout, otherwise the list refills. */
internal suspend fun TautulliView_GetActivity(view: TautulliView) = coroutineScope {
    val result = async(Dispatchers.IO) { view.tautulliAPI.getActivity() }.await()
    val stateLayout = try { view.sessionsStateLayout } catch (e: UninitializedPropertyAccessException) { null }
    if ((result.statusCode ?: 500) >= 300) {
        if (stateLayout != null) {
            view.sessionsList.clear()
            stateLayout.showError(result.message, View.OnClickListener { view.RefreshEverything() })
            stateLayout.tag = "error"
        }
        return@coroutineScope
    }
    view.sessionsList.clear()
    result.returnObject?.sessions?.let { view.sessionsList.addAll(it) }
    // The page may not exist yet when the refresh timer fires first.
    if (stateLayout != null) {
        view.UpdateStreamsList()
        view.UpdateSwipeRefreshLayout(view.binding.myPager.currentItem)
    }
}

/** Users; [showStateLayout] is the first load, which also applies the saved default sort. */
internal suspend fun TautulliView_GetUsers(view: TautulliView, showStateLayout: Boolean) = coroutineScope {
    UsersLoader(view, showStateLayout).load(this)
}

internal suspend fun TautulliView_GetHistory(view: TautulliView, user: User?) = view.loadHistory(user)

internal suspend fun TautulliView_GetStats(view: TautulliView, showStateLayout: Boolean, length: Int) = coroutineScope {
    StatsLoader(view, showStateLayout, length).load(this)
}

internal suspend fun TautulliView_GetGraphs(view: TautulliView, showStateLayout: Boolean, useTautulliFormat: Boolean, length: Int) =
    view.loadGraphs(showStateLayout, useTautulliFormat, length)

/*
 * The charts of the Graphs page, each one Tautulli "get_*" command over the last [days] days
 * (plays per month always spans Tautulli's default of the last 12 months).
 */
internal fun TautulliView.dailyPlaysResponse(days: Int) = tautulliAPI.getChartData("get_plays_by_date", days)

internal fun TautulliView.monthlyPlaysResponse() = tautulliAPI.getChartData("get_plays_per_month", 12)

internal fun TautulliView.daysOfWeekPlaysResponse(days: Int) = tautulliAPI.getChartData("get_plays_by_dayofweek", days)

internal fun TautulliView.playsByStreamResponse(days: Int) = tautulliAPI.getChartData("get_plays_by_stream_type", days)

internal fun TautulliView.streamTypeTopTenUsersResponse(days: Int) = tautulliAPI.getChartData("get_stream_type_by_top_10_users", days)

internal fun TautulliView.streamTypeTopTenPlatformsResponse(days: Int) = tautulliAPI.getChartData("get_stream_type_by_top_10_platforms", days)
