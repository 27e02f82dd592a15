/*
 * Removes one queue item through the API, passing its id and the three flags unchanged, then
 * reloads the queue into state.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem

/** Remove a queue item. */
internal suspend fun Radarr2ViewModel.removeQueueItem(
    item: Radarr2QueueItem,
    removeFromClient: Boolean,
    blocklist: Boolean,
    skipRedownload: Boolean,
) {
    Radarr2API.removeQueueItem(item.id, removeFromClient, blocklist, skipRedownload)
    fetchQueueAndUpdateState()
}
