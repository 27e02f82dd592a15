package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem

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

    /** A language profile save is running. */
    @JvmStatic
    fun setLanguageProfileSaving(state: Sonarr2SeasonDetailContract.UIState): Sonarr2SeasonDetailContract.UIState =
        state.copy(isSavingLanguageProfile = true)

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

    /** Tracearr's watch history is loading. */
    @JvmStatic
    fun withTracearrLoading(state: Sonarr2SeriesDetailContract.UIState): Sonarr2SeriesDetailContract.UIState =
        state.copy(isLoadingTracearrHistory = true)
}
