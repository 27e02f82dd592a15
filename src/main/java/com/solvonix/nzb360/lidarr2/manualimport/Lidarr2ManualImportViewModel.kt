/*
 * Drives a manual music import screen against a Lidarr server: it either browses server folders or
 * lists the files found for import, lets the user fix each file's artist, album, tracks and
 * quality, and then submits the checked files. UI events arrive in handleEvents and become either
 * direct state copies or calls that start IO coroutines on viewModelScope, which fetch through
 * Lidarr2Client and write the results back into state. Picker data is cached in the state and
 * fetched only when it is missing. editingIndex is set when a picker opens and tells the select
 * and save handlers which item to change, so a picker must be opened before its selection arrives.
 * Both import paths check the license first and send a SongDownloadCommand to the parent once the
 * server call returns.
 */
package com.solvonix.nzb360.lidarr2.manualimport

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityRevision
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * context is kept so the import mode can be read from and written to the current server's shared
 * preferences.
 */
internal class Lidarr2ManualImportViewModel(private val context: Application) : BaseViewModel<Lidarr2ManualImportContract.Event, Lidarr2ManualImportContract.UIState, Lidarr2ManualImportContract.Effect>(context) {
    override fun setInitialState() = Lidarr2ManualImportContract.UIState()
    /**
     * Events that only change a field are applied inline; the rest delegate to the private
     * handlers below.
     */
    override fun handleEvents(event: Lidarr2ManualImportContract.Event) {
        when (event) {
            is Lidarr2ManualImportContract.Event.BrowseTo -> browseTo(event.path)
            is Lidarr2ManualImportContract.Event.PathTextChanged -> setState { copy(currentPath = event.path) }
            is Lidarr2ManualImportContract.Event.NavigateToInteractive -> navigateToInteractive()
            is Lidarr2ManualImportContract.Event.StartAutomaticImport -> startAutomaticImport()
            is Lidarr2ManualImportContract.Event.BackToBrowser -> setState { copy(screen = ManualImportScreen.BROWSER, importItems = emptyList(), selectedIndices = emptySet()) }
            is Lidarr2ManualImportContract.Event.ToggleImportMode -> toggleImportMode()
            is Lidarr2ManualImportContract.Event.ToggleSelectAll -> toggleSelectAll()
            is Lidarr2ManualImportContract.Event.ToggleItemChecked -> setState {
                // Flips membership of one index, e.g. index 3 in {0,1,3} gives {0,1}, and index 2
                // gives {0,1,2,3}; indexes are not checked against importItems here, and
                // submitImport drops any that no longer exist.
                val indices = if (selectedIndices.contains(event.index)) selectedIndices - event.index else selectedIndices + event.index
                copy(selectedIndices = indices)
            }
            is Lidarr2ManualImportContract.Event.OpenArtistPicker -> openArtistPicker(event.index)
            is Lidarr2ManualImportContract.Event.OpenAlbumPicker -> openAlbumPicker(event.index)
            is Lidarr2ManualImportContract.Event.OpenTracksPicker -> openTracksPicker(event.index)
            is Lidarr2ManualImportContract.Event.OpenQualityPicker -> openQualityPicker(event.index)
            is Lidarr2ManualImportContract.Event.ClosePicker -> setState { copy(picker = null, editingIndex = null) }
            is Lidarr2ManualImportContract.Event.SelectArtist -> selectArtist(event.artist)
            is Lidarr2ManualImportContract.Event.SelectAlbum -> selectAlbum(event.album)
            is Lidarr2ManualImportContract.Event.SaveTracks -> saveTracks(event.trackIds)
            is Lidarr2ManualImportContract.Event.SaveQuality -> saveQuality(event.qualityId, event.isProper, event.isReal)
            is Lidarr2ManualImportContract.Event.SubmitImport -> submitImport()
            is Lidarr2ManualImportContract.Event.ClearNotification -> setState { copy(errorMessage = null) }
        }
    }

