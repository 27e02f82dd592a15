package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Fetch the manual-import candidates for the opened folder and download id, plus the library
 * series, quality definitions, and languages required by the form. Results are applied in a single
 * state update. Series the matcher picked get their episode catalog prefetched and the matched
 * episode attached, so the Series/Season/Episode cells show the matched values from the first frame.
 */
class LoadImportItems(
    private val viewModel: Sonarr2ManualImportViewModel,
    private val folder: String,
    private val downloadId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Kick off all fetches in parallel.
        val fItems = scope.async { Sonarr2API.getManualImportItems(folder, downloadId) }
        // A cache is refetched only while it is empty, so an earlier successful fetch that
        // returned nothing is requested again on each load.
        val fSeries = if (viewModel.viewState.value.librarySeries.isEmpty()) scope.async { Sonarr2API.getSeries() } else null
        val fQuality = if (viewModel.viewState.value.qualityDefinitions.isEmpty()) scope.async { Sonarr2API.getQualityDefinitions() } else null
        val fLanguages = if (viewModel.viewState.value.languages.isEmpty()) scope.async { Sonarr2API.getLanguages() } else null

        // The candidates are awaited first, but the other fetches keep running alongside it.
        val itemResult = fItems.await()
        // Each cache-miss fetch falls back to the current state when it failed or wasn't needed.
        val series = fSeries?.await().let { result -> if (result is Result.Success) result.data else null }
            ?: viewModel.viewState.value.librarySeries
        val quality = fQuality?.await().let { result -> if (result is Result.Success) result.data else null }
            ?: viewModel.viewState.value.qualityDefinitions
        // "Any" is dropped case-insensitively, using the same filter as LoadLanguages.
        val languages = fLanguages?.await().let { result ->
            if (result is Result.Success) result.data.filterNot { it.name.equals("any", true) } else null
        } ?: viewModel.viewState.value.languages

        when (itemResult) {
            is Result.Success -> {
                // Resolve matches first, then prefetch episode catalogs only for matched series
                // so the matched episode can be attached before the first frame. A prefetch
                // failure leaves that row with only its season set.
                val matches = itemResult.data.map {
                    // Each result pairs the item with an optional match, where first is the season
                    // number and second is the episode number.
                    autoMatchSeriesQualityLanguage(it, series, quality, languages)
                }
                // Only rows with a series but no episodes and a match need a catalog. distinct()
                // means a series shared by several rows is fetched once.
                val seriesIdsNeedingEpisodes = matches
                    .mapNotNull { (item, match) ->
                        if (item.series != null && item.episodes.isEmpty() && match != null)
                            item.series?.id
                        else null
                    }
                    .distinct()
                // Fetches run one after another. A failed series is left out of the map, so its
                // rows find no episode.
                val episodesBySeries = buildMap {
                    for (id in seriesIdsNeedingEpisodes) {
                        val episodes = Sonarr2API.getEpisodes(id)
                        if (episodes is Result.Success) put(id, episodes.data)
                    }
                }
                val updated = matches.map { (item, match) ->
                    val sid = item.series?.id
                    // Rows that already carry episodes keep them and are not overwritten by the
                    // match.
                    if (item.episodes.isEmpty() && match != null && sid != null) {
                        val episodes = episodesBySeries[sid].orEmpty()
                        val matchedEpisode = episodes.firstOrNull { it.seasonNumber == match.first && it.episodeNumber == match.second }
                        if (matchedEpisode != null)
                            item.copy(seasonNumber = match.first, episodes = listOf(matchedEpisode))
                        else item.copy(seasonNumber = match.first)
                    } else item
                }
                // Select the only candidate when there is exactly one.
                val autoSelect = if (updated.size == 1) setOf(0) else emptySet()

                // Lists loaded here are stored only on success.
                viewModel.setStateOnMain {
                    it.copy(
                        importItems = updated,
                        selectedIndices = autoSelect,
                        isLoadingImportItems = false,
                        librarySeries = series,
                        episodesBySeriesId = episodesBySeries,
                        qualityDefinitions = quality,
                        languages = languages
                    )
                }
            }
            is Result.Error -> {
                // On failure the existing import items and selection are kept, and the fetched
                // library lists are discarded.
                viewModel.setStateOnMain {
                    it.copy(
                        isLoadingImportItems = false,
                        notification = Nzb360NotificationItem.showErrorMessage("Couldn't load files for import")
                    )
                }
            }
        }
    }
}
