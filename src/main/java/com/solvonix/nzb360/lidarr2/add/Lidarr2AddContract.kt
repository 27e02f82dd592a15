package com.solvonix.nzb360.lidarr2.add

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.lidarr2.api.Lidarr2MetadataProfile
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityProfile
import com.solvonix.nzb360.lidarr2.api.Lidarr2RootFolder
import com.solvonix.nzb360.lidarr2.api.Lidarr2SearchResult
import com.solvonix.nzb360.lidarr2.api.Lidarr2Tag

/**
 * Groups the add flow's state, the events it accepts and its side effects under one type.
 */
class Lidarr2AddContract {
    /**
     * All fields are read-only, so any change means building a new copy; each default here is what
     * the screen shows before the first search.
     */
    data class UIState(
        val results: List<Lidarr2SearchResult> = emptyList(),
        val filter: AddResultFilter = AddResultFilter.ALL,
        val isLoading: Boolean = false,
        val hasSearched: Boolean = false,
        val selected: AddTarget? = null,
        val isSubmitting: Boolean = false,
        val showSuccess: Boolean = false,
        val showAlreadyAdded: Boolean = false,
        val addedArtistId: Int? = null,
        val addedAlbumId: Int? = null,
        val qualityProfiles: List<Lidarr2QualityProfile> = emptyList(),
        val metadataProfiles: List<Lidarr2MetadataProfile> = emptyList(),
        val rootFolders: List<Lidarr2RootFolder> = emptyList(),
        val tags: List<Lidarr2Tag> = emptyList(),
        val defaultQualityProfileId: Int = 0,
        val defaultMetadataProfileId: Int = 0,
        val defaultRootFolderPath: String? = null,
        val defaultMonitor: String = "all",
        val defaultMonitorNewItems: String = "all",
        // Search on add defaults to on.
        val defaultSearchOnAdd: Boolean = true,
        val isLoadingConfig: Boolean = false,
        val notificationItem: Nzb360NotificationItem? = null,
    ) : ViewState {
        /**
         * Filtered view of [results] honoring the current [filter].
         */
        val visibleResults: List<Lidarr2SearchResult>
            get() = when (filter) {
                AddResultFilter.ALL -> results
                // A result with both an artist and an album passes both filters and shows under
                // ARTISTS and ALBUMS; one with neither shows only under ALL.
                AddResultFilter.ARTISTS -> results.filter { it.artist != null }
                AddResultFilter.ALBUMS -> results.filter { it.album != null }
            }
    }

    sealed class Event : ViewEvent {
        data class Search(val query: String) : Event()
        data class SetFilter(val filter: AddResultFilter) : Event()
        data class Select(val target: AddTarget) : Event()
        object DismissSheet : Event()
        /**
         * Holds the settings chosen for this add, which may differ from the default fields kept in
         * UIState.
         */
        data class Add(
            val qualityProfileId: Int,
            val metadataProfileId: Int,
            val rootFolderPath: String,
            val monitor: String,
            val monitorNewItems: String,
            val searchOnAdd: Boolean,
            val tagIds: List<Int>,
        ) : Event()

        object ClearResults : Event()
        object DismissSuccess : Event()
        object ClearNotification : Event()
        data class SetDefaultRootFolder(val folder: Lidarr2RootFolder) : Event()
    }

    sealed class Effect : ViewSideEffect
}
