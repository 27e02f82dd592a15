package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.helpers.Result

internal suspend fun Dashboard2ViewModel.loadUnraidNotifications(card: DashboardCard) {
    // A fetch that throws leaves this function without changing the card state.
    when (val result = dashboard2DataFetcher.fetchUnraidNotifications()) {
        is Result.Success -> updateCardState(card, updateState = { cardData ->
            cardData.copy(showLoading = false, isError = false, false, notifications = result.data)
        })
        is Result.Error -> updateCardState(card, updateState = { cardData ->
            // Previously loaded counts are kept; only the error flag is set.
            cardData.copy(
                showLoading = false,
                isError = true
            )
        })
    }
}
