/*
 * Fetches Unraid notification info and stores it in a notifications card's state. A failure sets
 * the error flag and does not replace the data.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Result

internal suspend fun Dashboard2ViewModel.loadUnraidNotifications(card: DashboardCard) {
    // Success clears isError and needsServiceEnabled. The error branch changes neither
    // needsServiceEnabled nor notificationsInfo.
    when (val result = dashboard2DataFetcher.fetchUnraidNotifications()) {
        is Result.Success -> updateCardState(card, transform = { cardData: DashboardCardData.UnraidNotifications ->
            cardData.copy(isLoading = false, isError = false, needsServiceEnabled = false, notificationsInfo = result.data)
        })
        is Result.Error -> updateCardState(card, transform = { cardData: DashboardCardData.UnraidNotifications ->
            // Previously loaded counts are kept; only the error flag is set.
            cardData.copy(
                isLoading = false,
                isError = true
            )
        })
    }
}
