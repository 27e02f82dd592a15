/*
 * Refreshes the series screen by starting seven independent fetches at once and then merging their
 * results into one view-state update. The series fetch alone decides success or failure. Every
 * other fetch that fails falls back to an empty value or to what the current state already holds.
 * Fresh series and custom views are written to the cache before the state update runs through
 * setStateOnMain.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Loads series, queue, profiles, filters, tags and system status in parallel
 * and publishes the combined result to the view state.
 */
internal suspend fun CoroutineScope.refreshAllData(viewModel: Sonarr2ViewModel) {
    // This launch is a child of the receiver scope and is not awaited, so it can still be running
    // after this function returns.
    if (GlobalSettings.TRACEARR_ENABLED) {
        launch { viewModel.refreshSeriesIfNeeded() }
    }

    // Every async starts before the first await, so the fetches overlap and the total wait is
    // about as long as the slowest one.
    val seriesDeferred = async { fetchSeries() }
    val queueDeferred = async { fetchQueue() }
    val profilesDeferred = async { fetchQualityProfiles() }
    val languageProfilesDeferred = async { fetchLanguageProfiles() }
    val filtersDeferred = async { fetchCustomFilters() }
    val tagsDeferred = async { fetchTags() }
    val statusDeferred = async { fetchSystemStatus() }

    // All fetches are already running by this point, so the order of the awaits does not change
    // the results.
    val seriesResult = seriesDeferred.await()
    val queueResult = queueDeferred.await()
    val profilesResult = profilesDeferred.await()
    val languageProfilesResult = languageProfilesDeferred.await()
    val filtersResult = filtersDeferred.await()
    val tagsResult = tagsDeferred.await()
    val statusResult = statusDeferred.await()

    // If the status call fails, the version already shown is kept instead of being cleared.
    val sonarrVersion = when (val s = statusResult) {
        is Result.Success -> s.data.version
        is Result.Error -> viewModel.viewState.value.sonarrVersion
    }

    // A failed queue fetch gives an empty list, so a successful series refresh then shows no queue
    // items rather than the old ones.
    val queueRecords = when (val q = queueResult) {
        is Result.Success -> q.data.records
        is Result.Error -> emptyList()
    }

    // associateBy keeps the last entry when two profiles share an id.
    val qualityProfilesMap = when (val p = profilesResult) {
        is Result.Success -> p.data.associateBy { it.id }
        is Result.Error -> emptyMap()
    }

    val languageProfilesMap = when (val p = languageProfilesResult) {
        is Result.Success -> p.data.associateBy { it.id }
        is Result.Error -> emptyMap()
    }

    val tagsMap = when (val t = tagsResult) {
        is Result.Success -> t.data.associateBy { it.id }
        is Result.Error -> emptyMap()
    }

    // Only filters whose type is "series" become views; on error the current views are kept.
    val customViewsList = when (val f = filtersResult) {
        is Result.Success -> f.data
            .filter { it.type == "series" }
            .map { with(viewModel) { it.toCustomView() } }
        is Result.Error -> viewModel.viewState.value.customViews
    }
    // The cache is written only for freshly fetched views, so a failure never overwrites it with
    // old data.
    if (filtersResult is Result.Success) {
        viewModel.saveCustomViewsToCache(customViewsList)
    }

    when (seriesResult) {
        is Result.Success -> {
            val series = seriesResult.data
            viewModel.saveSeriesToCache(series)
            viewModel.cacheLibraryMapping(series)

            // The lambda gets the current state, so selections are checked against the latest
            // value.
            viewModel.setStateOnMain { state ->
                // Drop selections for series that no longer exist
                val surviving = state.selectedSeriesIds.intersect(series.mapTo(HashSet()) { it.id })
                // The summary counts are recomputed from the new list, and favoriteNetwork is the
                // most frequent non-null network or "" if there is none, e.g. networks A, B, A
                // give "A".
                state.copy(
                    series = series,
                    queueItems = queueRecords,
                    qualityProfiles = qualityProfilesMap,
                    languageProfiles = languageProfilesMap,
                    tags = tagsMap,
                    isLoading = false,
                    isRefreshing = false,
                    isInitialRefreshing = false,
                    errorMessage = null,
                    lastCachedAt = System.currentTimeMillis(),
                    sonarrVersion = sonarrVersion,
                    customViews = customViewsList,
                    selectedSeriesIds = surviving,
                    seriesCount = series.size,
                    continuingCount = series.count { it.status == "continuing" },
                    endedCount = series.count { it.status == "ended" },
                    monitoredCount = series.count { it.monitored },
                    totalEpisodeFileCount = series.sumOf { it.statistics?.episodeFileCount ?: 0 },
                    totalEpisodeCount = series.sumOf { it.statistics?.totalEpisodeCount ?: 0 },
                    totalSizeOnDisk = series.sumOf { it.statistics?.sizeOnDisk ?: 0L },
                    favoriteNetwork = series.mapNotNull { it.network }.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: "",
                )
            }
        }
        is Result.Error -> {
            // Only an UNAUTHORIZED error gets its own message; every other error shows the
            // connection message.
            val errorMsg = when (seriesResult.error) {
                APIError.UNAUTHORIZED -> "Unauthorized — check your API key"
                else -> "Couldn't connect to Sonarr"
            }
            // Series, queue, profiles, tags and counts keep their previous values, so cached data
            // stays visible alongside the error.
            viewModel.setStateOnMain { state ->
                state.copy(
                    isLoading = false,
                    isRefreshing = false,
                    isInitialRefreshing = false,
                    errorMessage = errorMsg,
                    customViews = customViewsList,
                )
            }
        }
    }
}
