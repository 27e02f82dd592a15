/*
 * Sends a release to the download client through the Sonarr2 API, then records the result in the
 * season detail state. The grabbed guid list grows only on success, and the in-progress guid is
 * cleared either way. A success or error notification follows in a second state update.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

internal suspend fun Sonarr2SeasonDetailViewModel.addGrabbedGuid(
  guid: String, indexerId: Int, isSeasonPack: Boolean, episode: Sonarr2Episode?, state: Sonarr2SeasonDetailContract.UIState
) {
  // A season pack sends no episode id, sends the series id only when it is above zero (0 becomes
  // null), and takes the season from the episode or else from the state. A single-episode grab
  // needs a non-null episode and sends only its id.
  val result = Sonarr2API.grabRelease(
    guid = guid, indexerId = indexerId,
    episodeId = if (isSeasonPack) null else episode!!.id,
    seriesId = if (isSeasonPack) state.seriesId.takeIf { it > 0 } else null,
    seasonNumber = if (isSeasonPack) (episode?.seasonNumber ?: state.seasonNumber) else null,
  )
  setStateOnMain { addGrabbedGuid(result, guid, it) }
  setStateOnMain { showGrabResult(result, it) }
}

internal fun addGrabbedGuid(
  result: Result<Unit, APIError>, guid: String, state: Sonarr2SeasonDetailContract.UIState
): Sonarr2SeasonDetailContract.UIState {
  val grabbedGuids = if (result is Result.Success) state.grabbedGuids + guid else state.grabbedGuids
  return state.copy(grabbingReleaseGuid = null, grabbedReleaseGuids = grabbedGuids)
}

internal fun showGrabResult(
  result: Result<Unit, APIError>, state: Sonarr2SeasonDetailContract.UIState
): Sonarr2SeasonDetailContract.UIState {
  val message = when (result) {
    is Result.Success -> Nzb360NotificationItem.showSuccessMessage("Release sent to download client")
    is Result.Error -> Nzb360NotificationItem.showErrorMessage("Couldn't grab release. Try again.")
  }
  return state.copy(notification = message)
}
