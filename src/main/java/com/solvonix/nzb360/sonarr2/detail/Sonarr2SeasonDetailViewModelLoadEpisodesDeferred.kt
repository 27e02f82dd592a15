/*
 * Fetches the episodes of the given series from the Sonarr2 API and returns the Result as is,
 * leaving success and error handling to the caller.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

internal suspend fun Sonarr2SeasonDetailViewModel.loadEpisodesDeferred(seriesId: Int): Result<List<Sonarr2Episode>, APIError> {
  return Sonarr2API.getEpisodes(seriesId)
}
