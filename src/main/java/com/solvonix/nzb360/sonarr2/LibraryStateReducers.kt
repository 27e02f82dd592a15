package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2HistoryItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release

// The library screen's state reducers and effects by action and name, for the Java actions
// (ContractStateAction, ResultNoArgAction, NoArgAction, MissingSectionAction): the same changes
// Sonarr2ViewModel's pieces make inline.

/** Restarting Sonarr (RestartSonarr.kt). */
internal object RestartSonarrReducers {
    /** The restart flag ends whatever the server answered. */
    @JvmStatic
    fun resetUiState(state: Contract.UIState): Contract.UIState = state.copy(isRestarting = false)

    @JvmStatic
    fun toRestartEffect(result: Result<*, *>): Contract.Effect = when (result) {
        is Result.Success -> Contract.Effect.ShowMessage("Sonarr is restarting")
        is Result.Error -> Contract.Effect.ShowMessage("Couldn't restart Sonarr. Try again.")
    }
}

/** The RSS sync command (Sonarr2ViewModelRssSync.kt). */
internal object RssSyncReducers {
    @JvmStatic
    fun resetState(state: Contract.UIState): Contract.UIState = state.copy(isSyncingRss = false)

    @JvmStatic
    fun toStartedEffect(result: Result<*, *>): Contract.Effect = when (result) {
        is Result.Success -> Contract.Effect.ShowMessage("RSS sync started")
        is Result.Error -> Contract.Effect.ShowMessage("Couldn't start RSS sync. Try again.")
    }
}

/** The "search all missing" command (SearchAllMissing.kt). */
internal object SearchAllMissingReducers {
    @JvmStatic
    fun resetState(state: Contract.UIState): Contract.UIState = state.copy(isSearchingAllMissing = false)

    @JvmStatic
    fun toStartedEffect(result: Result<*, *>): Contract.Effect = when (result) {
        is Result.Success -> Contract.Effect.ShowMessage("Search all missing started")
        is Result.Error -> Contract.Effect.ShowMessage("Couldn't start search. Try again.")
    }
}

/** The library update command (UpdateLibrary.kt's lambdas). */
internal object UpdateLibraryReducers {
    @JvmStatic
    fun libraryUpdatingState(state: Contract.UIState): Contract.UIState = LibraryUpdatingLambda(state)

    @JvmStatic
    fun libraryUpdateEffect(result: Result<*, *>): Contract.Effect = LibraryUpdateResultEffectLambda(result)
}

/** Bulk delete (BulkDelete.kt). */
internal object BulkDeleteReducers {
    /** A failed delete leaves series and selection as they were. */
    @JvmStatic
    fun resetUiState(state: Contract.UIState): Contract.UIState = state.copy()

    /** The deleted series leave the grid and the selection. */
    @JvmStatic
    fun removeDeletedSeries(removed: Set<Int>, state: Contract.UIState): Contract.UIState = state.copy(
        series = state.series.filterNot { it.id in removed },
        selectedSeriesIds = state.selectedSeriesIds - removed,
    )

    @JvmStatic
    fun deleteFailureMessage(): Contract.Effect = Contract.Effect.ShowMessage("Couldn't delete series. Try again.")
}

/** Saving a custom view (SaveViewStateUpdate.kt): the views, and the editor closed without its draft. */
internal object SaveViewReducers {
    @JvmStatic
    fun withCustomViews(customViews: List<CustomView>, state: Contract.UIState): Contract.UIState = state.copy(
        customViews = customViews,
        isViewDialogOpen = false,
        contextView = null,
    )
}

/** The history tab's load (Sonarr2ViewModel.loadHistory): the records, loading and refreshing ended. */
internal object HistoryReducers {
    @JvmStatic
    fun withHistoryItems(items: List<Sonarr2HistoryItem>, state: Contract.UIState): Contract.UIState =
        state.copy(history = items, isHistoryLoading = false, isHistoryRefreshing = false, hasLoadedHistory = true)
}

/** The missing episode's release sheet (Sonarr2ViewModel.openMissingReleaseSheet): the releases, loading ended. */
internal object MissingReleaseReducers {
    @JvmStatic
    fun withReleases(releases: List<Sonarr2Release>, state: Contract.UIState): Contract.UIState =
        state.copy(missingReleases = releases, isMissingReleasesLoading = false)
}
