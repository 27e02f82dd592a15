/*
 * Sends a series edit to the API that names only the new series type.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal suspend fun setSeriesType(series: Sonarr2Series, seriesType: String) {
    Sonarr2API.editSeries(series.id, seriesType = seriesType)
}
