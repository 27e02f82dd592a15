package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile

/** Quality profiles. */
internal suspend fun profilesDeferred(): Result<List<Radarr2QualityProfile>, APIError> =
    Radarr2API.getQualityProfiles()
