package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.tracearr.TracearrWatchTrackingMode

/*
 * The background steps of [Sonarr2SeasonDetailViewModel] under the names its handlers call them by,
 * each running the piece that does the work.
 */

/** Starts the automatic search for the episodes with these ids (the loaded ones among them). */
internal suspend fun Sonarr2SeasonDetailViewModel.startEpisodeSearches(episodeIds: List<Int>) =
    batchAutoSearch(viewState.value.episodes.filter { it.id in episodeIds })

/** Loads Bazarr's language profiles into the state. */
internal suspend fun withLanguageProfilesCleared(viewModel: Sonarr2SeasonDetailViewModel) =
    viewModel.loadBazarrLanguageProfiles2()

/** Loads Bazarr's subtitle info of the series and its episodes into the state. */
internal suspend fun withEpisodeSubtitles(seriesId: Int, viewModel: Sonarr2SeasonDetailViewModel) =
    viewModel.loadBazarrInfo1(seriesId)

/** Loads the season's history, grouped per episode. */
internal suspend fun reduceEpisodeHistory(seriesId: Int, seasonNumber: Int, viewModel: Sonarr2SeasonDetailViewModel) =
    EpisodeHistoryLoader(seriesId, seasonNumber, viewModel)()

/** Loads which episodes the personal user and the others have watched, per Tracearr. */
internal suspend fun Sonarr2SeasonDetailViewModel.reduceWatchedEpisodes(
    tmdbId: Int,
    tvdbId: Int,
    mode: TracearrWatchTrackingMode,
    personalUserId: String?,
) = TracearrWatchedEpisodesLoader(tmdbId, tvdbId, mode, personalUserId, this)()

/** Marks the history entry as failed and reloads the history. */
internal suspend fun Sonarr2SeasonDetailViewModel.reduceMarkFailedSuccess(entry: ArrHistoryEntry) =
    HistoryFailedMarker(entry, this)()

/** Loads the releases of the episode into the release sheet. */
internal suspend fun Sonarr2SeasonDetailViewModel.reduceReleases(episode: Sonarr2Episode) =
    ReleaseSheetOpener(episode, this)()
