package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.RadarrCustomFilter

/** User-built custom filters. */
internal suspend fun filtersDeferred(): Result<List<RadarrCustomFilter>, APIError> =
    Radarr2API.getCustomFilters()
