/*
 * Loads Tautulli history, optionally for one user, and rebuilds historyList newest first with a
 * header row on top.
 */
package com.solvonix.nzb360.tautulli

import android.view.View
import com.solvonix.nzb360.tautulli.api.HistoryItem
import com.solvonix.nzb360.tautulli.api.NetworkCallResponse
import com.solvonix.nzb360.tautulli.api.RecordsWithDataResponse
import com.solvonix.nzb360.tautulli.api.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun TautulliView.loadHistory(user: User?) {
  val returnObject: NetworkCallResponse<RecordsWithDataResponse<HistoryItem>>
  returnObject = coroutineScope {
    async(Dispatchers.IO) { tautulliAPI.getHistory(user?.user_id?.toInt()) }.await()
  }
  // The list is cleared before the status check, so an error redraws an empty list.
  historyList.clear()
  // Any status of 300 or more counts as an error; a null status throws here.
  if (returnObject.statusCode!! >= 300) {
    if (hasHistoryStateLayout) {
      UpdateHistoryList()
      this.historyStateLayout.showError(
        returnObject.message,
        View.OnClickListener { RefreshEverything() },
      )
      this.historyStateLayout.tag = "error"
    }
    binding.swiperefreshlayout.isRefreshing = false
    return
  }
  returnObject.returnObject?.data?.let { data ->
    historyList.addAll(data.sortedByDescending { it -> it.date })
    if (historyList.size > 0) {
      // The newest entry is duplicated and used as the list header
      historyList.add(0, historyList[0].copy())
      historyList[0].isHeader = true
      // Only the header row gets the per-user title and the filtering flag.
      if (user != null) {
        historyList[0].filteringByUser = true
        historyList[0].title = "Showing history for ${user.friendly_name}"
      }
    }
  }
  UpdateHistoryList()
  binding.swiperefreshlayout.isRefreshing = false
  UpdateSwipeRefreshLayout(binding.myPager.currentItem)
}
