package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem

/**
 * Extension function for removing a queue item and refreshing the list.
 */
suspend fun Lidarr2ViewModel.removeQueueItemAndRefresh(
    queueItem: Lidarr2QueueItem,
    removeFromClient: Boolean,
    blocklist: Boolean,
    skipRedownload: Boolean
) {
    // The removal result is ignored, so the queue is refreshed even when removal failed.
    Lidarr2API.removeQueueItem(queueItem.id, removeFromClient, blocklist, skipRedownload)
    fetchQueueAndUpdateState()
}
