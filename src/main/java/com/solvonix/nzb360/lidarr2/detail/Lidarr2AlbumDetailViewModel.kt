/*
 * Backs the album detail screen of a Lidarr server by holding one UIState and changing it in
 * response to events. handleEvents sends each event either to a direct state change or to a
 * private handler. Each handler first sets a busy flag or an optimistic value, then launches an IO
 * coroutine that hands this view model to a matching operation on Lidarr2AlbumDetailContract.
 * Destructive actions take three events: a Request event stores the pending item, Cancel clears
 * it, and Confirm reads it back from state. The suspend onStartLoad path fetches the album,
 * tracks, track files and queue in parallel, writes them into state and then starts a separate
 * history fetch.
 */
package com.solvonix.nzb360.lidarr2.detail

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release

/**
 * Album detail screen: the album with its parent artist, the album's tracks, its track
 * files, the queue entries for this album and its history.
 */
class Lidarr2AlbumDetailViewModel(application: Application) :
    BaseViewModel<Lidarr2AlbumDetailContract.Event, Lidarr2AlbumDetailContract.UIState, Lidarr2AlbumDetailContract.Effect>(application) {

    fun initialState(): Lidarr2AlbumDetailContract.UIState =
        Lidarr2AlbumDetailContract.UIState()

    /**
     * Suspends until the album and its related lists are written to state; the history fetch it
     * starts at the end is not awaited.
     */
    suspend fun onStartLoad(event: Lidarr2AlbumDetailContract.Event.OnStartLoad) {
        load(event.isRefresh, event.albumId)
    }

    private suspend fun load(isRefresh: Boolean, albumId: Int) {
        coroutineScope {
            // The artist refresh runs only when an album is already in state, because its artistId
            // comes from there; on a first load nothing is refreshed.
            if (isRefresh) {
                // Refreshes the artist on the server before the data below is fetched.
                viewState.value.album?.let { Lidarr2API.executeCommandAndAwaitCompletion("RefreshArtist", it.artistId) }
            }
            // All four requests start together, so the wait is about as long as the slowest one
            // rather than their sum.
            val albumD = async { Lidarr2API.getAlbum(albumId) }
            val tracksD = async { Lidarr2API.getTracks(albumId) }
            val filesD = async { Lidarr2API.getTrackFiles(albumId) }
            val queueD = async { Lidarr2API.getQueue() }

            when (val albumResult = albumD.await()) {
                is Result.Error -> {
                    val msg = when (albumResult.error) {
                        APIError.UNAUTHORIZED -> "Unauthorized — check your API key"
                        else -> "Couldn't load album"
                    }
                    setStateOnMain { copy(isLoading = false, isRefreshing = false, errorMessage = msg) }
                    // coroutineScope still waits for the other three requests to finish before
                    // returning, but their results are dropped.
                    return@coroutineScope // The other results are not used without the album
                }
                is Result.Success -> Unit
            }
            // The error branch above has returned, so this cast holds; awaiting a finished
            // Deferred again returns the same result at once.
            val album = (albumD.await() as Result.Success).data
            // An artist embedded in the album response is used as is, and only a missing one costs
            // an extra request.
            val artist = album.artist ?: when (val artistResult = Lidarr2API.getArtist(album.artistId)) {
                is Result.Success -> artistResult.data
                is Result.Error -> null // The album is shown without its artist
            }
            // A failed fetch becomes null here, and the copy below then keeps the list already in
            // state, so a failed refresh does not empty a loaded list.
            val tracks = (tracksD.await() as? Result.Success)?.data
            val files = (filesD.await() as? Result.Success)?.data
            // The queue request returns records for every album, so only those for this album are
            // kept; with records for albums 5, 7 and 5 and albumId 5, two entries remain.
            val queueItems = (queueD.await() as? Result.Success)?.data?.records
                ?.filterTo(ArrayList()) { it.albumId == albumId }

            setStateOnMain {
                copy(
                    isLoading = false,
                    isRefreshing = false,
                    errorMessage = null,
                    album = album.copy(artist = artist),
                    tracks = tracks ?: this.tracks,
                    trackFiles = files ?: this.trackFiles,
                    queueItems = queueItems ?: this.queueItems,
                )
            }
            loadHistory(album.artistId, albumId)
        }
    }

    /** Separate fetch: a failure only leaves the history unchanged rather than failing the whole screen. */
    fun loadHistory(artistId: Int, albumId: Int) {
        // It runs in viewModelScope rather than in the caller's coroutineScope, so load finishes
        // without waiting for it.
        viewModelScope.launch(Dispatchers.IO) {
            val result = Lidarr2API.getArtistHistory(artistId, albumId)
            (result as? Result.Success)?.data?.let { items ->
                setStateOnMain {
                    copy(
                        history = items.newestFirst().map { it.toArrHistoryEntry() }
                    )
                }
            }
        }
    }

  /**
   * Matches initialState: both build a default UIState.
   */
  override fun setInitialState() = Lidarr2AlbumDetailContract.UIState()

  override fun handleEvents(event: Lidarr2AlbumDetailContract.Event) {
    when (event) {
      is Lidarr2AlbumDetailContract.Event.Load -> load(event.albumId)
      is Lidarr2AlbumDetailContract.Event.Refresh -> viewState.value.album?.let { load(it.id, refreshing = true) }
      is Lidarr2AlbumDetailContract.Event.ReloadSilently -> viewState.value.album?.let { load(it.id, silent = true) }

      is Lidarr2AlbumDetailContract.Event.ToggleMonitored -> toggleMonitored()
      is Lidarr2AlbumDetailContract.Event.ToggleTrackExpanded -> setState {
        // Tapping the expanded track collapses it, and tapping another switches to it: with track
        // 4 expanded, trackId 4 gives null and trackId 9 gives 9.
        copy(expandedTrackId = if (expandedTrackId == event.trackId) null else event.trackId)
      }

      is Lidarr2AlbumDetailContract.Event.SearchAlbum -> searchAlbum()
      is Lidarr2AlbumDetailContract.Event.OpenReleaseSheet -> openReleaseSheet()
      is Lidarr2AlbumDetailContract.Event.CloseReleaseSheet -> setState {
        copy(showReleaseSheet = false)
      }
      is Lidarr2AlbumDetailContract.Event.GrabRelease -> grabRelease(event.release)

      is Lidarr2AlbumDetailContract.Event.ShowEditionPicker -> setState { copy(showEditionPicker = true) }
      is Lidarr2AlbumDetailContract.Event.DismissEditionPicker -> setState { copy(showEditionPicker = false) }
      is Lidarr2AlbumDetailContract.Event.SelectEdition -> selectEdition(event.releaseId, event.anyReleaseOk)

      is Lidarr2AlbumDetailContract.Event.RequestDeleteTrackFile -> setState { copy(pendingDeleteTrackFile = event.trackFile) }
      is Lidarr2AlbumDetailContract.Event.CancelDeleteTrackFile -> setState { copy(pendingDeleteTrackFile = null) }
      is Lidarr2AlbumDetailContract.Event.ConfirmDeleteTrackFile -> deleteTrackFile()

      is Lidarr2AlbumDetailContract.Event.RequestDeleteAllFiles -> setState { copy(pendingDeleteAllFiles = true) }
      is Lidarr2AlbumDetailContract.Event.CancelDeleteAllFiles -> setState { copy(pendingDeleteAllFiles = false) }
      is Lidarr2AlbumDetailContract.Event.ConfirmDeleteAllFiles -> deleteAllFiles()

      is Lidarr2AlbumDetailContract.Event.ShowDeleteDialog -> setState { copy(showDeleteDialog = true) }
      is Lidarr2AlbumDetailContract.Event.DismissDeleteDialog -> setState { copy(showDeleteDialog = false) }
      is Lidarr2AlbumDetailContract.Event.ConfirmDelete -> deleteAlbum(event.deleteFiles, event.addImportListExclusion)

      is Lidarr2AlbumDetailContract.Event.OpenCoverViewer -> setState { copy(showCoverViewer = true) }
      is Lidarr2AlbumDetailContract.Event.CloseCoverViewer -> setState { copy(showCoverViewer = false) }

      is Lidarr2AlbumDetailContract.Event.DismissNotification -> setState { copy(notification = null) }

      // HISTORY
      is Lidarr2AlbumDetailContract.Event.OpenHistorySheet -> setState { copy(showHistorySheet = true) }
      is Lidarr2AlbumDetailContract.Event.CloseHistorySheet -> setState { copy(showHistorySheet = false) }
      is Lidarr2AlbumDetailContract.Event.RequestMarkHistoryFailed -> setState { copy(pendingMarkFailed = event.entry) }
      is Lidarr2AlbumDetailContract.Event.CancelMarkHistoryFailed -> setState { copy(pendingMarkFailed = null) }
      is Lidarr2AlbumDetailContract.Event.ConfirmMarkHistoryFailed -> markHistoryFailed()
      is Lidarr2AlbumDetailContract.Event.RequestRemoveQueueItem -> setState { copy(pendingRemoveQueueItem = event.item) }
      is Lidarr2AlbumDetailContract.Event.CancelRemoveQueueItem -> setState { copy(pendingRemoveQueueItem = null) }
      is Lidarr2AlbumDetailContract.Event.ConfirmRemoveQueueItem -> removeQueueItem()
    }
  }

  /**
   * refreshing shows the pull-to-refresh indicator, silent changes no flags, and a plain load
   * clears any error first.
   */
  private fun load(albumId: Int, refreshing: Boolean = false, silent: Boolean = false) {
    if (refreshing) {
      setState { copy(isRefreshing = true) }
    }
    else if (!silent) {
      // The full loading indicator shows only while no album is loaded yet, so reloading a loaded
      // album keeps its content on screen.
      setState { copy(isLoading = album == null, errorMessage = null) }
    }

    viewModelScope.launch(Dispatchers.IO) {
      // Only refreshing reaches the operation; silent only affects the flags set above.
      Lidarr2AlbumDetailContract.loadOperation(refreshing, this@Lidarr2AlbumDetailViewModel, albumId)
    }
  }

  private fun toggleMonitored() {
    val current = viewState.value.album ?: return
    // The state flips at once, for example true to false, while the operation gets the unflipped
    // album and the new value.
    val newMonitored = !current.monitored
    setState { copy(album = current.copy(monitored = newMonitored)) }
    viewModelScope.launch(Dispatchers.IO) {
      Lidarr2AlbumDetailContract.toggleMonitoredOperation(current, newMonitored, this@Lidarr2AlbumDetailViewModel)
    }
  }

  private fun searchAlbum() {
    val album = viewState.value.album ?: return
    // A search already in progress blocks a second one, so repeated taps send one request.
    if (viewState.value.searchState == AlbumSearchState.SEARCHING) return
    setState { copy(searchState = AlbumSearchState.SEARCHING) }
    viewModelScope.launch(Dispatchers.IO) {
      Lidarr2AlbumDetailContract.searchAlbumOperation(album, this@Lidarr2AlbumDetailViewModel)
    }
  }

  private fun openReleaseSheet() {
    val album = viewState.value.album ?: return
    // Clears releases and grab marks from any earlier opening, so the sheet shows a loading state
    // instead of stale results.
    setState { copy(showReleaseSheet = true, isLoadingReleases = true, releases = emptyList(), grabbingReleaseGuid = null, grabbedReleaseGuids = emptySet()) }
    viewModelScope.launch(Dispatchers.IO) {
      Lidarr2AlbumDetailContract.openReleaseSheetOperation(album, this@Lidarr2AlbumDetailViewModel)
    }
  }

  private fun grabRelease(release: Lidarr2Release) {
    // The guid is stored so the matching release can be shown as being grabbed.
    setState { copy(grabbingReleaseGuid = release.guid) }
    viewModelScope.launch(Dispatchers.IO) {
      Lidarr2AlbumDetailContract.grabReleaseOperation(release, this@Lidarr2AlbumDetailViewModel)
    }
  }

  private fun selectEdition(releaseId: Int, anyReleaseOk: Boolean) {
    val album = viewState.value.album ?: return
    // Optimistically mark the chosen release as selected before the request completes.
    setState {
      // Only the chosen release becomes monitored: releases 1, 2 and 3 with releaseId 2 leave 2
      // monitored and 1 and 3 not.
      val updatedReleases = album.releases.map { it.copy(monitored = it.id == releaseId) }
      copy(
        album = album.copy(anyReleaseOk = anyReleaseOk, releases = updatedReleases),
        isUpdatingEdition = true,
      )
    }
    viewModelScope.launch(Dispatchers.IO) {
      // The operation receives the album as it was before the optimistic update above.
      Lidarr2AlbumDetailContract.selectEditionOperation(album, releaseId, anyReleaseOk, this@Lidarr2AlbumDetailViewModel)
    }
  }

  private fun deleteTrackFile() {
    // Nothing happens unless a file was stored by RequestDeleteTrackFile.
    val trackFile = viewState.value.pendingDeleteTrackFile ?: return
    setState { copy(isDeletingFiles = true) }
    viewModelScope.launch(Dispatchers.IO) {
      Lidarr2AlbumDetailContract.deleteTrackFileOperation(trackFile, this@Lidarr2AlbumDetailViewModel)
    }
  }

  private fun deleteAllFiles() {
    // The ids are taken from the state now, so files that arrive after this call are not deleted.
    val ids = viewState.value.trackFiles.map { it.id }
    // With no files it only closes the confirmation and sends no request.
    if (ids.isEmpty()) {
      setState { copy(pendingDeleteAllFiles = false) }
      return
    }
    setState { copy(isDeletingFiles = true) }
    viewModelScope.launch(Dispatchers.IO) {
      Lidarr2AlbumDetailContract.deleteAllFilesOperation(ids, this@Lidarr2AlbumDetailViewModel)
    }
  }

  private fun deleteAlbum(deleteFiles: Boolean, addImportListExclusion: Boolean) {
    // Without a loaded album there is nothing to delete, so the dialog's confirm does nothing.
    val album = viewState.value.album ?: return
    setState { copy(isDeleting = true) }
    viewModelScope.launch(Dispatchers.IO) {
      Lidarr2AlbumDetailContract.deleteAlbumOperation(album, deleteFiles, addImportListExclusion, this@Lidarr2AlbumDetailViewModel)
    }
  }

  private fun markHistoryFailed() {
    // The entry comes from RequestMarkHistoryFailed; without one, confirming does nothing.
    val entry = viewState.value.pendingMarkFailed ?: return

    // While Lidarr is locked by the license check, the goProEffect result goes to the parent
    // through sendParentEvent and the pending entry is cleared, so no request is sent.
    if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Lidarr)) {
      sendParentEvent(goProEffect())
      setState { copy(pendingMarkFailed = null) }
      return
    }

    setState { copy(isMarkingFailed = true) }
    viewModelScope.launch(Dispatchers.IO) {
      Lidarr2AlbumDetailContract.markHistoryFailedOperation(entry, this@Lidarr2AlbumDetailViewModel)
    }
  }

  private fun removeQueueItem() {
    // The item comes from RequestRemoveQueueItem; isRemovingQueueItem is set before the operation
    // starts.
    val item = viewState.value.pendingRemoveQueueItem ?: return
    setState { copy(isRemovingQueueItem = true) }
    viewModelScope.launch(Dispatchers.IO) {
      Lidarr2AlbumDetailContract.removeQueueItemOperation(item, this@Lidarr2AlbumDetailViewModel)
    }
  }
}
