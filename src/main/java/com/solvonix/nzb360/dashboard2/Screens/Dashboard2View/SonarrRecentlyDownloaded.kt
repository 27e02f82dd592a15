/*
 * Collects recently imported Sonarr episodes for the combined recently-downloaded card. History
 * records are filtered to folder imports and their episode details are fetched in one batch. Each
 * record is then joined with its episode, its series and, when the episode has a file, that file's
 * size. Finished items go into the shared list under the mutex, after which the Sonarr part of the
 * card is marked loaded, even if a fetch returned an error.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard2.composables.cards.CombinedDownloadItem
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.DateTime

private fun markSonarrLoaded(card: DashboardCardData.AllRecentlyDownloadedCard) = card.copy(sonarrLoaded = true)

suspend fun Dashboard2ViewModel.loadSonarrRecentlyDownloaded(
    mutex: Mutex,
    card: DashboardCard, allItems: MutableList<CombinedDownloadItem>
) {
    val localItems = mutableListOf<CombinedDownloadItem>()

    when (val historyResult = dashboard2DataFetcher.getSonarrHistory()) {
        is com.solvonix.nzb360.helpers.Result.Success -> {
            val records = historyResult.data.filter { it.eventType == "downloadFolderImported" }
            // Null episode ids are dropped, and at most 100 distinct ids are sent to the episode
            // lookup. Records whose episode is not in the returned list are skipped below.
            val episodeIds = records.mapNotNull { it.episodeId }.distinct().take(100)

            when (val episodesResult = dashboard2DataFetcher.getSonarrEspiodeInfoForHistory(episodeIds)) {
                is com.solvonix.nzb360.helpers.Result.Success -> {
                    // Only the first record per episode id is kept, so an episode imported several
                    // times appears once.
                    for (r in records.distinctBy { it.episodeId }) {
                        val episode = episodesResult.data.firstOrNull { it.id == r.episodeId } ?: continue
                        // Uses the series embedded in the record, otherwise looks it up by series
                        // id. With neither, the record is skipped.
                        val series = r.series ?: r.seriesId?.let { dashboard2DataFetcher.GetShowFromSonarr(it) } ?: continue
                        val poster = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, NzbDroneAPI.GetImageTypeFromSeries(series, NzbDroneAPI.ImageType.poster, true))

                        // Season and episode numbers are zero-padded to two digits, so 3 and 7
                        // give S03E07. A missing number shows as ??.
                        val season = episode.seasonNumber?.let { "S%02d".format(it) } ?: "S??"
                        val ep = episode.episodeNumber?.let { "E%02d".format(it) } ?: "E??"

                        var fileSize = 0L
                        if (episode.episodeFileId != null) {
                            // The file list is fetched per series for each episode that has a
                            // file, then searched by file id. A missing match or an error leaves
                            // the size at 0.
                            when (val filesResult = dashboard2DataFetcher.getSonarrEpisodeFiles(series.id)) {
                                is com.solvonix.nzb360.helpers.Result.Success -> {
                                    fileSize = filesResult.data
                                        .firstOrNull { it.id == episode.episodeFileId }
                                        ?.let { ef -> ef.size } ?: 0L
                                }
                                is com.solvonix.nzb360.helpers.Result.Error -> {}
                            }
                        }

                        localItems.add(CombinedDownloadItem(
                            tmdbId = series.id,
                            imageDirectoryUrl = poster ?: "",
                            title = series.title!!,
                            episodeInfoText = "$season$ep \u2022 ${episode.title ?: ""}",
                            sourceTitle = r.sourceTitle ?: "",
                            size = fileSize,
                            type = Type.SonarrShow,
                            libraryItemId = series.id,
                            releaseDateInMillis = DateTime(r.date).millis,
                            episodeSeason = episode.seasonNumber,
                            episodeId = episode.id
                        ))
                    }
                }
                is com.solvonix.nzb360.helpers.Result.Error -> {}
            }
        }
        is com.solvonix.nzb360.helpers.Result.Error -> {}
    }

    mutex.withLock { allItems.addAll(localItems) }

    updateCardState<DashboardCardData.AllRecentlyDownloadedCard>(card) { data ->
        markSonarrLoaded(data as DashboardCardData.AllRecentlyDownloadedCard)
    }
}
