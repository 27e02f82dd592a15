/*
 * Builds the season detail state by fetching the series, all its episodes and the download queue
 * concurrently and publishing them in a single state update. Episode history, Bazarr data and
 * Tracearr watched episodes are then loaded one after another, each gated by its setting.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.GlobalSettings
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun Sonarr2SeasonDetailViewModel.loadSeasonData(seriesId: Int, seasonNumber: Int) {
        // coroutineScope returns only after all three async fetches finish, and it yields the
        // series so the Tracearr step below can use its ids.
        val series = coroutineScope {
            val seriesDeferred = async { com.solvonix.nzb360.sonarr2.api.Sonarr2API.getSeriesById(seriesId) }
            val episodesDeferred = async { loadEpisodesDeferred(seriesId) }
            val queueDeferred = async { loadQueueDeferred() }

            // A failed series fetch becomes null rather than aborting the load.
            val series = seriesDeferred.await().let { if (it is com.solvonix.nzb360.helpers.Result.Success) it.data else null }

            // Only this season's episodes are kept, highest number first, so episodes 1, 2, 3
            // become 3, 2, 1; a failed fetch gives an empty list.
            val episodes = episodesDeferred.await()
                .let { if (it is com.solvonix.nzb360.helpers.Result.Success) it.data else null }
                ?.filter { ep -> ep.seasonNumber == seasonNumber }
                ?.sortedByDescending { ep -> ep.episodeNumber }
                ?: emptyList()

            val queueData = queueDeferred.await().let {
                if (it is com.solvonix.nzb360.helpers.Result.Success) it.data else null
            }
            // Queue records with no episode are dropped, and the set lets a row check its queued
            // status by id.
            val queuedIds = queueData?.records?.mapNotNull { it.episode?.id }?.toSet() ?: emptySet()

            // One update sets all fetched data and clears isLoading together.
            setStateOnMain {
                copy(series = series, episodes = episodes, queuedEpisodeIds = queuedIds, isLoading = false)
            }

            series
        }

        // Load episode history and Bazarr info after main data
        loadEpisodeHistory(seriesId, seasonNumber)
        if (GlobalSettings.BAZARR_ENABLED) {
            loadBazarrInfo(seriesId)
            // Language profiles already in state are reused rather than fetched again.
            if (viewState.value.bazarrLanguageProfiles.isEmpty()) {
                loadBazarrLanguageProfiles()
            }
        }

        // Load Tracearr watched episodes
        val personalUser = GlobalSettings.TRACEARR_PERSONAL_USER_ID
        // Tracearr needs the series' TMDB and TVDB ids, so it is skipped when the series fetch
        // failed.
        if (GlobalSettings.TRACEARR_ENABLED && series != null) {
            loadTracearrWatchedEpisodes(series.tmdbId, series.tvdbId, personalUser)
        }
}
