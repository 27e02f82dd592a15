package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract.UIState

/** Starts a Sonarr search for one episode and reports a failed start. */
internal suspend fun Sonarr2SeasonDetailViewModel.startEpisodeSearch(episodeId: Int) {
    // A one-item id list searches just this episode. Success changes no state; only a failed start
    // shows a message.
    when (Sonarr2API.searchEpisodes(listOf(episodeId))) {
        is Result.Success -> Unit
        is Result.Error -> setStateOnMain { searchStartFailed(it) }
    }
}

private fun searchStartFailed(state: UIState): UIState =
    state.copy(notificationMessage = Nzb360NotificationItem.showErrorMessage("Couldn't start search. Try again."))
