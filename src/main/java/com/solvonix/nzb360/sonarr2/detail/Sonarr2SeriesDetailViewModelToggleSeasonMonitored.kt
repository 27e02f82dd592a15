/*
 * Changes monitoring for one season in three steps. It first submits a season pass built from the
 * caller's updated season list, then sets each episode of that season to the new value, and
 * finally reloads the series silently.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2Season
import com.solvonix.nzb360.sonarr2.api.Sonarr2SeasonPassSeries
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

/**
 * series.monitored is passed through unchanged, so the season pass changes only what differs in
 * updatedSeasons.
 */
private fun Sonarr2SeriesDetailViewModel.toggleSeasonMonitored(
    series: Sonarr2Series,
    updatedSeasons: List<Sonarr2Season>,
    seasonNumber: Int,
    newMonitored: Boolean
) {
    // Update season pass first
    Sonarr2API.executeSeasonPass(
        listOf(Sonarr2SeasonPassSeries(id = series.id, monitored = series.monitored, seasons = updatedSeasons)),
        null
    )
    // Also update individual episodes for that season
    val episodesResult = Sonarr2API.getEpisodes(series.id) as? Result.Success<List<Sonarr2Episode>, APIError>
    // If fetching episodes fails, no episodes are updated, but the season pass has already been
    // sent and the reload still runs.
    episodesResult?.data?.filter { it.seasonNumber == seasonNumber }?.forEach { ep ->
        Sonarr2API.updateEpisode(ep.copy(monitored = newMonitored))
    }
    // Reload everything
    load(series.id, silent = true)
}
