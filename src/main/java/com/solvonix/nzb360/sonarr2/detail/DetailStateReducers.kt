package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.bazarrapi.Profile
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag
import com.solvonix.nzb360.trakt.TRAKTHelpers
import com.uwetrottmann.tmdb2.entities.BaseTvShow

/**
 * Season-detail state reducers by name, for the Java state dispatchers (ByteStateDispatcher): the
 * same state changes the view model and its pieces make inline.
 */
internal object SeasonDetailStateReducers {

    /** Shown when an episode search starts (searchEpisode). */
    @JvmStatic
    fun startEpisodeSearch(state: Sonarr2SeasonDetailContract.UIState): Sonarr2SeasonDetailContract.UIState =
        state.copy(notification = Nzb360NotificationItem.showSuccessMessage("Searching for episode"))

    /** A started subtitle search: the message, and no episode marked as searching any more. */
    @JvmStatic
    fun showSubtitleSearchStarted(state: Sonarr2SeasonDetailContract.UIState): Sonarr2SeasonDetailContract.UIState =
        state.copy(
            notification = Nzb360NotificationItem.showSuccessMessage("Searching for Subtitles"),
            subtitleSearchEpisodeId = null,
        )

    /** The batch automatic search could not start. */
    @JvmStatic
    fun showBatchSearchError(state: Sonarr2SeasonDetailContract.UIState): Sonarr2SeasonDetailContract.UIState =
        state.copy(notification = Nzb360NotificationItem.showErrorMessage("Couldn't start search. Try again."))

    /** The season search's outcome as a message (AutoSearchSeason.kt): any non-success shows the error. */
    @JvmStatic
    fun applySearchResult(result: Result<*, *>, state: Sonarr2SeasonDetailContract.UIState): Sonarr2SeasonDetailContract.UIState =
        state.copy(
            notification = if (result is Result.Success) Nzb360NotificationItem.showSuccessMessage("Searching for episodes")
            else Nzb360NotificationItem.showErrorMessage("Couldn't start search. Try again.")
        )

    /** The season-pack sheet's releases (full-season ones only), loading ended. */
    @JvmStatic
    fun applySeasonPackSearch(packs: List<Sonarr2Release>, state: Sonarr2SeasonDetailContract.UIState): Sonarr2SeasonDetailContract.UIState =
        state.copy(releases = packs, releaseSheetIsLoading = false)

    /** A language profile save is running. */
    @JvmStatic
    fun setLanguageProfileSaving(state: Sonarr2SeasonDetailContract.UIState): Sonarr2SeasonDetailContract.UIState =
        state.copy(isSavingLanguageProfile = true)

    /** Bazarr's language profiles, loaded. */
    @JvmStatic
    fun withLanguageProfiles(result: Result.Success<List<Profile>, APIError>, state: Sonarr2SeasonDetailContract.UIState): Sonarr2SeasonDetailContract.UIState =
        state.copy(bazarrLanguageProfiles = result.data, isLoadingLanguageProfiles = false)

    /** The language profiles could not load: the loading flag ends, profiles already held stay. */
    @JvmStatic
    fun withLanguageProfilesCleared(state: Sonarr2SeasonDetailContract.UIState): Sonarr2SeasonDetailContract.UIState =
        state.copy(isLoadingLanguageProfiles = false)

    /** The language profile save ended without success; the dialog stays open. */
    @JvmStatic
    fun clearLanguageProfileSaving(state: Sonarr2SeasonDetailContract.UIState): Sonarr2SeasonDetailContract.UIState =
        state.copy(isSavingLanguageProfile = false)
}

/**
 * Series-detail state reducers by name, for the Java state dispatchers (ByteStateDispatcher): the
 * same state changes the view model and its pieces make inline.
 */
internal object SeriesDetailStateReducers {

    /** The series delete is running. */
    @JvmStatic
    fun markDeleting(state: Sonarr2SeriesDetailContract.UIState): Sonarr2SeriesDetailContract.UIState =
        state.copy(isDeleting = true)

    /** The series delete failed: only the running flag is cleared, the dialog stays. */
    @JvmStatic
    fun clearDeleting(state: Sonarr2SeriesDetailContract.UIState): Sonarr2SeriesDetailContract.UIState =
        state.copy(isDeleting = false)

    /** The created tag joins the series' tag list (no reload of all tags). */
    @JvmStatic
    fun appendTags(result: Result.Success<Sonarr2Tag, APIError>, state: Sonarr2SeriesDetailContract.UIState): Sonarr2SeriesDetailContract.UIState =
        state.copy(tags = state.tags + result.data)

    @JvmStatic
    fun tagErrorEffect(): Sonarr2SeriesDetailContract.Effect =
        Sonarr2SeriesDetailContract.Effect.ShowMessage("Couldn't create tag. Try again.")

    @JvmStatic
    fun deleteErrorEffect(): Sonarr2SeriesDetailContract.Effect =
        Sonarr2SeriesDetailContract.Effect.ShowMessage("Couldn't delete series. Try again.")

    /** The season pass result as a message (the series reloads on success on its own). */
    @JvmStatic
    fun toMonitorEffect(result: Result<*, *>): Sonarr2SeriesDetailContract.Effect = when (result) {
        is Result.Success -> Sonarr2SeriesDetailContract.Effect.ShowMessage("Monitoring updated")
        is Result.Error -> Sonarr2SeriesDetailContract.Effect.ShowMessage("Couldn't update monitoring. Try again.")
    }

    /** TMDB's similar shows. */
    @JvmStatic
    fun withSimilarShows(shows: List<BaseTvShow>, state: Sonarr2SeriesDetailContract.UIState): Sonarr2SeriesDetailContract.UIState =
        state.copy(similarShows = shows)

    /** The watch providers, split into streaming and rent/buy; an earlier error is cleared. */
    @JvmStatic
    fun withWatchProviders(
        split: TRAKTHelpers.WatchProviderSplit,
        results: WatchProvidersResults?,
        state: Sonarr2SeriesDetailContract.UIState,
    ): Sonarr2SeriesDetailContract.UIState = state.copy(
        watchProvidersStreaming = split.streaming,
        watchProvidersRentBuy = split.rentBuy,
        watchProvidersResults = results,
        watchProvidersError = null,
    )

    /** Tracearr's watch history is loading. */
    @JvmStatic
    fun withTracearrLoading(state: Sonarr2SeriesDetailContract.UIState): Sonarr2SeriesDetailContract.UIState =
        state.copy(isLoadingTracearrHistory = true)
}
