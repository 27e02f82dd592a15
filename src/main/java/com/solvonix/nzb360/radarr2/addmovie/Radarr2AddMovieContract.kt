/*
 * Defines the add-movie screen's contract: one immutable UI state, the user events that drive it,
 * and a side-effect type. The state holds search results, the chosen movie and its add sheet, and
 * the add form's settings, with getters that expose the same fields under the sheet's names.
 */
package com.solvonix.nzb360.radarr2.addmovie

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder
import com.solvonix.nzb360.radarr2.api.Radarr2Tag

/**
 * Acts only as a namespace for the nested types and holds no state itself.
 */
class Radarr2AddMovieContract {
    /**
     * With no arguments this describes an idle screen: no results, no sheet, the first quality
     * profile and root folder selected, monitoring and search-on-add on.
     */
    data class UIState(
        val searchResults: List<Radarr2Movie> = emptyList(),
        val isSearching: Boolean = false,
        val hasSearched: Boolean = false,

        // Add movie sheet
        val selectedMovie: Radarr2Movie? = null,
        val movieCollection: Radarr2MovieCollection? = null,
        val addingMovie: Boolean = false,
        val addSuccess: Boolean = false,
        val showAlreadyAdded: Boolean = false,
        val addedMovieId: Int? = null,

        // Config for add form
        val qualityProfiles: List<Radarr2QualityProfile> = emptyList(),
        val qualitySelection: Int = 0,
        val rootFolders: List<Radarr2RootFolder> = emptyList(),
        val pathSelection: Int = 0,
        val availabilitySelection: Int = 2,
        val isMonitored: Boolean = true,
        val searchForMovie: Boolean = true,
        val tags: List<Radarr2Tag> = emptyList(),
        val sheetLoading: Boolean = false,

        val error: Nzb360NotificationItem? = null,
        // Whether the rest of the movie's collection was added with it.
        val collectionAdded: Boolean = false,
    ) : ViewState {
        // The sheet's names for the same state.
        val results: List<Radarr2Movie> get() = searchResults
        /**
         * These are computed getters, not constructor properties, so equals and copy ignore them
         * and they always mirror their backing field.
         */
        val isLoading: Boolean get() = isSearching
        val isSubmitting: Boolean get() = addingMovie
        val showSuccess: Boolean get() = addSuccess
        /**
         * These are plain indices into their lists; with an empty list, index 0 points at no
         * element, so readers must check the list first.
         */
        val defaultQualityIndex: Int get() = qualitySelection
        val defaultRootFolderIndex: Int get() = pathSelection
        val defaultMinAvailabilityIndex: Int get() = availabilitySelection
        val defaultMonitored: Boolean get() = isMonitored
        val defaultSearchOnAdd: Boolean get() = searchForMovie
        val isLoadingConfig: Boolean get() = sheetLoading
        val notificationItem: Nzb360NotificationItem? get() = error
    }

    sealed class Event : ViewEvent {
        data class Search(val query: String) : Event()
        data class SelectMovie(val movie: Radarr2Movie) : Event()
        object ClearResults : Event()
        object DismissSheet : Event()
        /**
         * Carries resolved values (profile ID, folder path, availability string), so handling it
         * needs no lookup of the UI state's selection indices.
         */
        data class AddMovie(
            val movie: Radarr2Movie,
            val qualityProfileId: Int,
            val rootFolderPath: String,
            val monitored: Boolean,
            val searchOnAdd: Boolean,
            val minimumAvailability: String,
            val tagIds: List<Int>,
            val addRestOfCollection: Boolean = false,
        ) : Event()
        object DismissSuccess : Event()
        /**
         * Carries the whole folder object rather than an index.
         */
        data class SetDefaultRootFolder(val folder: Radarr2RootFolder) : Event()
        object ClearNotification : Event()
    }

    /**
     * Sealed, so every subtype must be declared in this file.
     */
    sealed class Effect : ViewSideEffect
}
