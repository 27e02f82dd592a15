/*
 * Reducers for the Tracearr part of the movie detail state: one flags loading, the other folds
 * three responses into the state.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.tracearr.api.MediaHistoryResponseV2
import com.solvonix.nzb360.tracearr.api.MediaStatsResponseV2
import com.solvonix.nzb360.tracearr.api.MediaWatchersResponseV2
import retrofit2.Response

/**
 * Older stats, watchers and history stay in place while loading.
 */
internal fun Radarr2MovieDetailContract.UiState.resetTracearrHistory() = copy(
    isTracearrLoading = true,
)

/**
 * A failed response gives null stats or an empty list, and loaded is set true even if all three
 * fail.
 */
internal fun Radarr2MovieDetailContract.UiState.withTracearrHistory(
    statsResponse: Response<MediaStatsResponseV2>,
    watchersResponse: Response<MediaWatchersResponseV2>,
    historyResponse: Response<MediaHistoryResponseV2>,
) = copy(
    tracearrStats = statsResponse.takeIf { it.isSuccessful }?.body(),
    tracearrWatchers = watchersResponse.takeIf { it.isSuccessful }?.body()?.watchers.orEmpty(),
    tracearrHistory = historyResponse.takeIf { it.isSuccessful }?.body()?.data.orEmpty(),
    isTracearrLoading = false,
    isTracearrLoaded = true,
)
