/*
 * Sends a series edit to the API that names only the new quality profile id.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal suspend fun setQualityProfile(series: Sonarr2Series, qualityProfileId: Int) {
    Sonarr2API.editSeries(series.id, qualityProfileId = qualityProfileId)
}
