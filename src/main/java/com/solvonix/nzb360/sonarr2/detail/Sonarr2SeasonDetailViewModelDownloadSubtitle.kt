/*
 * Downloads a chosen Bazarr subtitle for an episode and records the outcome in the season detail
 * state. On success the item's key is recorded as downloaded, a success message is shown and
 * Bazarr info for the series is reloaded. On error the in-progress key is cleared and the error is
 * passed to handleBazarrError.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.bazarrapi.EpisodeItem
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2BazarrAPI

internal suspend fun Sonarr2SeasonDetailViewModel.addDownloadedSubtitleKey(
  seriesId: Int, episodeId: Int, bazarrItem: EpisodeItem,
  item: ManualEpisodeSearchItem, key: String
) {
  when (val result = Sonarr2BazarrAPI.downloadSubtitle(seriesId, episodeId, bazarrItem, item)) {
    is Result.Success -> {
      setStateOnMain { addDownloadedSubtitleKey(key, it) }
      loadBazarrInfo(seriesId)
    }
    is Result.Error -> {
      // The in-progress key is cleared before the error is handled, so the item no longer counts
      // as downloading.
      setStateOnMain { clearDownloadingSubtitle(it) }
      handleBazarrError(result.error)
    }
  }
}

internal fun addDownloadedSubtitleKey(
  key: String, state: Sonarr2SeasonDetailContract.UIState
): Sonarr2SeasonDetailContract.UIState =
  state.copy(downloadingSubtitleItemKey = null,
    downloadedSubtitleKeys = state.downloadedSubtitleKeys + key,
    notification = Nzb360NotificationItem.showSuccessMessage("Subtitle Downloaded"))

private fun clearDownloadingSubtitle(state: Sonarr2SeasonDetailContract.UIState): Sonarr2SeasonDetailContract.UIState =
  state.copy(downloadingSubtitleItemKey = null)
