/*
 * Wraps the lookup of a single series by its id as a callable suspend function.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

// Series detail
internal class SeriesDeferred(private val seriesId: Int) {
    /**
     * Returns the API Result as is, without retrying or mapping it.
     */
    suspend operator fun invoke(): Result<Sonarr2Series, APIError> =
        Sonarr2API.getSeriesById(seriesId)
}
