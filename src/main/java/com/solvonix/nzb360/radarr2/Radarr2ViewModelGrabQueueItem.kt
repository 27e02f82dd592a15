package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem

// Asks Radarr to grab the queue item, then re-fetches the queue.
private suspend fun Radarr2ViewModel.grabQueueItem(item: Radarr2QueueItem) {
    Radarr2API.grabQueueItem(item.id)
    // The grab result is ignored, so the queue is re-fetched even if the grab failed.
    fetchQueueAndUpdateState()
}
