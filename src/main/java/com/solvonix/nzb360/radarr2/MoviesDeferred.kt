package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

/** The full movie library. */
internal suspend fun moviesDeferred(): Result<List<Radarr2Movie>, APIError> =
    Radarr2API.getMovies()
