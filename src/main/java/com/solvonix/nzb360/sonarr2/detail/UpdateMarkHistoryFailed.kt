/*
 * Marks a history entry as failed through Sonarr2API and updates view state. Success clears
 * pendingMarkFailed and isMarkingFailed, then reloads history. Failure clears only
 * isMarkingFailed, so pendingMarkFailed keeps its value.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

internal suspend fun Sonarr2SeriesDetailViewModel.doMarkHistoryFailed(entry: ArrHistoryEntry) {
    when (Sonarr2API.markHistoryFailed(entry.id)) {
        is Result.Success -> {
            setStateOnMain { it.copy(
                notification = Nzb360NotificationItem.showSuccessMessage("Marked as Failed"),
                pendingMarkFailed = null,
                isMarkingFailed = false
            ) }
            // Refresh history
            val series = viewState.value.series
            if (series != null) {
                loadHistory(series.id)
            }
        }
        is Result.Error -> { setStateOnMain { it.copy(
            notification = Nzb360NotificationItem.showErrorMessage("Couldn't mark as failed. Try again."),
            isMarkingFailed = false
        ) } }
    }
}
