/*
 * Sends a removal request for a queue item's id with the three removal flags, then has the view
 * model refetch the queue.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem

internal suspend fun removeQueueItem(
    item: Sonarr2QueueItem,
    removeFromClient: Boolean,
    blocklist: Boolean,
    skipRedownload: Boolean,
    model: Sonarr2ViewModel
) {
    Sonarr2API.removeQueueItem(item.id, removeFromClient, blocklist, skipRedownload)
    // Runs after the removal call returns, whatever its result.
    model.fetchQueueAndUpdateState()
}
