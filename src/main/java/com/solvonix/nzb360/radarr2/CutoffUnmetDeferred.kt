package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API

/** Ids of the movies listed as wanted for an unmet cutoff. */
internal suspend fun cutoffUnmetDeferred(): Result<Set<Int>, APIError> =
    Radarr2API.getWantedCutoffMovieIds()
