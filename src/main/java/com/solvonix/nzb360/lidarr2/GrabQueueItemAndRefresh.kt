/*
 * Asks the server to grab a queued item, then refetches the queue whatever the outcome.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem

internal suspend fun Lidarr2ViewModel.grabQueueItemAndRefresh(item: Lidarr2QueueItem) {
    Lidarr2API.grabQueueItem(item.id)
    fetchQueueAndUpdateState()
}
