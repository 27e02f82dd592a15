/*
 * Fetches active feature bounties and writes the outcome into their card data on the main thread.
 * Either result ends the card's loading state.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.helpers.Result

internal suspend fun Dashboard2ViewModel.loadActiveFeatureBounties() {
    when (val result = dashboard2DataFetcher.fetchActiveFeatureBounties()) {
        is Result.Success -> setStateOnMain { state ->
            state.copy(activeFeatureBountiesCardData = state.activeFeatureBountiesCardData.copy(items = result.data, isLoading = false, isError = false))
        }
        is Result.Error -> setStateOnMain { state -> loadingFeatureBounties(state) }
    }
}

/**
 * On the error path, the card's previous items stay as they were. Only isLoading and isError
 * change.
 */
private fun loadingFeatureBounties(state: Contract.UIState): Contract.UIState =
    state.copy(activeFeatureBountiesCardData = state.activeFeatureBountiesCardData.copy(isLoading = false, isError = true))
