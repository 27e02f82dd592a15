/*
 * Refreshes the Radarr dashboard by starting seven fetches at once in the caller's scope, waiting
 * for them, and folding the results into one copy of the view state through model.setStateOnMain.
 * Each private fetch wrapper delegates to a matching deferred function and returns a Result. A
 * failed input falls back on its own: the version, cutoff-unmet ids and custom views keep their
 * current state values, while the queue, profiles and tags become empty. A failed movie fetch
 * leaves all movie data and counts untouched and sets only an error message. When the flag is on,
 * the watched-movies refresh runs as a separately launched child that is not awaited here.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.MovieReleaseStatus
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarr2.api.Radarr2QueueResponse
import com.solvonix.nzb360.radarr2.api.Radarr2SystemStatus
import com.solvonix.nzb360.radarr2.api.Radarr2Tag
import com.solvonix.nzb360.radarr2.api.RadarrCustomFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Fetches every dashboard input concurrently, then applies the results
 * in a single state update. Failed fetches fall back to the current
 * state's values (or empty values) where possible.
 */
internal suspend fun CoroutineScope.refreshAllData(model: Radarr2ViewModel) {
    if (GlobalSettings.TRACEARR_ENABLED) {
        // This job is a sibling of the fetches below, and nothing in this function waits for its
        // result.
        launch { traceRefresh() }
    }

    // Every async is started before the first await, so all fetches are already in flight and
    // awaiting them in order does not make them run one after another.
    val movies = async { fetchMovies() }
    val queue = async { fetchQueue() }
    val profiles = async { fetchProfiles() }
    val customFilters = async { fetchFilters() }
    val tags = async { fetchTags() }
    val systemStatus = async { fetchStatus() }
    val cutoffUnmet = async { fetchCutoffUnmet() }

    val moviesRes = movies.await()
    val queueRes = queue.await()
    val profilesRes = profiles.await()
    val filtersRes = customFilters.await()
    val tagsRes = tags.await()
    val statusRes = systemStatus.await()

    // Radarr reports a version only on success; a failed status call keeps the version already
    // shown rather than clearing it.
    val radarrVersion = when (statusRes) {
        is Result.Success -> statusRes.data.version
        is Result.Error -> model.viewState.value.radarrVersion
    }
    // This fetch has been running alongside the others, so awaiting it after the version is worked
    // out costs no extra wait.
    val cutoffRes = cutoffUnmet.await()
    val cutoffUnmetIds: Set<Int> = when (cutoffRes) {
        is Result.Success -> cutoffRes.data
        is Result.Error -> model.viewState.value.cutoffUnmetMovieIds
    }
    // Unlike the version and cutoff ids, the queue has no fallback to state, so a failed queue
    // call empties the queue even when movies load.
    val queueRecords = when (queueRes) {
        is Result.Success -> queueRes.data.records
        is Result.Error -> emptyList()
    }
    // associateBy keeps the last element for a repeated id, so duplicate profile or tag ids
    // collapse to one entry.
    val qualityProfilesById: Map<Int, Radarr2QualityProfile> = when (profilesRes) {
        is Result.Success -> profilesRes.data.associateBy { it.id }
        is Result.Error -> emptyMap()
    }
    val tagsById: Map<Int, Radarr2Tag> = when (tagsRes) {
        is Result.Success -> tagsRes.data.associateBy { it.id }
        is Result.Error -> emptyMap()
    }
    // Only filters whose type is "movieIndex" become views; for example, a filter of another type
    // is dropped.
    val customViews = when (filtersRes) {
        is Result.Success -> filtersRes.data
            .filter { it.type == "movieIndex" }
            .map { with(model) { it.toCustomView() } }
        is Result.Error -> model.viewState.value.customViews
    }
    // The cache is written only from fresh server data, never from the state fallback.
    if (filtersRes is Result.Success) model.saveCustomViewsToCache(customViews)

    when (moviesRes) {
        is Result.Success -> {
            val moviesList = moviesRes.data
            model.saveMoviesToCache(moviesList)
            model.setStateOnMain {
                // Worked example: movie A is monitored with a file, B is monitored, released and
                // has no file, and C is unmonitored with no file, giving downloaded 1, missing 1,
                // monitored 2 and total 3. A null sizeOnDisk counts as 0. The favorite genre is
                // the first genre with the highest count, or an empty string when no movie has
                // genres.
                it.copy(
                    movies = moviesList,
                    cutoffUnmetMovieIds = cutoffUnmetIds,
                    queueItems = queueRecords,
                    qualityProfiles = qualityProfilesById,
                    tags = tagsById,
                    isLoading = false,
                    isRefreshing = false,
                    isShowingCachedData = false,
                    error = null,
                    // Drop selections for movies that no longer exist
                    selectedMovieIds = it.selectedMovieIds.intersect(moviesList.map { m -> m.id }.toHashSet()),
                    downloadedCount = moviesList.count { m -> m.hasFile },
                    missingCount = moviesList.count { m ->
                        m.monitored && !m.hasFile &&
                            m.releaseStatus == MovieReleaseStatus.RELEASED
                    },
                    totalCount = moviesList.size,
                    totalSizeOnDisk = moviesList.sumOf { m -> m.sizeOnDisk ?: 0L },
                    monitoredCount = moviesList.count { m -> m.monitored },
                    favoriteGenre = moviesList
                        .flatMap { it.genres }
                        .groupingBy { it }
                        .eachCount()
                        .maxByOrNull { it.value }?.key.orEmpty(),
                    lastCachedAt = System.currentTimeMillis(),
                    radarrVersion = radarrVersion,
                    customViews = customViews,
                )
            }
        }
        is Result.Error -> {
            // Only UNAUTHORIZED gets its own text; every other APIError shares the generic
            // connection message.
            val message = when (moviesRes.error) {
                APIError.UNAUTHORIZED -> "Unauthorized — check your API key"
                else -> "Couldn't connect to Radarr"
            }
            // Apart from the flags and the error, only customViews changes here, so the earlier
            // movies, counts and queue stay on screen.
            model.setStateOnMain {
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    isShowingCachedData = false,
                    error = message,
                    customViews = customViews,
                )
            }
        }
    }
}

private suspend fun traceRefresh() {
    // Tracearr's watched movies, for the library's watched marks and filter.
    refreshWatchedMovies()
}

/**
 * Each wrapper here passes its deferred function's Result through unchanged.
 */
private suspend fun fetchMovies(): Result<List<Radarr2Movie>, APIError> =
    moviesDeferred()

private suspend fun fetchQueue(): Result<Radarr2QueueResponse, APIError> =
    queueDeferred()

private suspend fun fetchProfiles(): Result<List<Radarr2QualityProfile>, APIError> =
    profilesDeferred()

private suspend fun fetchFilters(): Result<List<RadarrCustomFilter>, APIError> =
    filtersDeferred()

private suspend fun fetchTags(): Result<List<Radarr2Tag>, APIError> =
    tagsDeferred()

private suspend fun fetchStatus(): Result<Radarr2SystemStatus, APIError> =
    statusDeferred()

private suspend fun fetchCutoffUnmet(): Result<Set<Int>, APIError> =
    cutoffUnmetDeferred()
