/*
 * Fetches history records and stores them in view state, clearing both loading flags on success or
 * failure.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

/**
 * Loads the history records. Failures preserve the existing list.
 */
internal suspend fun Sonarr2ViewModel.loadHistory() {
    // On error, reuses historyItems from the current view state instead of an empty list.
    val records =
        when (val r = Sonarr2API.getHistory()) {
            is Result.Success -> r.data.records
            is Result.Error -> viewState.value.historyItems
        }
    setStateOnMain {
        copy(
            history = records,
            isHistoryLoading = false,
            isHistoryRefreshing = false,
            hasLoadedHistory = true,
        )
    }
}
