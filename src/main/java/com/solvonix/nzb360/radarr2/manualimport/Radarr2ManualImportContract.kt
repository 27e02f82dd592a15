/*
 * Holds the state and the user actions for a manual import screen that moves from a folder browser
 * to an interactive list of import items. The view reads one immutable UIState and reports each
 * user action as an Event subtype. The state fields are grouped into browser, item list, picker
 * and notification sections. Every field has a default, so UIState() with no arguments is a
 * complete starting state.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.radarr2.api.Radarr2Directory
import com.solvonix.nzb360.radarr2.api.Radarr2Language
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportItem
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2QualityDefinition
import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder

/**
 * Namespace only: it groups the state, event and effect types and holds no state or behaviour of
 * its own.
 */
class Radarr2ManualImportContract {

    /**
     * A data class, so a changed state is a new instance, usually built with copy().
     * selectedIndices is a Set, so an index appears at most once.
     */
    data class UIState(
        val screen: ManualImportScreen = ManualImportScreen.BROWSER,
        val fromBrowser: Boolean = true,

        // Browser state
        val currentPath: String = "",
        val rootFolders: List<Radarr2RootFolder> = emptyList(),
        val directories: List<Radarr2Directory> = emptyList(),
        val isBrowsing: Boolean = false,
        val isAutoImporting: Boolean = false,

        // Interactive state
        val importPath: String = "",
        val downloadId: String? = null,
        val downloadTitle: String? = null,
        val importItems: List<Radarr2ManualImportItem> = emptyList(),
        val selectedIndices: Set<Int> = emptySet(),
        val isLoadingItems: Boolean = false,
        val importMode: String = "move",
        val isSubmitting: Boolean = false,

        // Picker state
        val activePicker: ManualImportPicker? = null,
        val editingIndex: Int? = null,
        val libraryMovies: List<Radarr2Movie> = emptyList(),
        val isLoadingLibrary: Boolean = false,
        val qualityDefinitions: List<Radarr2QualityDefinition> = emptyList(),
        val isLoadingQualities: Boolean = false,
        val languages: List<Radarr2Language> = emptyList(),
        val isLoadingLanguages: Boolean = false,

        // Notifications
        val notification: Nzb360NotificationItem? = null,
        // Set once the import flow has finished
        val didFinish: Boolean = false,
    ) : ViewState {
        // The screen's names for the same state.
        val cameFromBrowser: Boolean get() = fromBrowser
        /**
         * Each alias getter reads its stored field on every access and holds no value of its own.
         * copy() sets only the constructor fields, so these aliases always match them.
         */
        val isBrowserLoading: Boolean get() = isBrowsing
        val isStartingAutoImport: Boolean get() = isAutoImporting
        val sourcePath: String get() = importPath
        val downloadClient: String? get() = downloadTitle
        val isLoadingMovies: Boolean get() = isLoadingLibrary
        val isLoadingQualityDefs: Boolean get() = isLoadingQualities
        val notificationItem: Nzb360NotificationItem? get() = notification
    }

    /**
     * Each subtype names one user action. Objects carry no data, and data classes carry the path,
     * index or chosen values that the action needs.
     */
    sealed class Event : ViewEvent {
        data class BrowseTo(val path: String) : Event()
        object BackToBrowser : Event()
        object StartAutomaticImport : Event()
        object NavigateToInteractive : Event()
        data class PathTextChanged(val path: String) : Event()
        object ToggleSelectAll : Event()
        data class ToggleItemChecked(val index: Int) : Event()
        object ToggleImportMode : Event()
        /**
         * The picker-opening events carry the index of the item being edited. The Select and Save
         * events below carry no index.
         */
        data class OpenMoviePicker(val index: Int) : Event()
        data class OpenQualityPicker(val index: Int) : Event()
        data class OpenLanguagePicker(val index: Int) : Event()
        data class SelectMovie(val movie: Radarr2Movie) : Event()
        data class SaveQuality(val qualityId: Int, val isProper: Boolean, val isReal: Boolean) : Event()
        data class SaveLanguages(val languageIds: Set<Int>) : Event()
        object ClosePicker : Event()
        object SubmitImport : Event()
        object ClearNotification : Event()
    }

    sealed class Effect : ViewSideEffect
}
