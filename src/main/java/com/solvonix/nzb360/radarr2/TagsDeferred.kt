package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Tag

/** Tags. */
internal suspend fun tagsDeferred(): Result<List<Radarr2Tag>, APIError> =
    Radarr2API.getTags()
