/*
 * Starts one search for all selected episodes and tells the user only when starting it fails.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

suspend fun Sonarr2SeasonDetailViewModel.batchAutoSearch(selected: List<Sonarr2Episode>) {
    // The ids go out in episode-number order, so episodes 5, 2 and 3 are sent as 2, 3 and 5.
    val ids = selected.sortedBy { it.episodeNumber }.map { it.id }
    when (Sonarr2API.searchEpisodes(ids)) {
        is Result.Error -> setStateOnMain {
            copy(notification = Nzb360NotificationItem.showErrorMessage("Couldn't start search. Try again."))
        }
        else -> Unit
    }
}
