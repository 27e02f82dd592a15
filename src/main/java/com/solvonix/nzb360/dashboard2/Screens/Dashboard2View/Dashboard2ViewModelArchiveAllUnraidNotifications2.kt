/*
 * Archives a batch of Unraid notifications by ID in one fetcher call. It then reloads the card's
 * notifications on success, or posts an error toast on failure, both on the main dispatcher. Last,
 * it resets the card's isSendingMutation flag.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun Dashboard2ViewModel.`Dashboard2ViewModelArchiveAllUnraidNotifications$2`(
  notificationIds: List<String>,
  model: Dashboard2ViewModel,
  card: DashboardCard,
) {
  model.dashboard2DataFetcher.archiveAllNotificationNotification(notificationIds).also { response ->
    when (response) {
      is Result.Success -> {
        model.viewModelScope.launch(Dispatchers.Main) {
          model.loadUnraidNotifications(card)
        }
      }
      is Result.Error -> {
        model.viewModelScope.launch(Dispatchers.Main) {
          model.sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent("Error archiving notifications"))
        }
      }
    }
  }
  // This runs after both Success and Error because it follows the when, not a branch. The launched
  // jobs are not awaited, so the flag may clear before the reload finishes.
  model.updateCardState(card) { notifications: DashboardCardData.UnraidNotifications ->
    notifications.clearUnraidNotifications()
  }
}

// Resets only the archiving flag; the other fields keep their values.
internal fun DashboardCardData.UnraidNotifications.`clearUnraidNotifications`() = copy(
  isSendingMutation = false,
)
