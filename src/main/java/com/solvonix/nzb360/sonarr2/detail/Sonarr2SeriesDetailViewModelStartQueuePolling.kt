/*
 * Keeps the detail screen's download queue current by fetching one series' queue again and again.
 * Each successful result is copied into UI state on the main thread, and the series is reloaded
 * once the queue comes back empty.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem
import kotlinx.coroutines.delay

internal fun Sonarr2SeriesDetailContract.UIState.withQueueItems(list: List<Sonarr2QueueItem>): Sonarr2SeriesDetailContract.UIState =
    copy(queue = list)

// Polls the queue every 15 seconds until it is empty, then reloads the series
private suspend fun Sonarr2SeriesDetailViewModel.pollQueue(seriesId: Int) {
    while (true) {
        delay(15_000)
        val result = Sonarr2API.getQueueDetails(seriesId) as? Result.Success<List<Sonarr2QueueItem>, APIError>
        // A failed result makes the cast yield null, so this round is skipped, the state stays as
        // it was, and the loop waits another 15 seconds.
        val queueItems = result?.data ?: continue
        setStateOnMain { withQueueItems(queueItems) }
        // The empty list is written to state before the loop breaks, so the UI shows no queue
        // before load runs.
        if (queueItems.isEmpty()) break
    }
    load(seriesId)
}
