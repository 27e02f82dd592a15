/*
 * Refreshes all of a Lidarr2ViewModel's state in one pass. Eight fetches start together in the
 * caller's scope and are then awaited. Any supporting result that failed falls back to the value
 * already in viewState. The artists result decides the outcome: on success, one setStateOnMain
 * copy replaces every field and the artists and custom views are cached; on failure, only the
 * flags, the error message and the custom views change.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

private class Lidarr2RefreshAll(
    val viewModel: Lidarr2ViewModel,
    val loadMissingAfter: Boolean
) {
    /**
     * All eight requests start before the first await, so the total wait is about that of the
     * slowest request rather than the sum of all of them.
     */
    suspend fun CoroutineScope.refreshAll() {
        val artistsDeferred = async { viewModel.fetchArtists() }
        val queueDeferred = async { viewModel.fetchQueue() }
        val profilesDeferred = async { viewModel.fetchQualityProfiles() }
        val metadataProfilesDeferred = async { viewModel.fetchMetadataProfiles() }
        val rootFoldersDeferred = async { viewModel.fetchRootFolders() }
        val filtersDeferred = async { viewModel.fetchCustomFilters() }
        val tagsDeferred = async { viewModel.fetchTags() }
        val statusDeferred = async { viewModel.fetchStatus() }

        val artistsResult = artistsDeferred.await()

        val queueResult = queueDeferred.await()
        val profilesResult = profilesDeferred.await()
        val metadataProfilesResult = metadataProfilesDeferred.await()
        val rootFoldersResult = rootFoldersDeferred.await()
        val customFiltersResult = filtersDeferred.await()
        val tagsResult = tagsDeferred.await()
        // If the status call fails, the version already shown is kept.
        val lidarrVersion = when (val result = statusDeferred.await()) {
            is Result.Success -> result.data.version
            is Result.Error -> viewModel.viewState.value.lidarrVersion
        }

        // The `as?` cast yields null for an Error, so `?:` keeps the current state value. For
        // example, a failed queue call leaves queueItems as they were. With associateBy, a
        // duplicate id keeps the last entry.
        val queueRecords = (queueResult as? Result.Success)?.data?.records ?: viewModel.viewState.value.queueItems
        val qualityProfilesMap = (profilesResult as? Result.Success)?.data?.associateBy { it.id } ?: viewModel.viewState.value.qualityProfiles
        val metadataProfilesMap = (metadataProfilesResult as? Result.Success)?.data?.associateBy { it.id } ?: viewModel.viewState.value.metadataProfiles
        val rootFoldersList = (rootFoldersResult as? Result.Success)?.data ?: viewModel.viewState.value.rootFolders
        val tagsMap = (tagsResult as? Result.Success)?.data?.associateBy { it.id } ?: viewModel.viewState.value.tags
        // Only filters whose type is "artistIndex" become custom views; the rest are dropped.
        val customViewsList = when (customFiltersResult) {
            is Result.Success -> customFiltersResult.data.filter { it.type == "artistIndex" }.map { viewModel.toCustomView(it) }
            is Result.Error -> viewModel.viewState.value.customViews
        }
        // Only freshly fetched views are cached, never the fallback from state.
        if (customFiltersResult is Result.Success) viewModel.saveCustomViewsToCache(customViewsList)

        when (val result = artistsResult) {
            is Result.Success -> {
                val artistsList = result.data
                viewModel.saveArtistsToCache(artistsList)
                viewModel.setStateOnMain {
                    // Selections are cut down to artists still returned. For example, selected
                    // {1,5} with artists {1,2} becomes {1}.
                    val activeIds = artistsList.map { it.id }.toSet()
                    copy(
                        artists = artistsList,
                        queueItems = queueRecords,
                        qualityProfiles = qualityProfilesMap,
                        metadataProfiles = metadataProfilesMap,
                        rootFolders = rootFoldersList,
                        tags = tagsMap,
                        artistCount = artistsList.size,
                        continuingCount = artistsList.count { it.status == "continuing" },
                        monitoredCount = artistsList.count { it.monitored },
                        totalAlbumCount = artistsList.sumOf { it.albumCount },
                        totalSizeOnDisk = artistsList.sumOf { it.sizeOnDisk },
                        lastCachedAt = System.currentTimeMillis(),
                        lidarrVersion = lidarrVersion,
                        customViews = customViewsList,
                        selectedArtistIds = selectedArtistIds.intersect(activeIds),
                        isRestarting = false,
                        isBulkUpdating = false,
                        errorMessage = null
                    )
                }
                // loadMissing runs on the main dispatcher, and only after the new state has been
                // set.
                if (loadMissingAfter) withContext(Dispatchers.Main) { viewModel.loadMissing(true) }
            }
            is Result.Error -> {
                val msg = when (result.error) {
                    APIError.UNAUTHORIZED -> "Unauthorized — check your API key"
                    else -> "Couldn't connect to Lidarr"
                }
                // On failure, the queue, profiles, folders and tags fetched here are discarded,
                // but customViewsList is still applied, whether it came fresh or from state.
                viewModel.setStateOnMain { copy(isRestarting = false, isBulkUpdating = false, errorMessage = msg, customViews = customViewsList) }
            }
        }
    }
}
