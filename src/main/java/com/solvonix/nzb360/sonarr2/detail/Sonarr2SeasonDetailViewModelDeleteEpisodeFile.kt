/*
 * Deletes an episode's file through the Sonarr2 API, then updates the season detail state through
 * setStateOnMain. On success the episode is swapped for a copy without a file; any other result
 * sets an error notification. Each state change is a plain function from one UIState to the next.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

internal suspend fun Sonarr2SeasonDetailViewModel.replaceEpisodeInState(fileId: Int, episode: Sonarr2Episode) {
  when (Sonarr2API.deleteEpisodeFile(fileId)) {
    is Result.Success -> {
      // The episode no longer has a file attached
      val updated = episode.copy(episodeFileId = 0, hasFile = false)
      setStateOnMain { replaceEpisodeInState(episode, updated, it) }
    }
    else -> setStateOnMain { showDeleteFileError(it) }
  }
}

internal fun showDeleteFileError(state: Sonarr2SeasonDetailContract.UIState): Sonarr2SeasonDetailContract.UIState =
  state.copy(notification = Nzb360NotificationItem.showErrorMessage("Couldn't delete file. Try again."))

internal fun replaceEpisodeInState(
  episode: Sonarr2Episode,
  updated: Sonarr2Episode,
  state: Sonarr2SeasonDetailContract.UIState,
): Sonarr2SeasonDetailContract.UIState {
  // Matching is by id, so the passed episode need not equal the one held in state. If no id
  // matches, the list keeps its contents.
  val updatedEpisodes = state.episodes.map { if (it.id == episode.id) updated else it }
  return state.copy(episodes = updatedEpisodes)
}
