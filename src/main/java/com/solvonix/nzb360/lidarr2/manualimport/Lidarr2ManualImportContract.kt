/*
 * Defines the Lidarr2 manual-import screen's contract as one namespace: a single immutable
 * UIState, a sealed set of Events and a sealed Effect type. UIState groups fields for the folder
 * browser, the import list, the nested per-file pickers and feedback. Events carry either a path,
 * an item index or a picked value. Aliases at the end of UIState expose the same fields under the
 * screen's names.
 */
package com.solvonix.nzb360.lidarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2Directory
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityDefinition
import com.solvonix.nzb360.lidarr2.api.Lidarr2RootFolder
import com.solvonix.nzb360.lidarr2.api.Lidarr2Track

/**
 * Serves only as a namespace for the nested types, and internal keeps it visible only inside its
 * module.
 */
internal class Lidarr2ManualImportContract {

    /**
     * Every field has a default, so UIState() starts on BROWSER with fromBrowser true, nothing
     * loading, empty collections and importMode "move". The class is immutable, so changes go
     * through copy().
     */
    data class UIState(
        val screen: ManualImportScreen = ManualImportScreen.BROWSER,
        // Whether the import list was reached from the folder browser.
        val fromBrowser: Boolean = true,
        // Browser
        val currentPath: String = "",
        val rootFolders: List<Lidarr2RootFolder> = emptyList(),
        val browseFolders: List<Lidarr2Directory> = emptyList(),
        val browseLoading: Boolean = false,
        val autoImporting: Boolean = false,
        // Tag picker / import list
        val importFolder: String = "",
        val downloadId: String? = null,
        val downloadClient: String? = null,
        val importItems: List<Lidarr2ManualImportItem> = emptyList(),
        val selectedIndices: Set<Int> = emptySet(),
        val importItemsLoading: Boolean = false,
        val importMode: String = "move",
        val importSubmitting: Boolean = false,
        // Nested pickers
        val picker: ManualImportPicker? = null,
        val editingIndex: Int? = null,
        val libraryArtists: List<Lidarr2Artist> = emptyList(),
        val artistsLoading: Boolean = false,
        val albumsByArtistId: Map<Int, List<Lidarr2Album>> = emptyMap(),
        val albumsLoading: Boolean = false,
        val tracksByAlbumId: Map<Int, List<Lidarr2Track>> = emptyMap(),
        val tracksLoading: Boolean = false,
        val qualityDefinitions: List<Lidarr2QualityDefinition> = emptyList(),
        // Feedback
        val errorMessage: Nzb360NotificationItem? = null,
        // One-shot flag: the import finished and the screen should close.
        val didFinish: Boolean = false,
        // The artist (and album) folder the import list was opened for, when not from the browser.
        val artistPath: String? = null,
        val albumPath: String? = null,
    ) : ViewState {
        // The screen's names for the same state.
        val cameFromBrowser: Boolean get() = fromBrowser
        /**
         * These getters read their backing field on each access, so they cannot drift from it.
         * Because they are not constructor parameters, the data class's equals, hashCode, copy and
         * toString ignore them.
         */
        val directories: List<Lidarr2Directory> get() = browseFolders
        val isBrowserLoading: Boolean get() = browseLoading
        val isStartingAutoImport: Boolean get() = autoImporting
        val sourcePath: String get() = importFolder
        val isLoadingItems: Boolean get() = importItemsLoading
        val isSubmitting: Boolean get() = importSubmitting
        val activePicker: ManualImportPicker? get() = picker
        val isLoadingArtists: Boolean get() = artistsLoading
        val isLoadingAlbums: Boolean get() = albumsLoading
        val isLoadingTracks: Boolean get() = tracksLoading
        val notificationItem: Nzb360NotificationItem? get() = errorMessage
    }

    /**
     * Events with data are data classes and compare by value, while events without data are object
     * singletons.
     */
    sealed class Event : ViewEvent {
        // Browser
        data class BrowseTo(val path: String) : Event()
        data class PathTextChanged(val path: String) : Event()
        /**
         * StartAutomaticImport and NavigateToInteractive carry no data.
         */
        object StartAutomaticImport : Event()
        object NavigateToInteractive : Event()
        // Back from the tag picker to the browser.
        object BackToBrowser : Event()
        // Submits the import.
        object SubmitImport : Event()
        // Toggles select-all / unselect-all.
        object ToggleSelectAll : Event()
        // Switches the import mode.
        object ToggleImportMode : Event()
        // Per-file pickers.
        data class OpenArtistPicker(val index: Int) : Event()
        /**
         * Each Open…Picker event and ToggleItemChecked names its file only by an Int index, with
         * no bounds checked here.
         */
        data class OpenAlbumPicker(val index: Int) : Event()
        data class OpenTracksPicker(val index: Int) : Event()
        data class OpenQualityPicker(val index: Int) : Event()
        data class ToggleItemChecked(val index: Int) : Event()
        /**
         * SelectArtist and SelectAlbum carry the whole picked object rather than an id.
         */
        data class SelectArtist(val artist: Lidarr2Artist) : Event()
        data class SelectAlbum(val album: Lidarr2Album) : Event()
        /**
         * Being a Set, trackIds holds each id at most once, so {3, 3, 5} arrives as {3, 5}.
         */
        data class SaveTracks(val trackIds: Set<Int>) : Event()
        /**
         * Carries the quality id together with two independent flags, so all four proper/real
         * combinations are possible.
         */
        data class SaveQuality(val qualityId: Int, val isProper: Boolean, val isReal: Boolean) : Event()
        object ClosePicker : Event()
        object ClearNotification : Event()
    }

    /**
     * Declares no subtypes in this contract, so its body adds nothing beyond the ViewSideEffect
     * marker.
     */
    sealed class Effect : ViewSideEffect
}
