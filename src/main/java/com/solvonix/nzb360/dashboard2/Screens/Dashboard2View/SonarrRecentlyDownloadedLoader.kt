/*
 * Builds the Sonarr "recently downloaded" dashboard card from the Sonarr history. Under a mutex,
 * it keeps only folder-import events, fetches episode details for the first N distinct episode
 * ids, and attaches series data and file sizes to the history items. It then writes the first N
 * distinct items into the card through updateCardState. A failed history or episode fetch clears
 * the card with clearSonarrEpisodes instead.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.DateHelpers
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import kotlinx.coroutines.sync.withLock

import org.joda.time.DateTime

//region SONARR RECENTLY DOWNLOADED
internal suspend fun Dashboard2ViewModel.loadSonarrRecentlyDownloaded(numberOfRecentlyDownloadedToGet: Int, card: DashboardCard) {
    // The lock is held across every fetch and the card update, so a second call waits until the
    // first has written its state rather than interleaving with it.
    sonarrRecentlyDownloadedMutex.withLock {
        val history = dashboard2DataFetcher.getSonarrHistory()

        when (history) {
            is Result.Success -> {
                // Filter for imported
                val importedItems = history.data.filter { it.eventType == "downloadFolderImported" }

                // Collect Episode IDs
                val episodeIds = importedItems
                    .mapNotNull { it.episodeId }
                    .distinct()

                // Air Dates
                val episodesResult = dashboard2DataFetcher.getSonarrEspiodeInfoForHistory(
                    episodeIds.subList(0, minOf(numberOfRecentlyDownloadedToGet, episodeIds.size))
                )

                // Episode details are fetched only for the first N distinct episode ids. If that
                // fetch fails, nothing below runs and the card is cleared as for a failed history.
                if (episodesResult is Result.Success) {
                    // This runs over every imported item, including repeats of one episode and
                    // items past the first N; an item whose episode was not fetched is left
                    // untouched.
                    importedItems.forEach { item ->
                        val episode = episodesResult.data.firstOrNull { it.id == item.episodeId }
                        if (episode != null) {
                            item.episode = episode
                        }
                    }

                    // Series Data (Appending)
                    for (item in importedItems) {
                        // The lookup result is stored only on the current item, so several items
                        // from the same series each make their own GetShowFromSonarr call.
                        if (item.seriesId != null && item.series == null) {
                            item.series = dashboard2DataFetcher.GetShowFromSonarr(item.seriesId!!)
                        }
                    }

                    // De-Duplicate
                    var distinctItems = importedItems.distinctBy { it.episodeId }

                    // Size Data
                    val episodeFileSizes: MutableMap<Int, Long> = mutableMapOf()
                    // Files are fetched once per distinct series, not per episode; for example,
                    // three items from series 7 give one getSonarrEpisodeFiles(7) call. The map is
                    // keyed by episode file id so it can be matched against episode.episodeFileId
                    // below.
                    val uniqueSeriesIds = distinctItems.mapNotNull { it.seriesId }.toHashSet().toList()

                    for (seriesId in uniqueSeriesIds) {
                        // An error only skips that series, whose episodes then fall back to a size
                        // of 0.
                        when (val filesResult = dashboard2DataFetcher.getSonarrEpisodeFiles(seriesId)) {
                            is Result.Success -> {
                                filesResult.data.forEach { file -> episodeFileSizes[file.id] = file.size }
                            }
                            is Result.Error -> {
                                // Sizes of this series stay unknown
                            }
                        }
                    }

                    // UI Update
                    updateCardState(card) { currentState ->
                        val typedState = currentState as DashboardCardData.SonarrEpisodeCard

                        // distinctItems keeps the first history entry for each episodeId. isEmpty
                        // looks at all distinct items while items is cut to the first N, so with N
                        // = 5 and 12 distinct episodes the card shows 5 and isEmpty is false.
                        typedState.copy(
                            isLoading = false,
                            isEmpty = distinctItems.isEmpty(),
                            items = distinctItems.subList(0, minOf(numberOfRecentlyDownloadedToGet, distinctItems.size)).map { item ->
                                // Image Helper
                                val imageUrl = item.series?.let {
                                    // Items with no series get an empty image URL through the
                                    // elvis fallback.
                                    ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, NzbDroneAPI.GetImageTypeFromSeries(it, NzbDroneAPI.ImageType.fanart, true))
                                } ?: ""

                                // Date Formatting
                                val airDateObj = item.episode?.airDateUtc?.let { DateTime(it) }
                                // A null air date gives "Unknown". Day counts of 0 and 1 become
                                // "Today" and "Tomorrow", and any other count shows the formatted
                                // date.
                                val airTime = item.episode?.airDateUtc?.let { NzbDroneAPI.GetNumOfDaysTillAir(it) }

                                val dayMonthFormat = when (airTime) {
                                    null -> "Unknown"
                                    0 -> "Today"
                                    1 -> "Tomorrow"
                                    else -> {
                                        val dateStr = airDateObj?.toString("EEE, MMM d") ?: "Unknown"
                                        // The suffix table is indexed by the day of the month
                                        // taken from the air date.
                                        val suffix = airDateObj?.let { DateHelpers.suffixes[it.dayOfMonth] } ?: ""
                                        "$dateStr$suffix"
                                    }
                                }

                                // The size is 0 when the episode, its file id or that series' file
                                // list is missing.
                                val sizeBytes = item.episode?.episodeFileId?.let { episodeFileSizes[it] } ?: 0L

                                // hasFile is always true because every item here comes from an
                                // import event. An unparsable history date gives a timestamp of 0.
                                SonarrEpisodeItem(
                                    seriesId = item.seriesId!!,
                                    seriesImageUrl = imageUrl.toString(),
                                    seriesTitle = item.series?.title ?: "Unknown Series",

                                    episodeTitle = item.episode?.title ?: "",
                                    seasonAndEpisodeNumberStr = "${item.episode?.seasonNumber ?: 0}x${item.episode?.episodeNumber ?: 0}",
                                    airDate = dayMonthFormat,
                                    airDateFull = item.episode?.airDate ?: "",

                                    hasFile = true,
                                    selectedSeries = item.series,
                                    selectedEpisode = item.episode,
                                    selectedFileSize = sizeBytes,

                                    timestamp = try { DateTime(item.date).millis } catch (e: Exception) { 0L }
                                )
                            }
                        )
                    }
                } else {
                    // Reached when the history loaded but the episode-detail fetch failed.
                    updateCardState(card) { currentState ->
                        clearSonarrEpisodes(currentState as DashboardCardData.SonarrEpisodeCard)
                    }
                }
            }
            is Result.Error -> {
                updateCardState(card) { currentState ->
                    clearSonarrEpisodes(currentState as DashboardCardData.SonarrEpisodeCard)
                }
            }
        }
    }
}

/**
 * Shared by both failure branches. The copy passes false, true, false by position, so it depends
 * on the declaration order of SonarrEpisodeCard's first three properties.
 */
internal fun clearSonarrEpisodes(currentState: DashboardCardData.SonarrEpisodeCard): DashboardCardData.SonarrEpisodeCard {
    // The items are left as they are
    return currentState.copy(false, true, false)
}
//endregion
