/*
 * Fetches users on the IO dispatcher, then rebuilds the view's users list, resetting any adapter
 * sort first. A status code of 300 or more leaves the list empty and shows an error whose retry
 * refreshes everything. Otherwise the users are copied in, a header copy of the first user is
 * prepended, and a stored default sort may be applied before the list and refresh layout are
 * updated.
 */
package com.solvonix.nzb360.tautulli

import android.view.View
import com.solvonix.nzb360.GlobalSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class UsersLoader(private val view: TautulliView, private val sortDefault: Boolean) {

    suspend fun load(scope: CoroutineScope) {
        val result = scope.async(Dispatchers.IO) { view.tautulliAPI.getUsers() }.await()

        val isStartup = sortDefault

        // The adapter may not have been set up yet
        val usersAdapter = try { view.usersAdapter } catch (e: UninitializedPropertyAccessException) { null }
        if (usersAdapter != null) usersAdapter.resetSortIndex()
        view.usersList.clear()
        if (result.statusCode!! >= 300) {
            // The state layout may not have been set up yet
            val stateLayout = try { view.usersStateLayout } catch (e: UninitializedPropertyAccessException) { null }
            if (stateLayout != null) stateLayout.showError(result.message
            ) { onRefreshClick(view, it) }
            // Notifies the adapter so it redraws the now-empty list.
            usersAdapter?.notifyDataSetChanged()
            view.binding.swiperefreshlayout.isRefreshing = false
            return
        }

        if (result.returnObject?.data != null) {
            view.usersList.addAll(result.returnObject?.data!!)
            if (view.usersList.size > 0) {
                val headerRow = view.usersList[0].copy()
                view.usersList.add(0, headerRow)
                view.usersList[0].isHeader = true
            }
            // sortDefault marks a startup load; a stored value of 1, 2 or 3 maps to the sort keys
            // below, and any other positive value sorts by name.
            if (isStartup && GlobalSettings.TAUTULLI_DEFAULT_USERSORT > 0) {
                usersAdapter?.setSortIndex(GlobalSettings.TAUTULLI_DEFAULT_USERSORT)
                view.SortUsers(when (GlobalSettings.TAUTULLI_DEFAULT_USERSORT) {
                    1 -> "last_seen"
                    2 -> "play_count"
                    3 -> "time_count"
                    else -> "name"
                })
            }
        }

        view.UpdateUsersList()
        view.binding.swiperefreshlayout.isRefreshing = false
        view.UpdateSwipeRefreshLayout(view.binding.myPager.currentItem)
    }

    companion object {
        fun onRefreshClick(view: TautulliView, v: View?) {
            view.RefreshEverything()
        }
    }
}
