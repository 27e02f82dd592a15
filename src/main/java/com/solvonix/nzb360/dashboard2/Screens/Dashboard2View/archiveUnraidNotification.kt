/*
 * Archives one Unraid notification through the data fetcher. It then runs the success or error
 * handler on the main dispatcher and clears the card's sending flag.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun Dashboard2ViewModel.archiveUnraidNotification(notificationId: String, card: DashboardCard) {
    when (dashboard2DataFetcher.archiveNotification(notificationId)) {
        is Result.Success -> viewModelScope.launch(Dispatchers.Main) { handleArchiveSuccess(card) }
        is Result.Error -> viewModelScope.launch(Dispatchers.Main) { handleArchiveError() }
    }
    // This runs whatever the result, so a failed archive also leaves the sending state. It does
    // not wait for the handlers launched above.
    updateCardState(card, ::resetNotification)
}

private fun resetNotification(data: DashboardCardData.UnraidNotifications): DashboardCardData.UnraidNotifications = data.copy(isSendingMutation = false)
