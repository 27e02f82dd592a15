/*
 * Pushes a batch of album monitoring changes to Lidarr through two API calls made one after the
 * other, then writes a single combined outcome into the view model's state.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album

/**
 * Saves album monitoring changes: monitors [toMonitor], unmonitors [toUnmonitor], then shows a
 * success or error notification. On failure the album list is reset to [albums].
 */
internal class ApplyAlbumMonitoringAction(
    private val toMonitor: Set<Int>,
    private val toUnmonitor: Set<Int>,
    private val model: Lidarr2ArtistDetailViewModel,
    private val albums: List<Lidarr2Album>,
) {
    suspend operator fun invoke() {
        val monitorResult = Lidarr2API.setAlbumsMonitored(toMonitor.toList(), true)
        // This call runs even when the monitor call failed, because both results are only checked
        // afterwards.
        val unmonitorResult = Lidarr2API.setAlbumsMonitored(toUnmonitor.toList(), false)
        // Both calls must succeed; for example, if monitoring succeeds but unmonitoring fails, the
        // error path runs.
        val success = monitorResult is Result.Success && unmonitorResult is Result.Success
        model.setStateOnMain {
            // Inside copy, this.albums keeps the state's current list, while the labelled
            // reference restores the list passed to the constructor.
            copy(
                albums = if (success) this.albums else this@ApplyAlbumMonitoringAction.albums,
                notification = if (success)
                    Nzb360NotificationItem.showSuccessMessage("Album monitoring updated")
                else Nzb360NotificationItem.showErrorMessage("Couldn't update monitoring. Try again."),
            )
        }
    }
}
