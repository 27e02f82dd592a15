package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem

/**
 * Removes the item from the download queue. On success it is dropped from the
 * local queue list; on failure the queue is left unchanged and an error is shown.
 */
internal suspend fun Lidarr2AlbumDetailViewModel.removeQueueItemWork(item: Lidarr2QueueItem) {
    // Also removes the download from the client, without blocklisting the release or skipping a
    // redownload.
    val result = Lidarr2API.removeQueueItem(
        queueId = item.id, removeFromClient = true, blocklist = false, skipRedownload = false,
    )
    setStateOnMain { applyQueueRemoval(result, item, it) }
}

private fun applyQueueRemoval(
    result: Result<Unit, APIError>,
    item: Lidarr2QueueItem,
    s: Lidarr2AlbumDetailContract.UIState,
): Lidarr2AlbumDetailContract.UIState {
    val success = result is Result.Success
    // queueItemToRemove and isRemovingQueueItem are reset on both outcomes. Every local entry with
    // a matching id is dropped; an unknown id leaves the list unchanged.
    return s.copy(
        queueItems = if (success) s.queueItems.filterNot { it.id == item.id } else s.queueItems,
        pendingRemoveQueueItem = null,
        isRemovingQueueItem = false,
        notification = if (success) {
            Nzb360NotificationItem.showSuccessMessage("Removed from queue")
        } else {
            Nzb360NotificationItem.showErrorMessage("Couldn't remove from queue. Try again.")
        },
    )
}
