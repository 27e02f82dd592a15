package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Api
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release
import com.solvonix.nzb360.sonarr2.api.Sonarr2SeasonPassSeries
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.Image

/**
 * The series detail screen's data access. Every call goes through [Sonarr2API] (or [Sonarr2Api]
 * for the calls it alone has) on the caller's dispatcher and folds the outcome into what the view
 * model needs: the data or null for reads, true/false for actions. Nothing here throws.
 */
object Sonarr2Repository {

    private fun <D> Result<D, *>.dataOrNull(): D? = (this as? Result.Success)?.data

    private fun Result<*, *>.ok(): Boolean = this is Result.Success

    fun getSeries(seriesId: Int): Sonarr2Series? = Sonarr2API.getSeriesById(seriesId).dataOrNull()

    fun getEpisodes(seriesId: Int): List<Sonarr2Episode>? = Sonarr2API.getEpisodes(seriesId).dataOrNull()

    /** The queue entries of one series. */
    fun getQueue(seriesId: Int): List<Sonarr2QueueItem>? = Sonarr2API.getQueueDetails(seriesId).dataOrNull()

    /** The series' history, newest first, as shared history rows. */
    fun getSeriesHistory(seriesId: Int): List<ArrHistoryEntry>? =
        Sonarr2API.getSeriesHistory(seriesId).dataOrNull()?.newestFirst()?.map { it.toArrHistoryEntry() }

    /** Saves the series; the server's copy, or null when the save failed. */
    suspend fun updateSeries(series: Sonarr2Series): Sonarr2Series? = try {
        Sonarr2Api.instance.updateSeries(series.id, series)
    } catch (e: Exception) {
        null
    }

    fun markHistoryAsFailed(historyId: Int): Boolean = Sonarr2API.markHistoryFailed(historyId).ok()

    fun searchSeries(seriesId: Int): Boolean = Sonarr2API.searchForSeries(seriesId).ok()

    fun searchSeason(seriesId: Int, seasonNumber: Int): Boolean =
        Sonarr2API.searchSeason(seriesId, seasonNumber).ok()

    fun searchEpisode(episodeId: Int): Boolean = Sonarr2API.searchEpisodes(listOf(episodeId)).ok()

    fun setEpisodesMonitored(episodeIds: List<Int>, monitored: Boolean): Boolean =
        Sonarr2API.setEpisodesMonitored(episodeIds, monitored).ok()

    /** Replaces the series' tags with [tagIds]. */
    fun setSeriesTags(series: Sonarr2Series, tagIds: List<Int>): Boolean =
        Sonarr2API.editSeries(series.id, tags = tagIds, applyTags = "replace").ok()

    fun createTag(label: String): Sonarr2Tag? = Sonarr2API.createTag(label).dataOrNull()

    fun deleteSeries(seriesId: Int, deleteFiles: Boolean, addImportListExclusion: Boolean): Boolean =
        Sonarr2API.deleteSeries(seriesId, deleteFiles, addImportListExclusion).ok()

    /**
     * Deletes every episode file of the season. With [alsoUnmonitor] (the season cleanup) the
     * season and its still-monitored episodes are unmonitored as well. Deletion goes on past a
     * failed file; any failure makes the result false.
     */
    fun deleteSeasonFiles(seriesId: Int, seasonNumber: Int, alsoUnmonitor: Boolean): Boolean {
        val files = Sonarr2API.getEpisodeFiles(seriesId).dataOrNull() ?: return false
        var allOk = true
        for (file in files.filter { it.seasonNumber == seasonNumber }) {
            if (!Sonarr2API.deleteEpisodeFile(file.id).ok()) allOk = false
        }
        if (alsoUnmonitor) {
            val series = getSeries(seriesId) ?: return false
            val seasons = series.seasons.map { if (it.seasonNumber == seasonNumber) it.copy(monitored = false) else it }
            if (!Sonarr2API.executeSeasonPass(listOf(Sonarr2SeasonPassSeries(series.id, series.monitored, seasons))).ok()) {
                allOk = false
            }
            val episodes = getEpisodes(seriesId)
            if (episodes == null) allOk = false
            val monitoredIds = episodes.orEmpty()
                .filter { it.seasonNumber == seasonNumber && it.monitored }
                .map { it.id }
            if (monitoredIds.isNotEmpty() && !setEpisodesMonitored(monitoredIds, false)) allOk = false
        }
        return allOk
    }

    /** Season pass for this one series with the given monitoring option ("all", "future", ...). */
    fun applySeasonPass(series: Sonarr2Series, monitor: String): Boolean =
        Sonarr2API.executeSeasonPass(
            listOf(Sonarr2SeasonPassSeries(series.id, series.monitored, series.seasons)),
            monitor,
        ).ok()

    fun getSeasonReleases(seriesId: Int, seasonNumber: Int): List<Sonarr2Release>? =
        Sonarr2API.getReleasesForSeason(seriesId, seasonNumber).dataOrNull()

    fun getEpisodeReleases(episodeId: Int): List<Sonarr2Release>? =
        Sonarr2API.getReleasesForEpisode(episodeId).dataOrNull()

    fun grabRelease(release: Sonarr2Release, seriesId: Int?, seasonNumber: Int?, episodeId: Int?): Boolean =
        Sonarr2API.grabRelease(release.guid, release.indexerId, seriesId, seasonNumber, episodeId).ok()

    /** The series' TMDB posters; empty without a TMDB id or when the lookup fails. */
    fun getPosterImages(series: Sonarr2Series): List<Image> {
        if (series.tmdbId == 0) return emptyList()
        return TMDBHelpers.GetTVImages(series.tmdbId)?.posters ?: emptyList()
    }
}