    /**
     * Chooses the starting screen from the arguments: an artist path wins over a plain folder
     * path, and with neither the folder browser opens.
     */
    fun initialize(path: String?, artistPath: String?, albumPath: String?) {
        val preferences = ServerManager.GetCurrentSharedPreferences(context)
        // The stored mode defaults to "move" both when the key is absent and when it holds null.
        val currentImportType = preferences.getString("lidarrImportType", "move") ?: "move"
        // Blank values and the literal string "null" count as absent
        val validArtistPath = artistPath?.takeIf { it.isNotBlank() && it != "null" }
        val validPath = path?.takeIf { it.isNotBlank() && it != "null" }
        when {
            // When both artistPath and path are usable, only artistPath is used and importFolder
            // stays unset.
            validArtistPath != null -> {
                setState {
                    copy(
                        screen = ManualImportScreen.INTERACTIVE,
                        fromBrowser = false,
                        artistPath = validArtistPath,
                        albumPath = albumPath?.takeIf { it.isNotBlank() && it != "null" },
                        importMode = currentImportType
                    )
                }
                // Only artistPath is passed, so the folder argument keeps its empty default.
                loadImportItems(artistPath = validArtistPath)
            }
            validPath != null -> {
                setState { copy(screen = ManualImportScreen.INTERACTIVE, fromBrowser = false, importFolder = validPath, importMode = currentImportType) }
                loadImportItems(path = validPath)
            }
            else -> {
                // Root folders and the first listing load in parallel, each in its own coroutine.
                setState { copy(screen = ManualImportScreen.BROWSER, importMode = currentImportType) }
                loadRootFolders()
                // Starts browsing at the empty path.
                browseTo("")
            }
        }
    }

    private fun browseTo(path: String) {
        // currentPath is set before the fetch so the path field shows the target at once;
        // browseLoading is cleared whether the fetch succeeds or fails.
        setState { copy(currentPath = path, browseLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val folders = Lidarr2Client.getMediaFolders(path)
                setStateOnMain { copy(browseFolders = folders, browseLoading = false) }
            } catch (_: Exception) {
                // On failure the previous folder listing stays on screen.
                setStateOnMain { copy(browseLoading = false) }
            }
        }
    }

