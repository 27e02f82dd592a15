/*
 * Turns events from the artist detail screen into view-state changes and background work for one
 * Lidarr artist. Each handler first writes an immediate change into the state (a busy flag, an
 * optimistic edit, an opened sheet) and then launches a task on the IO dispatcher, passing it this
 * view model and the values it read beforehand. Most handlers read the artist from the current
 * state and return when it is null, so edits, searches, tags and delete do nothing until a load
 * has put an artist there. Sheets, dialogs and the pending history entry are plain flags set
 * directly in handleEvents.
 */
package com.solvonix.nzb360.lidarr2.detail

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Lidarr2ArtistDetailViewModel(application: Application) :
    BaseViewModel<Lidarr2ArtistDetailContract.Event, Lidarr2ArtistDetailContract.UIState, Lidarr2ArtistDetailContract.Effect>(application) {

    override fun setInitialState(): Lidarr2ArtistDetailContract.UIState = Lidarr2ArtistDetailContract.UIState()

    /**
     * Refresh and ReloadSilently reuse the id of the artist already in state, so both are ignored
     * before the first load has stored an artist.
     */
    override fun handleEvents(event: Lidarr2ArtistDetailContract.Event) {
        when (event) {
            is Lidarr2ArtistDetailContract.Event.Load ->
                load(event.artistId)
            is Lidarr2ArtistDetailContract.Event.Refresh ->
                viewState.value.artist?.let { load(it.id, isRefresh = true) }
            is Lidarr2ArtistDetailContract.Event.ReloadSilently ->
                viewState.value.artist?.let { load(it.id, isSilent = true) }
            is Lidarr2ArtistDetailContract.Event.ToggleMonitored -> toggleMonitored()
            is Lidarr2ArtistDetailContract.Event.SetQualityProfile ->
                editArtist({ it.copy(qualityProfileId = event.id) }) { setQualityProfileTask(event, it) }
            is Lidarr2ArtistDetailContract.Event.SetMetadataProfile ->
                editArtist({ it.copy(metadataProfileId = event.id) }) { setMetadataProfileTask(event, this@Lidarr2ArtistDetailViewModel, it) }
            is Lidarr2ArtistDetailContract.Event.SetMonitorNewItems ->
                editArtist({ it.copy(monitorNewItems = event.value) }) { setMonitorNewItemsTask(event, it) }
            is Lidarr2ArtistDetailContract.Event.ToggleAlbumMonitored -> toggleAlbumMonitored(event.albumId)
            is Lidarr2ArtistDetailContract.Event.ToggleSectionExpanded -> setState {
                // Flips membership: with sections {A}, toggling A gives {} and toggling B gives
                // {A, B}.
                copy(expandedSections = if (event.section in expandedSections) expandedSections - event.section else expandedSections + event.section)
            }
            is Lidarr2ArtistDetailContract.Event.SearchArtist -> searchArtist()
            is Lidarr2ArtistDetailContract.Event.SearchAlbum -> searchAlbum(event.albumId)
            is Lidarr2ArtistDetailContract.Event.OpenReleaseSheet -> openReleaseSheet(event.albumId)
            is Lidarr2ArtistDetailContract.Event.CloseReleaseSheet -> setState {
                copy(showReleaseSheet = false)
            }
            is Lidarr2ArtistDetailContract.Event.GrabRelease -> grabRelease(event.release)
            is Lidarr2ArtistDetailContract.Event.ApplyAlbumMonitoring ->
                applyAlbumMonitoring(event.option)
            is Lidarr2ArtistDetailContract.Event.ShowTagsEditor -> setState {
                copy(showTagsEditor = true)
            }
            is Lidarr2ArtistDetailContract.Event.DismissTagsEditor -> setState {
                copy(showTagsEditor = false)
            }
            is Lidarr2ArtistDetailContract.Event.SaveTags -> saveTags(event.tagIds)
            is Lidarr2ArtistDetailContract.Event.CreateTag -> createTag(event.label)
            is Lidarr2ArtistDetailContract.Event.ShowDeleteDialog -> setState {
                copy(showDeleteDialog = true)
            }
            is Lidarr2ArtistDetailContract.Event.DismissDeleteDialog -> setState {
                copy(showDeleteDialog = false)
            }
            is Lidarr2ArtistDetailContract.Event.ConfirmDelete ->
                deleteArtist(event.deleteFiles, event.addImportListExclusion)
            is Lidarr2ArtistDetailContract.Event.DismissNotification -> setState {
                copy(notification = null)
            }
            is Lidarr2ArtistDetailContract.Event.OpenHistorySheet -> setState {
                copy(showHistorySheet = true)
            }
            is Lidarr2ArtistDetailContract.Event.CloseHistorySheet -> setState {
                copy(showHistorySheet = false)
            }
            is Lidarr2ArtistDetailContract.Event.RequestMarkHistoryFailed -> setState {
                // Only remembers the entry; nothing is sent until ConfirmMarkHistoryFailed, which
                // reads this field back.
                copy(pendingMarkFailed = event.entry)
            }
            is Lidarr2ArtistDetailContract.Event.CancelMarkHistoryFailed -> setState {
                copy(pendingMarkFailed = null)
            }
            is Lidarr2ArtistDetailContract.Event.ConfirmMarkHistoryFailed -> markHistoryFailed()
        }
    }

    /**
     * Refresh sets only isRefreshing. A plain load shows the loading state only when no artist is
     * shown yet, so reloading keeps the current content visible, and it clears any error. A silent
     * load touches no flags. In every mode loadTask receives isRefresh and the id.
     */
    private fun load(id: Int, isRefresh: Boolean = false, isSilent: Boolean = false) {
        if (isRefresh) {
            setState { copy(isRefreshing = true) }
        } else if (!isSilent) {
            setState { copy(isLoading = artist == null, errorMessage = null) }
        }
        viewModelScope.launch(Dispatchers.IO) { loadTask(isRefresh, id, this@Lidarr2ArtistDetailViewModel) }
    }

    private fun toggleMonitored() {
        // The new value is taken from the state before the optimistic edit below, so true becomes
        // false and the reverse.
        val artist = viewState.value.artist ?: return
        val newVal = !artist.monitored
        setState { copy(isTogglingMonitored = true) }
        editArtist({ it.copy(monitored = newVal) }) { toggleMonitoredTask(newVal, this@Lidarr2ArtistDetailViewModel, it) }
    }

    /**
     * Writes transform's result into the state at once, then hands update the artist as it was
     * before the transform. Does nothing when no artist is loaded.
     */
    private fun editArtist(transform: (Lidarr2Artist) -> Lidarr2Artist, update: suspend (Lidarr2Artist) -> Unit) {
        val artist = viewState.value.artist ?: return
        val optimistic = transform(artist)
        setState { copy(artist = optimistic) }
        viewModelScope.launch(Dispatchers.IO) { update(artist) }
    }

    private fun toggleAlbumMonitored(albumId: Int) {
        // An unknown album id is a no-op. The task gets both the new flag and the album as it was
        // before this change.
        val album = viewState.value.albums.find { it.id == albumId } ?: return
        val newVal = !album.monitored
        setState {
            copy(
                albums = albums.map { if (it.id == albumId) it.copy(monitored = newVal) else it }
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            toggleAlbumMonitoredTask(albumId, newVal, this@Lidarr2ArtistDetailViewModel, album)
        }
    }

    private fun searchArtist() {
        val artist = viewState.value.artist ?: return
        setState { copy(isSearching = true) }
        viewModelScope.launch(Dispatchers.IO) { searchArtistTask(artist, this@Lidarr2ArtistDetailViewModel) }
    }

    private fun searchAlbum(albumId: Int) {
        val artist = viewState.value.artist ?: return
        // Stops a second search for the same album while one is running. The states are keyed by
        // album id, so different albums can search at the same time.
        if (viewState.value.albumSearchStates[albumId] == AlbumSearchState.SEARCHING) return
        setState { copy(albumSearchStates = albumSearchStates + (albumId to AlbumSearchState.SEARCHING)) }
        viewModelScope.launch(Dispatchers.IO) { searchAlbumTask(albumId, this@Lidarr2ArtistDetailViewModel, artist) }
    }

    private fun openReleaseSheet(albumId: Int?) {
        val artist = viewState.value.artist ?: return
        setState {
            // Clears the releases, the grabbed guids and the grabbing marker so results from an
            // earlier sheet never show. A null albumId is passed to the task unchanged.
            copy(showReleaseSheet = true, isLoadingReleases = true, releaseSheetAlbumId = albumId,
                releases = emptyList(), grabbedReleaseGuids = emptySet(), grabbingReleaseGuid = null)
        }
        viewModelScope.launch(Dispatchers.IO) { openReleaseSheetTask(albumId, artist, this@Lidarr2ArtistDetailViewModel) }
    }

    private fun grabRelease(release: Lidarr2Release) {
        // Needs no loaded artist. Only one grabbing guid is held, so a second grab replaces the
        // marker of the first.
        setState { copy(grabbingReleaseGuid = release.guid) }
        viewModelScope.launch(Dispatchers.IO) { grabReleaseTask(release, this@Lidarr2ArtistDetailViewModel) }
    }

    private fun applyAlbumMonitoring(option: String) {
        val albums = viewState.value.albums
        // With no albums there is nothing to apply and no task is launched.
        if (albums.isEmpty()) return
        val albumsToMonitor = albumIdsToMonitor(albums, option)
        // Every album not selected for monitoring gets unmonitored
        val albumsToUnmonitor = albums.map { it.id }.toSet() - albumsToMonitor
        setState {
            copy(
                albums = albums.map { album -> album.copy(monitored = album.id in albumsToMonitor) }
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            applyAlbumMonitoringTask(albumsToMonitor, albumsToUnmonitor, this@Lidarr2ArtistDetailViewModel, albums)
        }
    }

    private fun saveTags(tagIds: List<Int>) {
        val artist = viewState.value.artist ?: return
        setState { copy(isSubmittingTags = true) }
        viewModelScope.launch(Dispatchers.IO) { saveTagsTask(artist, tagIds, this@Lidarr2ArtistDetailViewModel) }
    }

    private fun createTag(label: String) {
        // Empty or whitespace-only labels are dropped, and no busy flag is set for tag creation.
        if (label.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) { createTagTask(label, this@Lidarr2ArtistDetailViewModel) }
    }

    private fun deleteArtist(deleteFiles: Boolean, addImportListExclusion: Boolean) {
        val artist = viewState.value.artist ?: return
        setState {
            copy(
                isDeleting = true
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            deleteArtistTask(artist, deleteFiles, addImportListExclusion, this@Lidarr2ArtistDetailViewModel)
        }
    }

    /**
     * No event in handleEvents calls this. It sets no loading flag before launching
     * loadHistoryTask.
     */
    internal fun loadHistory(artistId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            loadHistoryTask(artistId, this@Lidarr2ArtistDetailViewModel)
        }
    }

    private fun markHistoryFailed() {
        val entry = viewState.value.pendingMarkFailed ?: return
        // When Lidarr is locked, the parent gets the go-pro effect and the pending entry is
        // cleared so the confirm dialog closes without sending a request.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Lidarr)) {
            sendParentEvent(goProEffect())
            setState { copy(pendingMarkFailed = null) }
            return
        }
        // The pending entry stays in state here, and the task gets the value read above.
        setState {
            copy(isMarkingHistoryFailed = true)
        }
        viewModelScope.launch(Dispatchers.IO) {
            markHistoryFailedTask(entry, this@Lidarr2ArtistDetailViewModel)
        }
    }
}
