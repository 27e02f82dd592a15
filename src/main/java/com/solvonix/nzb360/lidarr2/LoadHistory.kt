/*
 * Loads history records into state, keeping the records already shown if the request fails.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2HistoryItem

internal suspend fun Lidarr2ViewModel.loadHistoryState() {
    val records = when (val historyResult = Lidarr2API.getHistory()) {
        is Result.Success -> historyResult.data.records
        is Result.Error -> viewState.value.historyItems
    }
    setStateOnMain { stateWithHistory(records, it) }
}

/**
 * The loading flags clear and hasLoadedHistory is set even after a failed request, so loading ends
 * either way.
 */
private fun stateWithHistory(
    records: List<Lidarr2HistoryItem>,
    state: Contract.UIState,
): Contract.UIState = state.copy(
    historyItems = records,
    isLoading = false,
    isHistoryLoading = false,
    hasLoadedHistory = true,
)
