/*
 * Returns every series from Sonarr2API.getSeries, wrapped as a Result holding either the list or
 * an APIError.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal fun fetchSeries(): Result<List<Sonarr2Series>, APIError> = Sonarr2API.getSeries()
