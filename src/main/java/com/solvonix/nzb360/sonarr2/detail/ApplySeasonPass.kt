/*
 * Sends a season pass for one series with monitoring switched on and its current seasons, reloads
 * the series if that works, and then shows a success or failure message either way.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2SeasonPassSeries
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal suspend fun Sonarr2SeriesDetailViewModel.applySeasonPass(series: Sonarr2Series, monitor: String?) {
    val result = Sonarr2API.executeSeasonPass(
        listOf(Sonarr2SeasonPassSeries(series.id, true, series.seasons)), monitor
    )
    // The series is reloaded only on success, so on failure the screen keeps its current data.
    if (result is Result.Success) load(series.id, true)
    setEffect {
        when (result) {
            is Result.Success -> Sonarr2SeriesDetailContract.Effect.ShowMessage("Monitoring updated")
            is Result.Error -> Sonarr2SeriesDetailContract.Effect.ShowMessage("Couldn't update monitoring. Try again.")
        }
    }
}
