/*
 * Deletes every episode file in one season, can also unmonitor that season and its episodes, and
 * then clears the pending-delete state, posts one notification and reloads the series. The API
 * calls run one after another. A failure only sets a flag, so the later steps still run.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2SeasonPassSeries
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

internal suspend fun Sonarr2SeriesDetailViewModel.deleteSeasonFiles(series: Sonarr2Series, alsoUnmonitor: Boolean, seasonNumber: Int) {
    // If listing files fails, the list is empty, so nothing is deleted and allOk is false.
    val files = Sonarr2API.getEpisodeFiles(series.id) as? Result.Success
    val seasonFiles = files?.data.orEmpty().filter { it.seasonNumber == seasonNumber }
    var allOk = files != null
    // Each file is deleted on its own, so one failure does not stop the rest; it only marks the
    // result as partial.
    for (ef in seasonFiles) if (Sonarr2API.deleteEpisodeFile(ef.id) is Result.Error) allOk = false

    var unmonitorOk = true
    if (alsoUnmonitor) {
        val updatedSeasons = series.seasons.map { if (it.seasonNumber == seasonNumber) it.copy(monitored = false) else it }
        // The series keeps its own monitored flag and only the chosen season is switched off, e.g.
        // season 2 out of seasons 1 to 3.
        if (Sonarr2API.executeSeasonPass(listOf(Sonarr2SeasonPassSeries(series.id, series.monitored, updatedSeasons)), null) is Result.Error) unmonitorOk = false
        // Episodes still monitored in this season are unmonitored individually as well
        val episodes = Sonarr2API.getEpisodes(series.id) as? Result.Success
        if (episodes == null) unmonitorOk = false
        val ids = episodes?.data.orEmpty().filter { it.seasonNumber == seasonNumber && it.monitored }.map { it.id }
        if (ids.isNotEmpty()) {
            val r = Sonarr2API.setEpisodesMonitored(ids, false)
            if (r is Result.Error) unmonitorOk = false
        }
    }

    setStateOnMain {
        it.copy(isDeletingSeasonFiles = false, pendingDeleteSeasonFilesNumber = null, pendingSeasonCleanupNumber = null,
            notification = when {
                !allOk -> Nzb360NotificationItem.showErrorMessage("Some files couldn't be deleted")
                !unmonitorOk -> Nzb360NotificationItem.showErrorMessage("Files deleted, but some episodes couldn't be unmonitored")
                else -> {
                    val seasonLabel = seasonLabel(seasonNumber)
                    Nzb360NotificationItem.showSuccessMessage(if (alsoUnmonitor) "$seasonLabel cleaned up" else "Deleted files for $seasonLabel")
                }
            })
    }
    load(series.id, true)
}
