/*
 * Binds one manual search result to a click that sends a DownloadSubtitle event carrying that item
 * through the given sender.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem

internal class SubtitleDownloadClickAction(
    private val eventSender: (Radarr2MovieDetailContract.Event) -> Unit,
    private val item: ManualEpisodeSearchItem,
) {
    operator fun invoke() {
        eventSender(Radarr2MovieDetailContract.Event.DownloadSubtitle(item))
    }
}
