package com.solvonix.nzb360.sonarr2.addshow

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2LanguageProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowContract.UIState

// The add-show screen's state reducers by step and name, for the Java state reducers
// (StateReducer, ResultStateReducer): the same state changes Sonarr2AddShowViewModel makes inline.

/** The series lookup. */
internal object AddShowSearchReducers {
    /** The results are shown and the search is complete. */
    @JvmStatic
    fun withSearchResults(result: Result.Success<List<Sonarr2Series>, APIError>, state: UIState): UIState =
        state.copy(searchResults = result.data, isSearching = false, searchComplete = true)
}

/** Loading the add options (language profiles, tags; the last finished load ends the config spinner). */
internal object AddShowConfigReducers {
    /** Every config load has finished, failed ones included. */
    @JvmStatic
    fun withDefaultState(state: UIState): UIState = state.copy(isLoadingConfig = false)

    @JvmStatic
    fun withLanguageProfiles(result: Result.Success<List<Sonarr2LanguageProfile>, APIError>, state: UIState): UIState =
        state.copy(languageProfiles = result.data)

    /** The root folders, with the stored default folder's index (already clamped to the list). */
    @JvmStatic
    fun withRootFolders(result: Result.Success<List<Sonarr2RootFolder>, APIError>, selectedIndex: Int, state: UIState): UIState =
        state.copy(rootFolders = result.data, selectedPathInt = selectedIndex)

    /** The chosen default root folder's index. */
    @JvmStatic
    fun withDefaultRootFolder(selectedIndex: Int, state: UIState): UIState = state.copy(selectedPathInt = selectedIndex)

    @JvmStatic
    fun withTags(result: Result.Success<List<Sonarr2Tag>, APIError>, state: UIState): UIState =
        state.copy(tags = result.data)
}

/** Adding the series. */
internal object AddShowAddReducers {
    /** The add failed: only the busy state ends (the error is reported on its own). */
    @JvmStatic
    fun resetAddState(state: UIState): UIState = state.copy(isAdding = false)
}
