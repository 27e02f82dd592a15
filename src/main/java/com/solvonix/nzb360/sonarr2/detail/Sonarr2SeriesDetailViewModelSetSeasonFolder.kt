/*
 * Sends a series edit to the API that names only the new season-folder setting.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal suspend fun setSeasonFolder(series: Sonarr2Series, seasonFolder: Boolean) {
    Sonarr2API.editSeries(series.id, seasonFolder = seasonFolder)
}
