/*
 * Fetches Bazarr subtitle data for a series in two sequential calls and stores each successful
 * result in view state on its own. A failed call leaves the matching field as it was.
 */
package com.solvonix.nzb360.sonarr2.detail

internal suspend fun Sonarr2SeasonDetailViewModel.loadBazarrInfo1(seriesId: Int) {
        when (val r = com.solvonix.nzb360.sonarr2.api.Sonarr2BazarrAPI.getSeriesSubtitles(seriesId)) {
            is com.solvonix.nzb360.helpers.Result.Success -> setStateOnMain { copy(bazarrSeriesItem = r.data) }
            is com.solvonix.nzb360.helpers.Result.Error -> {}
        }
        when (val r = com.solvonix.nzb360.sonarr2.api.Sonarr2BazarrAPI.getEpisodesForSeries(seriesId)) {
            is com.solvonix.nzb360.helpers.Result.Success -> setStateOnMain {
                // Episodes are keyed by sonarrEpisodeId; if two share an id, the later one wins.
                copy(bazarrEpisodeItems = r.data.associateBy { it.sonarrEpisodeId })
            }
            is com.solvonix.nzb360.helpers.Result.Error -> {}
        }
}
