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

class Sonarr2AddShowContract {

    /**
     * Immutable, so every update goes through copy(). hasSearched separates "no search yet" from a
     * search that returned an empty results list. The dialog defaults are kept as indices and
     * flags.
     */
    data class UIState(
        val results: List<Sonarr2Series> = emptyList(),
        val isLoading: Boolean = false,
        val hasSearched: Boolean = false,
        val selectedSeries: Sonarr2Series? = null,
        val isSubmitting: Boolean = false,
        val showSuccess: Boolean = false,
        val showAlreadyAdded: Boolean = false,
        val addedSeriesId: Int? = null,
        // Config for the add dialog
        val qualityProfiles: List<Sonarr2QualityProfile> = emptyList(),
        val defaultQualityIndex: Int = 0,
        val languageProfiles: List<Sonarr2LanguageProfile> = emptyList(),
        val rootFolders: List<Sonarr2RootFolder> = emptyList(),
        val defaultRootFolderIndex: Int = 0,
        val defaultSeriesTypeIndex: Int = 0,
        val defaultMonitorIndex: Int = 0,
        val defaultSeasonFolder: Boolean = true,
        val defaultMonitored: Boolean = true,
        val defaultSearchOnAdd: Boolean = true,
        val defaultNotificationsEnabled: Boolean = false,
        val tags: List<Sonarr2Tag> = emptyList(),
        val isLoadingConfig: Boolean = false,
        val notificationItem: Nzb360NotificationItem? = null
    ) : ViewState

    sealed class Event : ViewEvent {
        data class Search(val query: String) : Event()
        data class SelectSeries(val series: Sonarr2Series) : Event()
        /**
         * Carries every option the user chose, already resolved to ids, a path and strings, so
         * handling it need not read the dialog defaults back from UIState.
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
         * Events without data are singletons, so two sends of the same event compare equal.
         */
        object DismissSheet : Event()
        object DismissSuccess : Event()
        object ClearNotification : Event()
        object ClearResults : Event()
    }

    /**
     * Sealed, so a when over Effect can be exhaustive.
     */
    sealed class Effect : ViewSideEffect
}
