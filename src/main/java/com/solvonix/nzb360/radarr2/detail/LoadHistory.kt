/*
 * Fetches a movie's history from the Radarr API, sorts it, converts each record to the shared
 * history entry type and writes the list into the detail UI state on the main thread.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2HistoryItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry

internal suspend fun Radarr2MovieDetailViewModel.loadHistory(movieId: Int) {
    when (val result = Radarr2API.getMovieHistory(movieId)) {
        is Result.Success -> {
            // A null payload leaves state untouched. Records without a date sort after all dated
            // ones because nulls compare lowest, so ids 7 and 5 on equal dates give 7 first.
            result.data?.let { records ->
                // Newest first, ties broken by the second key
                val entries = records
                    .sortedWith(
                        compareByDescending<Radarr2HistoryItem> { it.date?.toEpochMilli() }
                            .thenByDescending { it.id }
                    )
                    .map { it.toArrHistoryEntry() }
                setStateOnMain { copyWithHistory(entries, it) }
            }
        }
        is Result.Error -> { /* errors are ignored */ }
    }
}

/**
 * Replaces the whole history list rather than merging.
 */
private fun copyWithHistory(
    list: List<ArrHistoryEntry>,
    state: Radarr2MovieDetailContract.UiState,
): Radarr2MovieDetailContract.UiState =
    state.copy(history = list)
