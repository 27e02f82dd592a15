/*
 * Returns the quality profiles from Sonarr2API.getQualityProfiles, wrapped as a Result holding
 * either the list or an APIError.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile

internal fun fetchQualityProfiles(): Result<List<Sonarr2QualityProfile>, APIError> = Sonarr2API.getQualityProfiles()
