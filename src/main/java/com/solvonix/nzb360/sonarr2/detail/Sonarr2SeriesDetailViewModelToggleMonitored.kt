/*
 * Saves a series' monitored flag through the API, then clears isUpdatingMonitored in UI state on
 * the main thread.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal fun Sonarr2SeriesDetailContract.UIState.withToggleReset(): Sonarr2SeriesDetailContract.UIState =
    copy(isUpdatingMonitored = false)

private suspend fun Sonarr2SeriesDetailViewModel.toggleMonitored(series: Sonarr2Series, newMonitored: Boolean) {
    Sonarr2API.editSeries(series.id, monitored = newMonitored)
    // The editSeries result is not checked, so the reset runs after the call returns whatever its
    // outcome.
    setStateOnMain { withToggleReset() }
}
