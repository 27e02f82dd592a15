package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2Directory
import com.solvonix.nzb360.sonarr2.api.Sonarr2Language
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityDefinition
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract.UIState

// The manual import's state reducers by step and name, for the Java state dispatchers
// (UiStateDispatcher, ResultStateMapper): the same state changes the view model's steps make.

/** Browsing a folder (browseToDirectories). */
internal object ManualImportDirectoryReducers {
    /** The listing failed: no folders, browsing ends. */
    @JvmStatic
    fun clearDirectories(state: UIState): UIState = state.copy(directoryFolders = emptyList(), isBrowsing = false)

    /** The listing (a parent entry first, then the server's folders) is shown and browsing ends. */
    @JvmStatic
    fun applyDirectories(directories: List<Sonarr2Directory>, state: UIState): UIState =
        state.copy(directoryFolders = directories, isBrowsing = false)
}

/** Loading the files of the folder or download. */
internal object ManualImportItemsReducers {
    /** The files could not load: the items and selection stay, loading ends with an error. */
    @JvmStatic
    fun showLoadError(state: UIState): UIState = state.copy(
        isLoadingImportItems = false,
        notification = Nzb360NotificationItem.showErrorMessage("Couldn't load files for import"),
    )
}

/** Loading the languages. */
internal object ManualImportLanguageReducers {
    /** "Any" is left out (case-insensitively), as LoadLanguages does. */
    @JvmStatic
    fun withFilteredLanguages(result: Result.Success<List<Sonarr2Language>, APIError>, state: UIState): UIState =
        state.copy(languages = result.data.filterNot { it.name.equals("any", ignoreCase = true) }, isLoadingLanguages = false)
}

/** Loading the library's series. */
internal object ManualImportSeriesReducers {
    /** Failure: only the loading flag ends. */
    @JvmStatic
    fun resetState(state: UIState): UIState = state.copy(isLoadingSeries = false)

    /** The series, sorted by title. */
    @JvmStatic
    fun withSortedSeries(result: Result.Success<List<Sonarr2Series>, APIError>, state: UIState): UIState =
        state.copy(librarySeries = result.data.sortedBy { it.title }, isLoadingSeries = false)
}

/** Loading the quality definitions. */
internal object ManualImportQualityReducers {
    /** Failure: only the loading flag ends. */
    @JvmStatic
    fun resetState(state: UIState): UIState = state.copy(isLoadingQualityDefinitions = false)

    @JvmStatic
    fun withQualityDefinitions(result: Result.Success<List<Sonarr2QualityDefinition>, APIError>, state: UIState): UIState =
        state.copy(qualityDefinitions = result.data, isLoadingQualityDefinitions = false)
}

/** Loading the root folders. */
internal object ManualImportRootFolderReducers {
    @JvmStatic
    fun withRootFolders(result: Result.Success<List<Sonarr2RootFolder>, APIError>, state: UIState): UIState =
        state.copy(rootFolders = result.data)
}

/** Starting an automatic import (folder scan). */
internal object AutomaticImportReducers {
    /** The scan did not start: loading ends with an error and the screen stays open. */
    @JvmStatic
    fun withImportError(state: UIState): UIState = state.copy(
        isAutomaticImporting = false,
        notification = Nzb360NotificationItem.showErrorMessage("Couldn't start automatic import"),
    )
}

/** Submitting the interactive import. */
internal object SubmitImportReducers {
    @JvmStatic
    fun withImportSuccess(state: UIState): UIState = state.copy(
        isSubmittingImport = false,
        notification = Nzb360NotificationItem.showSuccessMessage("Import started"),
    )

    /** The screen stays open for another attempt. */
    @JvmStatic
    fun withImportFailure(state: UIState): UIState = state.copy(
        isSubmittingImport = false,
        notification = Nzb360NotificationItem.showErrorMessage("Import failed. Try again."),
    )
}
