/*
 * Defines the contract for a manual import screen in a state, event and effect pattern. It has one
 * immutable UIState, a closed set of Events and an Effect type. UIState covers two screens: a
 * folder browser and an interactive list of import items. It also holds the lookup lists the row
 * pickers draw on: series, episodes keyed by series id, quality definitions and languages. Several
 * properties are read-only aliases for backing fields, so either name reads the same value.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.sonarr2.api.Sonarr2Directory
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2Language
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityDefinition
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

class Sonarr2ManualImportContract {
    /**
     * Every field has a default, so UIState() is the starting state: browser screen, move mode, no
     * path, and nothing loaded or selected. selectedIndices and editingIndex are plain Ints, and
     * nothing here keeps them within the range of importItems.
     */
    data class UIState(
        val screen: ManualImportScreen = ManualImportScreen.BROWSER,
        val cameFromBrowser: Boolean = true,
        val currentPath: String = "",
        val rootFolders: List<Sonarr2RootFolder> = emptyList(),
        val directoryFolders: List<Sonarr2Directory> = emptyList(),
        val isBrowsing: Boolean = false,
        val isAutomaticImporting: Boolean = false,
        val interactivePath: String = "",
        val interactiveDownloadId: String? = null,
        val downloadClient: String? = null,
        val importItems: List<Sonarr2ManualImportItem> = emptyList(),
        val selectedIndices: Set<Int> = emptySet(),
        val isLoadingImportItems: Boolean = false,
        val importMode: String = "move",
        val isSubmittingImport: Boolean = false,
        val activePicker: ManualImportPicker? = null,
        val editingIndex: Int? = null,
        val librarySeries: List<Sonarr2Series> = emptyList(),
        val isLoadingSeries: Boolean = false,
        val episodesBySeriesId: Map<Int, List<Sonarr2Episode>> = emptyMap(),
        val isLoadingEpisodes: Boolean = false,
        val qualityDefinitions: List<Sonarr2QualityDefinition> = emptyList(),
        val isLoadingQualityDefinitions: Boolean = false,
        val languages: List<Sonarr2Language> = emptyList(),
        val isLoadingLanguages: Boolean = false,
        val notification: Nzb360NotificationItem? = null,
        val didFinish: Boolean = false,
        val pathText: String = "",
        val hasInitializedBrowser: Boolean = false,
        val parentFolders: List<Sonarr2Directory> = emptyList(),
        val files: List<Sonarr2Directory> = emptyList(),
        val showToolbarCaption: Boolean = true,
        val interactiveTitle: String? = null,
    ) : ViewState {
        // These getters hold no data of their own. Each reads its backing field on every access,
        // so a copy() that changes the backing field changes the alias too.
        val isBrowserLoading: Boolean get() = isBrowsing
        val isStartingAutoImport: Boolean get() = isAutomaticImporting
        val sourcePath: String get() = interactivePath
        val downloadId: String? get() = interactiveDownloadId
        val isLoadingItems: Boolean get() = isLoadingImportItems
        val isSubmitting: Boolean get() = isSubmittingImport
        val isLoadingQualityDefs: Boolean get() = isLoadingQualityDefinitions
        val notificationItem: Nzb360NotificationItem? get() = notification
        /** The browser's rows: the way up (when there is one) above the folders. */
        val directories: List<Sonarr2Directory> get() = parentFolders + directoryFolders
    }

    /**
     * Events that open a picker or toggle a row carry a row index. SelectSeries, SelectEpisode,
     * SaveQuality and SaveLanguages carry none, so the row they apply to has to come from state.
     */
    sealed class Event : ViewEvent {
        data class PathTextChanged(val path: String) : Event()
        data class BrowseTo(val path: String) : Event()
        object BackToBrowser : Event()
        object StartAutomaticImport : Event()
        object NavigateToInteractive : Event()
        object ToggleImportMode : Event()
        data class OpenSeriesPicker(val index: Int) : Event()
        data class OpenEpisodePicker(val index: Int) : Event()
        data class OpenQualityPicker(val index: Int) : Event()
        data class OpenLanguagePicker(val index: Int) : Event()
        object ClosePicker : Event()
        data class SelectSeries(val series: Sonarr2Series) : Event()
        data class SelectEpisode(val episode: Sonarr2Episode) : Event()
        data class SaveQuality(val qualityId: Int, val isProper: Boolean, val isReal: Boolean) : Event()
        /**
         * A Set, so a language id sent twice counts once.
         */
        data class SaveLanguages(val languageIds: Set<Int>) : Event()
        data class ToggleItemChecked(val index: Int) : Event()
        object ToggleSelectAll : Event()
        object SubmitImport : Event()
        object ClearNotification : Event()
    }

    /**
     * Effect has no subclasses here, so this contract defines no one-off effects to send.
     */
    sealed class Effect : ViewSideEffect
}
