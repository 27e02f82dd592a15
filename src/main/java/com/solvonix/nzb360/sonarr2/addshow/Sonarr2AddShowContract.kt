/*
 * Defines the state, user events and side effects that the add-show screen exchanges with its
 * state holder. UIState is one immutable snapshot covering search, selection, add progress and the
 * add dialog's options. Event carries each user intent as data, and Effect declares no subtypes.
 */
package com.solvonix.nzb360.sonarr2.addshow

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.sonarr2.api.Sonarr2LanguageProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag

/**
 * The class holds no members of its own and only groups the three nested types.
 */
class Sonarr2AddShowContract {

    /**
     * Each field has a default, so UIState() is the idle screen: no results, nothing selected, not
     * adding. The Int selections start at 0.
     */
    data class UIState(
        val searchResults: List<Sonarr2Series> = emptyList(),
        val isSearching: Boolean = false,
        val searchComplete: Boolean = false,
        val selectedSeries: Sonarr2Series? = null,
        val isAdding: Boolean = false,
        val addSuccess: Boolean = false,
        val showAlreadyAdded: Boolean = false,
        val addedSeriesId: Int? = null,
        // Config for the add dialog
        val qualityProfiles: List<Sonarr2QualityProfile> = emptyList(),
        val selectedQualityInt: Int = 0,
        val languageProfiles: List<Sonarr2LanguageProfile> = emptyList(),
        val rootFolders: List<Sonarr2RootFolder> = emptyList(),
        val selectedPathInt: Int = 0,
        val selectedSeriesTypeInt: Int = 0,
        val selectedMonitorInt: Int = 0,
        val seasonFolders: Boolean = true,
        val monitorSeries: Boolean = true,
        val searchOnAdd: Boolean = true,
        val enableNotifications: Boolean = false,
        val tags: List<Sonarr2Tag> = emptyList(),
        val isLoadingConfig: Boolean = false,
        val notificationItem: Nzb360NotificationItem? = null,
        val addComplete: Boolean = false,
    ) : ViewState {
        /**
         * These getters keep no storage of their own. Each one returns a stored field, so a copy()
         * that changes the field also changes the getter.
         */
        val results: List<Sonarr2Series> get() = searchResults
        val hasSearched: Boolean get() = searchComplete
        val isLoading: Boolean get() = isSearching
        val showSuccess: Boolean get() = addSuccess
        val isSubmitting: Boolean get() = isAdding
        val defaultQualityIndex: Int get() = selectedQualityInt
        val defaultSeriesTypeIndex: Int get() = selectedSeriesTypeInt
        val defaultMonitorIndex: Int get() = selectedMonitorInt
        val defaultSeasonFolder: Boolean get() = seasonFolders
        val defaultMonitored: Boolean get() = monitorSeries
        val defaultSearchOnAdd: Boolean get() = searchOnAdd
        val defaultNotificationsEnabled: Boolean get() = enableNotifications
        /**
         * The root folder index reads selectedPathInt, so setting selectedPathInt is the only way
         * to change this value.
         */
        val defaultRootFolderIndex: Int get() = selectedPathInt
    }

    /**
     * Because Event is sealed, a when over it can cover every subtype without an else branch.
     */
    sealed class Event : ViewEvent {
        data class Search(val query: String) : Event()
        data class SelectSeries(val series: Sonarr2Series) : Event()
        /**
         * The chosen options travel in the event itself, so handling an add does not read the
         * dialog indices in UIState. tagIds may be empty.
         */
        data class AddSeries(
            val series: Sonarr2Series,
            val qualityProfileId: Int,
            val rootFolderPath: String,
            val seriesType: String,
            val seasonFolder: Boolean,
            val monitored: Boolean,
            val monitor: String,
            val searchOnAdd: Boolean,
            val tagIds: List<Int>,
            val notificationsEnabled: Boolean
        ) : Event()
        data class SetDefaultRootFolder(val folder: Sonarr2RootFolder) : Event()
        /**
         * These singleton events carry no data, so each one just signals its intent.
         */
        object DismissSheet : Event()
        object DismissSuccess : Event()
        object ClearNotification : Event()
        object ClearResults : Event()
    }

    /**
     * Effect has no subclasses here, so no effect value can be created.
     */
    sealed class Effect : ViewSideEffect
}
