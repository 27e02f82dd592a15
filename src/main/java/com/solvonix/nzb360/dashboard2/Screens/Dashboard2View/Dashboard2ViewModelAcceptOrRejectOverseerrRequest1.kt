/*
 * Approves or declines an Overseerr request through the data fetcher. On success it reloads the
 * card's Overseerr requests on the main dispatcher; on error it posts a toast naming the attempted
 * action.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun Dashboard2ViewModel.`Dashboard2ViewModelAcceptOrRejectOverseerrRequest$1`(
  accept: Boolean,
  model: Dashboard2ViewModel,
  requestId: Int,
  card: DashboardCard,
) {
  // This when is an expression, so the fetcher's Result flows into also. The same accept flag
  // picks both the call and the toast wording.
  when (accept) {
    true -> model.dashboard2DataFetcher.approveOverseerrRequest(requestId)
    false -> model.dashboard2DataFetcher.declineOverseerrRequest(requestId)
  }.also { response ->
    when (response) {
      is Result.Success -> {
        model.viewModelScope.launch(Dispatchers.Main) {
          model.loadOverseerrRequests(card)
        }
      }
      is Result.Error -> {
        model.viewModelScope.launch(Dispatchers.Main) {
          model.sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent("Error ${if (accept) "accepting" else "rejecting"} request"))
        }
      }
    }
  }
}
