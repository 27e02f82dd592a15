/*
 * Retrieves the quality profiles via Lidarr2API.getQualityProfiles and forwards the Result or
 * APIError without mapping or caching.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityProfile

suspend fun fetchQualityProfiles(): Result<List<Lidarr2QualityProfile>, APIError> =
    Lidarr2API.getQualityProfiles()
