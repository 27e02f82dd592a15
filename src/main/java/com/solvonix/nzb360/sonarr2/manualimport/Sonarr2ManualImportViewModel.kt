package com.solvonix.nzb360.sonarr2.manualimport

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.sonarr2.api.Sonarr2Api
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityRevision
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityWrapper
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract.Event
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract.UIState
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Sonarr2ManualImportViewModel(private val context: Application) :
    BaseViewModel<Sonarr2ManualImportContract.Event, Sonarr2ManualImportContract.UIState, Sonarr2ManualImportContract.Effect>(context) {

    override fun setInitialState() = UIState()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.BrowseTo -> browseTo(event.path)
            is Event.PathTextChanged -> setState { copy(pathText = event.path) }
            is Event.NavigateToInteractive -> navigateToInteractive()
            is Event.StartAutomaticImport -> startAutomaticImport()
            is Event.BackToBrowser -> setState { copy(screen = ManualImportScreen.BROWSER, importItems = emptyList(), selectedIndices = emptySet()) }
            is Event.ToggleImportMode -> toggleImportMode()
            is Event.ToggleSelectAll -> toggleSelectAll()
            is Event.ToggleItemChecked -> toggleItemChecked(event.index)
            is Event.OpenSeriesPicker -> openPicker(ManualImportPicker.SERIES, event.index)
            is Event.OpenEpisodePicker -> openEpisodePicker(event.index)
            is Event.OpenQualityPicker -> openPicker(ManualImportPicker.QUALITY, event.index)
            is Event.OpenLanguagePicker -> openPicker(ManualImportPicker.LANGUAGE, event.index)
            is Event.ClosePicker -> setState { copy(activePicker = null, editingIndex = null) }
            is Event.SelectSeries -> selectSeries(event.series)
            is Event.SelectEpisode -> selectEpisode(event.episode)
            is Event.SaveQuality -> saveQuality(event.qualityId, event.isProper, event.isReal)
            is Event.SaveLanguages -> saveLanguages(event.languageIds)
            is Event.SubmitImport -> submitImport()
            is Event.ClearNotification -> setState { copy(notification = null) }
        }
    }

    /**
     * Picks the start screen: a download id wins over a folder, and with neither the folder
     * browser opens at the server's default location. Callers may pass the literal string "null",
     * which is treated the same as a missing value.
     */
    fun initialize(folder: String?, downloadId: String?, title: String?) {
        val savedImportMode = loadImportMode()
        val normalizedDownloadId = downloadId.takeUnless { it.isNullOrBlank() || it == "null" }
        val normalizedFolder = folder.takeUnless { it.isNullOrBlank() || it == "null" }

        when {
            normalizedDownloadId != null -> {
                setState {
                    copy(
                        screen = ManualImportScreen.INTERACTIVE,
                        showToolbarCaption = false,
                        interactiveDownloadId = normalizedDownloadId,
                        interactiveTitle = title.takeUnless { it.isNullOrBlank() || it == "null" },
                        importMode = savedImportMode
                    )
                }
                loadImportItems(downloadId = normalizedDownloadId)
            }
            normalizedFolder != null -> {
                setState {
                    copy(
                        screen = ManualImportScreen.INTERACTIVE,
                        showToolbarCaption = false,
                        interactivePath = normalizedFolder,
                        importMode = savedImportMode
                    )
                }
                loadImportItems(folder = normalizedFolder)
            }
            else -> {
                setState { copy(screen = ManualImportScreen.BROWSER, importMode = savedImportMode) }
                loadRootFolders()
                browseTo("")
            }
        }
    }

    private fun browseTo(path: String) {
        // pathText shows the requested path at once; on success it is replaced by the path the
        // server reports.
        setState { copy(pathText = path, isBrowsing = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = Sonarr2Api.instance.getFileBrowser(path, includeFiles = true)
                setState {
                    copy(
                        hasInitializedBrowser = true,
                        isBrowsing = false,
                        currentPath = response.path ?: "",
                        pathText = response.path ?: "",
                        parentFolders = response.parentFolders ?: emptyList(),
                        directoryFolders = response.directoryFolders ?: emptyList(),
                        files = response.files ?: emptyList()
                    )
                }
            } catch (error: Exception) {
                // On failure the previous listing stays, but the browser is still marked
                // initialized so it stops waiting for a first load.
                setState {
                    copy(
                        hasInitializedBrowser = true,
                        isBrowsing = false,
                        notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to load folder")
                    )
                }
            }
        }
    }

    private fun loadRootFolders() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val roots = Sonarr2Api.instance.getRootFolders()
                // Sorted case-insensitively, with a null path ordered as an empty string. Errors
                // are ignored and leave the root list empty.
                setState { copy(rootFolders = roots.sortedBy { it.path?.lowercase(Locale.getDefault()) ?: "" }) }
            } catch (_: Exception) {
            }
        }
    }

    private fun navigateToInteractive() {
        val path = viewState.value.currentPath
        // currentPath is blank until a browse succeeds, so there is nothing to open yet.
        if (path.isBlank()) return
        setState {
            copy(
                screen = ManualImportScreen.INTERACTIVE,
                showToolbarCaption = true,
                interactivePath = path,
                interactiveDownloadId = null,
                interactiveTitle = null
            )
        }
        loadImportItems(folder = path)
    }

    private fun startAutomaticImport() {
        val folder = viewState.value.currentPath
        if (folder.isBlank()) return
        // Blank folders and locked licenses are rejected before any state changes, so no spinner
        // starts.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
            sendParentEvent(goProEffect())
            return
        }
        setState { copy(isAutomaticImporting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                Sonarr2Api.instance.postCommand(
                    ManualImportCommandRequest(
                        name = "DownloadedEpisodesScan",
                        path = folder,
                        importMode = viewState.value.importMode,
                    )
                )
                setState {
                    copy(
                        isAutomaticImporting = false,
                        notification = Nzb360NotificationItem.showSuccessMessage("Automatic import started")
                    )
                }
            } catch (error: Exception) {
                setState { copy(isAutomaticImporting = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to start automatic import")) }
            }
        }
    }

    private fun loadImportItems(
        folder: String = "",
        downloadId: String = "",
    ) {
        // Items and selection are cleared before the request because selectedIndices are positions
        // in importItems, and old positions must never point into a new list.
        setState { copy(importItems = emptyList(), selectedIndices = emptySet(), isLoadingImportItems = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val items = Sonarr2Api.instance.getManualImport(folder = folder, downloadId = downloadId)
                setState {
                    copy(
                        isLoadingImportItems = false,
                        importItems = items,
                        selectedIndices = items.indices.toSet()
                    )
                }
            } catch (error: Exception) {
                setState { copy(isLoadingImportItems = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to load items for import")) }
            }
        }
    }

    private fun toggleItemChecked(index: Int) {
        setState {
            copy(selectedIndices = if (selectedIndices.contains(index)) selectedIndices - index else selectedIndices + index)
        }
    }

    private fun toggleSelectAll() {
        // Clears only when the list is non-empty and every row is checked; in any other case,
        // including a partial selection, every row becomes selected.
        val shouldClearAll = viewState.value.run { importItems.isNotEmpty() && selectedIndices.size == importItems.size }
        setState { copy(selectedIndices = if (shouldClearAll) emptySet() else importItems.indices.toSet()) }
    }

    private fun openPicker(picker: ManualImportPicker, index: Int) {
        setState { copy(activePicker = picker, editingIndex = index) }
        when (picker) {
            // Each list is fetched only while it is empty, so a server that returns no entries is
            // asked again on every open.
            ManualImportPicker.SERIES -> if (viewState.value.librarySeries.isEmpty()) loadLibrarySeries()
            ManualImportPicker.EPISODE -> Unit
            ManualImportPicker.QUALITY -> if (viewState.value.qualityDefinitions.isEmpty()) loadQualityDefinitions()
            ManualImportPicker.LANGUAGE -> if (viewState.value.languages.isEmpty()) loadLanguages()
        }
    }

    private fun openEpisodePicker(index: Int) {
        // Episodes can only be chosen within a series, so the picker does not open for an item
        // that has no series yet.
        val seriesId = viewState.value.importItems.getOrNull(index)?.series?.id ?: return
        setState { copy(activePicker = ManualImportPicker.EPISODE, editingIndex = index) }
        // Episode lists are cached per series id. A failed fetch leaves no entry, so the next open
        // retries.
        if (viewState.value.episodesBySeriesId[seriesId] == null) {
            setState { copy(isLoadingEpisodes = true) }
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val episodes = Sonarr2Api.instance.getEpisode(seriesId)
                    setState {
                        copy(
                            isLoadingEpisodes = false,
                            episodesBySeriesId = episodesBySeriesId + (seriesId to episodes)
                        )
                    }
                } catch (error: Exception) {
                    setState { copy(isLoadingEpisodes = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to load episodes")) }
                }
            }
        }
    }

    private fun loadLibrarySeries() {
        setState { copy(isLoadingSeries = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val series = Sonarr2Api.instance.getLibrarySeries()
                // Sorted by the raw title, so unlike the other lists this order is case-sensitive.
                setState { copy(isLoadingSeries = false, librarySeries = series.sortedBy { it.title ?: "" }) }
            } catch (error: Exception) {
                setState { copy(isLoadingSeries = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to load series")) }
            }
        }
    }

    private fun loadQualityDefinitions() {
        setState { copy(isLoadingQualityDefinitions = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val definitions = Sonarr2Api.instance.getQualityDefinitions()
                setState {
                    copy(
                        isLoadingQualityDefinitions = false,
                        qualityDefinitions = definitions.sortedBy { it.quality?.name?.lowercase(Locale.getDefault()) ?: "" }
                    )
                }
            } catch (error: Exception) {
                setState { copy(isLoadingQualityDefinitions = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to load qualities")) }
            }
        }
    }

    private fun loadLanguages() {
        setState { copy(isLoadingLanguages = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Entries with id 0 are never offered in the picker.
                val languages = Sonarr2Api.instance.getLanguages().filter { it.id != 0 }.sortedBy { it.name?.lowercase(Locale.getDefault()) ?: "" }
                setState { copy(isLoadingLanguages = false, languages = languages) }
            } catch (error: Exception) {
                setState { copy(isLoadingLanguages = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to load languages")) }
            }
        }
    }

    private fun selectSeries(series: Sonarr2Series) {
        val index = viewState.value.editingIndex ?: return
        setState {
            val items = importItems.toMutableList()
            val item = items.getOrNull(index)
            if (item != null) {
                // Season and episodes belonged to the previous series and are reset, so the user
                // must pick an episode again before submitting.
                items[index] = item.copy(series = series, seasonNumber = null, episodes = emptyList())
            }
            copy(
                activePicker = null,
                editingIndex = null,
                importItems = items
            )
        }
        // Prefetches episodes for the new series so the episode picker can open without waiting.
        // Failures here are silent; opening the picker will retry and report them.
        if (viewState.value.episodesBySeriesId[series.id] == null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val episodes = Sonarr2Api.instance.getEpisode(series.id)
                    setState { copy(episodesBySeriesId = episodesBySeriesId + (series.id to episodes)) }
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun selectEpisode(episode: Sonarr2Episode) {
        val index = viewState.value.editingIndex ?: return
        setState {
            val items = importItems.toMutableList()
            val item = items.getOrNull(index)
            if (item != null) {
                // The season comes from the chosen episode, and an item holds exactly one episode
                // after this, replacing any earlier list.
                items[index] = item.copy(seasonNumber = episode.seasonNumber, episodes = listOf(episode))
            }
            copy(
                activePicker = null,
                editingIndex = null,
                importItems = items
            )
        }
    }

    private fun saveQuality(qualityId: Int, isProper: Boolean, isReal: Boolean) {
        val index = viewState.value.editingIndex ?: return
        // An id that is not among the loaded definitions is ignored, and the picker stays open.
        val selectedDefinition = viewState.value.qualityDefinitions.firstOrNull { it.quality?.id == qualityId } ?: return
        setState {
            val items = importItems.toMutableList()
            val item = items.getOrNull(index)
            if (item != null) {
                items[index] = item.copy(
                    quality = Sonarr2QualityWrapper(
                        selectedDefinition.quality,
                        // A proper release is revision version 2, a real release is counted as real 1
                        Sonarr2QualityRevision(if (isProper) 2 else 1, if (isReal) 1 else 0)
                    )
                )
            }
            copy(
                activePicker = null,
                editingIndex = null,
                importItems = items
            )
        }
    }

    private fun saveLanguages(languageIds: Set<Int>) {
        val index = viewState.value.editingIndex ?: return
        setState {
            val items = importItems.toMutableList()
            val item = items.getOrNull(index)
            if (item != null) {
                // `languages` here is the loaded language list in the state, not the item's own
                // list. Ids that are not in it are dropped.
                items[index] = item.copy(languages = languages.filter { it.id in languageIds })
            }
            copy(
                activePicker = null,
                editingIndex = null,
                importItems = items
            )
        }
    }

    private fun submitImport() {
        val currentState = viewState.value
        // Selected positions that no longer exist in importItems are skipped instead of failing.
        val selectedItems = currentState.selectedIndices
            .mapNotNull { currentState.importItems.getOrNull(it) }
        if (selectedItems.isEmpty()) return
        // Checked before the license gate, so an incomplete selection gets an error message even
        // for a locked user.
        if (selectedItems.any { it.series == null || it.episodes.isEmpty() }) {
            setState { copy(notification = Nzb360NotificationItem.showErrorMessage("All imported items must have a selected series and episode")) }
            return
        }
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
            sendParentEvent(goProEffect())
            return
        }
        setState { copy(isSubmittingImport = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The server receives ids: the series becomes seriesId and the episodes become
                // episodeIds, with the episode objects emptied. The 0 fallback is never reached,
                // because items without a series were rejected above.
                val payload = selectedItems.map { item ->
                    item.copy(
                        seriesId = item.series?.id ?: 0,
                        episodeIds = item.episodes.map { it.id },
                        episodes = emptyList(),
                        quality = item.quality?.let {
                            // Builds a new revision object so the payload does not share it with
                            // the item held in the state.
                            Sonarr2QualityWrapper(it.quality, it.revision?.copy())
                        },
                        languages = item.languages,
                        indexerFlags = 0,
                        downloadId = item.downloadId ?: ""
                    )
                }
                Sonarr2Api.instance.postCommand(
                    ManualImportCommandRequest(
                        name = "ManualImport",
                        importMode = currentState.importMode,
                        files = payload
                    )
                )
                // On success the app returns to the browser, and the path field shows the last
                // browsed folder again.
                setState {
                    copy(
                        isSubmittingImport = false,
                        importItems = emptyList(),
                        selectedIndices = emptySet(),
                        screen = ManualImportScreen.BROWSER,
                        interactivePath = "",
                        pathText = currentPath,
                        activePicker = null,
                        editingIndex = null,
                        notification = Nzb360NotificationItem.showSuccessMessage("Manual import started")
                    )
                }
            } catch (error: Exception) {
                setState { copy(isSubmittingImport = false, notification = Nzb360NotificationItem.showErrorMessage(error.message ?: "Failed to start manual import")) }
            }
        }
    }

    private fun loadImportMode(): String {
        // The preference is shared with the rest of the app. "move" is the default when nothing is
        // stored.
        return ServerManager.GetCurrentSharedPreferences(context).getString("sonarrImportType", "move") ?: "move"
    }

    private fun toggleImportMode() {
        // Any stored value other than "move" switches to "move".
        val newMode = if (viewState.value.importMode == "move") "copy" else "move"
        // The new mode is persisted before the state changes, so the next session starts with the
        // same mode.
        ServerManager.GetCurrentSharedPreferences(context).edit().putString("sonarrImportType", newMode).apply()
        setState { copy(importMode = newMode) }
    }
}