    private fun loadRootFolders() {
        // Errors are swallowed, so rootFolders keeps its previous value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Set on Main like browseTo's listing: set from two IO threads, one could overwrite the other.
                setStateOnMain { copy(rootFolders = Lidarr2Client.getRootFolders()) }
            } catch (_: Exception) {
            }
        }
    }

    private fun navigateToInteractive() {
        val path = viewState.value.currentPath
        // A blank path has nothing to scan, so the event is ignored without any state change.
        if (path.isBlank()) return
        // fromBrowser = true and the cleared artist and album paths mark this entry as coming from
        // the browser rather than from initialize.
        setState { copy(screen = ManualImportScreen.INTERACTIVE, fromBrowser = true, importFolder = path, artistPath = null, albumPath = null) }
        loadImportItems(path = path)
    }

    private fun loadImportItems(path: String = "", artistPath: String = "") {
        // Old rows and their selection are cleared first so stale items do not show while the new
        // list loads.
        setState { copy(importItems = emptyList(), selectedIndices = emptySet(), importItemsLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val items = Lidarr2Client.getManualImport(folder = path, artistPath = artistPath)
                // Every item starts checked, e.g. three items give indices {0,1,2}; on failure the
                // list stays empty.
                setState { copy(importItems = items, selectedIndices = items.indices.toSet(), importItemsLoading = false) }
            } catch (_: Exception) {
                setState { copy(importItemsLoading = false) }
            }
        }
    }

    private fun startAutomaticImport() {
        // Uses the browser's currentPath, not importFolder.
        val path = viewState.value.currentPath
        if (path.isBlank()) return
        // The license check comes after the blank check; when it is locked, only the go-pro effect
        // is sent and autoImporting is not touched.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Lidarr)) {
            sendParentEvent(goProEffect()); return
        }
        setState { copy(autoImporting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                Lidarr2Client.automaticImport(folder = path)
                // Reached only when automaticImport returns without throwing.
                sendParentEvent(Commands.SongDownloadCommand())
            } catch (e: Exception) {
                setState { copy(errorMessage = Nzb360NotificationItem.showErrorMessage("Failed to start automatic import:\n\n$e")) }
            } finally {
                // The finally block clears the flag on both success and failure.
                setState { copy(autoImporting = false) }
            }
        }
    }

    private fun toggleImportMode() {
        // Any value other than "move" becomes "move".
        val newMode = if (viewState.value.importMode == "move") "copy" else "move"
        // Saved under the same key initialize reads, so the next screen opens with this mode.
        ServerManager.GetCurrentSharedPreferences(context).edit().putString("lidarrImportType", newMode).apply()
        setState { copy(importMode = newMode) }
    }

    private fun toggleSelectAll() {
        val s = viewState.value
        // For example, 4 items with 4 checked clears the selection, while 4 items with 3 checked
        // selects all of them; an empty list counts as not all selected and leaves an empty set.
        val allSelected = s.importItems.isNotEmpty() && s.selectedIndices.size == s.importItems.size
        setState { copy(selectedIndices = if (allSelected) emptySet() else importItems.indices.toSet()) }
    }

    // Replaces the item at the index and closes the open picker
    private fun updateItem(index: Int, transform: (Lidarr2ManualImportItem) -> Lidarr2ManualImportItem) {
        setState {
            val newItems = importItems.toMutableList()
            // An index that is out of range leaves the list unchanged, but the picker is still
            // closed.
            newItems.getOrNull(index)?.let { newItems[index] = transform(it) }
            copy(importItems = newItems, picker = null, editingIndex = null)
        }
    }

    private fun openArtistPicker(index: Int) {
        // The picker opens before the data check so it shows while artists load.
        setState { copy(picker = ManualImportPicker.ARTIST, editingIndex = index) }
        // The artist list is cached once it is non-empty; an empty result is fetched again on the
        // next open.
        if (viewState.value.libraryArtists.isNotEmpty()) return
        setState { copy(artistsLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Keeps only artists with at least one track file, with missing statistics counted
                // as 0, and sorts the rest by sortName; a null response becomes an empty list.
                val artists = Lidarr2Client.getAllArtists()
                    ?.filter { it.statistics?.trackFileCount ?: 0 > 0 }
                    ?.sortedBy { it.sortName }.orEmpty()
                setState { copy(libraryArtists = artists, artistsLoading = false) }
            } catch (_: Exception) {
                setState { copy(artistsLoading = false) }
            }
        }
    }

    private fun ensureAlbums(artistId: Int) {
        // The key is present even for an empty album list, so an artist with no albums is not
        // fetched again.
        if (viewState.value.albumsByArtistId[artistId] != null) return
        setState { copy(albumsLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val albums = Lidarr2Client.getAlbums(artistId).orEmpty()
                setState { copy(albumsByArtistId = albumsByArtistId + (artistId to albums), albumsLoading = false) }
            } catch (_: Exception) {
                setState { copy(albumsLoading = false) }
            }
        }
    }

    private fun openAlbumPicker(index: Int) {
        val item = viewState.value.importItems.getOrNull(index) ?: return
        // Without an artist there are no albums to offer, so the picker does not open.
        val artist = item.artist ?: return
        setState { copy(picker = ManualImportPicker.ALBUM, editingIndex = index) }
        ensureAlbums(artist.id)
    }

    private fun openTracksPicker(index: Int) {
        val item = viewState.value.importItems.getOrNull(index) ?: return
        // Tracks depend on the album, so an item with no album opens no picker.
        val album = item.album ?: return
        setState { copy(picker = ManualImportPicker.TRACKS, editingIndex = index) }
        // As with albums, an empty cached list still counts as loaded.
        if (viewState.value.tracksByAlbumId[album.id] != null) return
        setState { copy(tracksLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val tracks = Lidarr2Client.getTracks(albumId = album.id).orEmpty()
                setState { copy(tracksByAlbumId = tracksByAlbumId + (album.id to tracks), tracksLoading = false) }
            } catch (_: Exception) {
                setState { copy(tracksLoading = false) }
            }
        }
    }

    private fun openQualityPicker(index: Int) {
        setState { copy(picker = ManualImportPicker.QUALITY, editingIndex = index) }
        // No loading flag is set for qualities; the picker shows whatever is present when the call
        // returns.
        if (viewState.value.qualityDefinitions.isNotEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val defs = Lidarr2Client.getQualityDefinitions()
                // A null response stores an empty list, so the next open fetches again.
                setState { copy(qualityDefinitions = defs ?: emptyList()) }
            } catch (_: Exception) {
            }
        }
    }

    private fun selectArtist(artist: Lidarr2Artist) {
        val index = viewState.value.editingIndex ?: return
        // Album, release and tracks belong to the previous artist, so they are cleared along with
        // setting the new one.
        updateItem(index) { it.copy(artist = artist, album = null, releaseId = null, tracks = emptyList()) }
        // Fetches the new artist's albums ahead of time so the album picker can show them at once.
        ensureAlbums(artist.id)
    }

    private fun selectAlbum(album: Lidarr2Album) {
        val index = viewState.value.editingIndex ?: return
        // releaseId is taken from the album's monitored release, or null if it has none; tracks
        // are cleared because they belong to the old album.
        updateItem(index) { it.copy(album = album, releaseId = album.monitoredRelease?.id, tracks = emptyList()) }
    }

    private fun saveTracks(trackIds: Set<Int>) {
        val index = viewState.value.editingIndex ?: return
        val album = viewState.value.importItems.getOrNull(index)?.album ?: return
        // Keeps the cached track order and drops unknown ids, e.g. a cache of [5,6,7] with
        // trackIds {7,5,9} gives tracks 5 and 7.
        val selected = viewState.value.tracksByAlbumId[album.id].orEmpty().filter { it.id in trackIds }
        updateItem(index) { it.copy(tracks = selected) }
    }

    private fun saveQuality(qualityId: Int, isProper: Boolean, isReal: Boolean) {
        val index = viewState.value.editingIndex ?: return
        // An unknown quality id changes nothing and leaves the picker open.
        val definition = viewState.value.qualityDefinitions.firstOrNull { it.quality?.id == qualityId } ?: return
        // Proper maps to revision version 2 (otherwise 1), and real maps to 1 (otherwise 0).
        updateItem(index) { it.copy(quality = Lidarr2QualityWrapper(definition.quality, revision = Lidarr2QualityRevision(version = if (isProper) 2 else 1, real = if (isReal) 1 else 0))) }
    }

    private fun submitImport() {
        val state = viewState.value
        // Selected indexes past the end of the list are dropped.
        val chosenItems = state.selectedIndices.mapNotNull { state.importItems.getOrNull(it) }
        if (chosenItems.isEmpty()) return
        // Validation runs before the license check, so the missing-data message shows even while
        // locked.
        val incomplete = chosenItems.any { it.artist == null || it.album == null || it.tracks.isEmpty() }
        if (incomplete) {
            setState { copy(errorMessage = Nzb360NotificationItem.showErrorMessage("Every selected file needs an artist, album and track")) }
            return
        }
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Lidarr)) {
            sendParentEvent(goProEffect()); return
        }
        setState { copy(importSubmitting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Incomplete items were rejected above, so the null returns only narrow the types;
                // each file is sent with both ids and full objects.
                val data = chosenItems.mapNotNull { item ->
                    val artist = item.artist ?: return@mapNotNull null
                    val album = item.album ?: return@mapNotNull null
                    Lidarr2ManualImportItem(
                        path = item.path,
                        artistId = artist.id,
                        artist = artist,
                        albumId = album.id,
                        album = album,
                        trackIds = item.tracks.map { it.id },
                        tracks = item.tracks,
                        quality = item.quality,
                        releaseId = item.releaseId
                    )
                }
                // Uses the state captured before the launch, so the import mode is the one in
                // effect when the user submitted.
                Lidarr2Client.sendManualImport(ManualImportCommand(files = data, importMode = state.importMode))
                sendParentEvent(Commands.SongDownloadCommand())
            } catch (e: Exception) {
                setState { copy(errorMessage = Nzb360NotificationItem.showErrorMessage("Failed to start import:\n\n$e")) }
            } finally {
                setState { copy(importSubmitting = false) }
            }
        }
    }

}
