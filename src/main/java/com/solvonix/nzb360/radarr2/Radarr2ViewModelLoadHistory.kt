package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API

// Loads the history records; on failure the records already in UIState are kept.
private suspend fun Radarr2ViewModel.loadHistory() {
    val records = when (val result = Radarr2API.getHistory()) {
        is Result.Success -> result.data.records
        is Result.Error -> viewState.value.historyItems
    }
    // The loading flags are cleared and isHistoryLoaded is set even on failure, so the screen
    // always leaves its loading state.
    setStateOnMain {
        copy(
            historyItems = records,
            isHistoryLoading = false,
            isHistoryRefreshing = false,
            hasLoadedHistory = true,
        )
    }
}
