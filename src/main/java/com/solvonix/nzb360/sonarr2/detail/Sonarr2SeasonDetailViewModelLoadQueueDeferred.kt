/*
 * Fetches the download queue from the Sonarr2 API and returns the Result unchanged, so the caller
 * decides how to handle success or error.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueResponse

internal suspend fun Sonarr2SeasonDetailViewModel.loadQueueDeferred(): Result<Sonarr2QueueResponse, APIError> {
  return Sonarr2API.getQueue()
}
