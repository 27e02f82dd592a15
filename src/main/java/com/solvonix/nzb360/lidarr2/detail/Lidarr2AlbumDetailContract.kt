package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release
import com.solvonix.nzb360.lidarr2.api.Lidarr2Track
import com.solvonix.nzb360.lidarr2.api.Lidarr2TrackFile

/**
 * Contract for the Lidarr album detail screen: the screen's [UIState], the
 * [Event]s it sends and the [Effect]s it receives.
 */
class Lidarr2AlbumDetailContract {

    /**
     * @property album The album being viewed, or null until it is loaded.
     * @property tracks The album's track list.
     * @property trackFiles Every [Lidarr2TrackFile] for the album.
     * @property isLoading True during the initial fetch.
     * @property isRefreshing True during a refresh.
     * @property errorMessage Non-null when the fetch failed.
     * @property expandedTrackId The track row currently expanded, or null if
     * none.
     * @property searchState State of the album search, or null.
     * @property isReleaseSheetOpen True while the releases sheet is showing.
     * @property isLoadingReleases True while releases are being loaded.
     * @property releases Loaded list of releases for the open sheet.
     * @property grabbingReleaseGuid GUID of the release currently being
     * grabbed.
     * @property grabbedReleaseGuids Set of release GUIDs already grabbed.
     * @property isEditionPickerOpen True while the edition picker is on
     * screen.
     * @property isSavingEdition True while the chosen edition is being saved.
     * @property pendingDeleteTrackFile When non-null, the track file awaiting
     * delete confirmation.
     * @property isDeleteAllFilesConfirmOpen True while the "Delete All"
     * confirmation dialog is on screen.
     * @property isDeletingFiles True during the bulk delete.
     * @property isDeleteDialogOpen True while the album delete dialog is
     * visible.
     * @property isDeleting True while the album delete request is in flight.
     * @property isDeleted True after a successful delete.
     * @property isCoverViewerOpen True while the fullscreen cover image is
     * open.
     * @property notificationItem Top-of-screen message (success or error).
     * @property historyEntries History entries for the album.
     * @property isHistorySheetOpen True while the history sheet is on screen.
     * @property pendingMarkFailed Non-null while a history entry awaits the
     * mark-failed confirmation.
     * @property isMarkingHistoryFailed True while the mark-failed request is
     * in flight.
     * @property queueItems Queue items associated with this album.
     * @property pendingRemoveQueueItem Non-null while a queue item awaits the
     * remove confirmation.
     * @property isRemovingQueueItem True while the remove request is in
     * flight.
     */
    data class UIState(
        val album: Lidarr2Album? = null,
        val tracks: List<Lidarr2Track> = emptyList(),
        val trackFiles: List<Lidarr2TrackFile> = emptyList(),
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val errorMessage: String? = null,
        val expandedTrackId: Int? = null,
        val searchState: AlbumSearchState? = null,
        val showReleaseSheet: Boolean = false,
        val isLoadingReleases: Boolean = false,
        val releases: List<Lidarr2Release> = emptyList(),
        val grabbingReleaseGuid: String? = null,
        val grabbedReleaseGuids: Set<String> = emptySet(),
        val showEditionPicker: Boolean = false,
        val isUpdatingEdition: Boolean = false,
        val pendingDeleteTrackFile: Lidarr2TrackFile? = null,
        val pendingDeleteAllFiles: Boolean = false,
        val isDeletingFiles: Boolean = false,
        val showDeleteDialog: Boolean = false,
        val isDeleting: Boolean = false,
        val isDeleted: Boolean = false,
        val showCoverViewer: Boolean = false,
        val notification: Nzb360NotificationItem? = null,
        val history: List<ArrHistoryEntry> = emptyList(),
        val showHistorySheet: Boolean = false,
        val pendingMarkFailed: ArrHistoryEntry? = null,
        val isMarkingFailed: Boolean = false,
        val queueItems: List<Lidarr2QueueItem> = emptyList(),
        val pendingRemoveQueueItem: Lidarr2QueueItem? = null,
        val isRemovingQueueItem: Boolean = false,
    ) : ViewState {
        // The screen's names for the same state.
        val isReleaseSheetOpen: Boolean get() = showReleaseSheet
        val isEditionPickerOpen: Boolean get() = showEditionPicker
        val isSavingEdition: Boolean get() = isUpdatingEdition
        val isDeleteAllFilesConfirmOpen: Boolean get() = pendingDeleteAllFiles
        val isDeleteDialogOpen: Boolean get() = showDeleteDialog
        val isCoverViewerOpen: Boolean get() = showCoverViewer
        val notificationItem: Nzb360NotificationItem? get() = notification
        val historyEntries: List<ArrHistoryEntry> get() = history
        val isHistorySheetOpen: Boolean get() = showHistorySheet
        val isMarkingHistoryFailed: Boolean get() = isMarkingFailed

        /** Convenience derived from [trackFiles] for O(1) lookup from a track row. */
        val trackFilesById: Map<Int, Lidarr2TrackFile> get() = trackFiles.associateBy { it.id }
    }

    /**
     * User intents from the Screen.
     */
    sealed class Event : ViewEvent {
        /** What a start load asks for: the album and whether the artist is refreshed first. Not an event of its own. */
        data class OnStartLoad(val albumId: Int, val isRefresh: Boolean = false)

        /** Initial fetch of the album. */
        data class Load(val albumId: Int) : Event()

        /** User-triggered refresh. */
        object Refresh : Event()

        /** Background reload. */
        object ReloadSilently : Event()

        /** Submit search via the toolbar button. */
        object SearchAlbum : Event()

        /** Open the interactive releases drawer. */
        object OpenReleaseSheet : Event()

        /** Close the interactive releases drawer. */
        object CloseReleaseSheet : Event()

        /** Grab the given release. */
        data class GrabRelease(val release: Lidarr2Release) : Event()

        /** Toggle the album-level monitored flag. */
        object ToggleMonitored : Event()

        /** Expand/collapse a single track row. */
        data class ToggleTrackExpanded(val trackId: Int) : Event()

        /** Open the fullscreen cover image modal. */
        object OpenCoverViewer : Event()

        /** Close the fullscreen cover image modal. */
        object CloseCoverViewer : Event()

        /** Open the album-edition picker. */
        object ShowEditionPicker : Event()

        /** Cancel / dismiss the edition picker. */
        object DismissEditionPicker : Event()

        /** Commit a new pinned edition. */
        data class SelectEdition(
            val releaseId: Int,
            val anyReleaseOk: Boolean,
        ) : Event()

        /** Open the album-delete confirmation dialog. */
        object ShowDeleteDialog : Event()

        /** Cancel the album-delete confirmation dialog. */
        object DismissDeleteDialog : Event()

        /** Confirm the album delete with the chosen options. */
        data class ConfirmDelete(
            val deleteFiles: Boolean,
            val addImportListExclusion: Boolean,
        ) : Event()

        /** Request deletion of a single track file. Stashes the target. */
        data class RequestDeleteTrackFile(val trackFile: Lidarr2TrackFile) : Event()

        /**
         * Dismisses the single-file delete confirmation. It names no file because the pending
         * target is the one stashed in pendingDeleteTrackFile by RequestDeleteTrackFile.
         */
        object CancelDeleteTrackFile : Event()

        /**
         * Carries no payload, so the file it confirms must already be held in
         * pendingDeleteTrackFile by an earlier RequestDeleteTrackFile. Keeping the target in state
         * lets the confirmation dialog show which file is about to go.
         */
        object ConfirmDeleteTrackFile : Event()

        /** Request deletion of all files — opens the confirmation dialog. */
        object RequestDeleteAllFiles : Event()

        /**
         * Dismisses the "Delete All" dialog tracked by isDeleteAllFilesConfirmOpen. Unlike the
         * single-file flow, no target is stashed, so only that flag describes the pending action.
         */
        object CancelDeleteAllFiles : Event()

        /**
         * Confirms the bulk delete opened by RequestDeleteAllFiles. It carries no file list, so
         * the files are those in UIState.trackFiles. isDeletingFiles marks the request as in
         * flight.
         */
        object ConfirmDeleteAllFiles : Event()

        /** Open the history sheet. */
        object OpenHistorySheet : Event()

        /** Close the history sheet. */
        object CloseHistorySheet : Event()

        /** Request marking a history entry as failed — opens confirmation. */
        data class RequestMarkHistoryFailed(val entry: ArrHistoryEntry) : Event()

        /**
         * Dismisses the mark-failed confirmation. It names no entry because the pending one is the
         * entry stashed in pendingMarkFailed by RequestMarkHistoryFailed.
         */
        object CancelMarkHistoryFailed : Event()

        /**
         * Carries no payload, so the entry it confirms must already be held in pendingMarkFailed
         * by an earlier RequestMarkHistoryFailed. isMarkingHistoryFailed is the matching in-flight
         * flag in UIState.
         */
        object ConfirmMarkHistoryFailed : Event()

        /** Request removing a queue item — opens the remove confirmation dialog. */
        data class RequestRemoveQueueItem(val item: Lidarr2QueueItem) : Event()

        /** User dismissed the remove confirmation. */
        object CancelRemoveQueueItem : Event()

        /** User confirmed the remove. */
        object ConfirmRemoveQueueItem : Event()

        /** Dismiss the top-of-screen notification bar. */
        object DismissNotification : Event()
    }

    /**
     * One-off effects the Screen reacts to.
     *
     * @property ShowMessage Show the supplied message.
     */
    sealed class Effect : ViewSideEffect {
        /**
         * A one-off message, unlike UIState.notificationItem, which stays in state until
         * DismissNotification. Use this for text that should not come back when state is collected
         * again.
         */
        data class ShowMessage(val message: String) : Effect()
    }

    /**
     * The view model's background work: each operation runs on the caller's IO coroutine and
     * hands over to the view model's piece that does it.
     */
    companion object {
        suspend fun loadOperation(refreshing: Boolean, model: Lidarr2AlbumDetailViewModel, albumId: Int) =
            model.onStartLoad(Event.OnStartLoad(albumId, refreshing))

        suspend fun toggleMonitoredOperation(album: Lidarr2Album, newMonitored: Boolean, model: Lidarr2AlbumDetailViewModel) =
            model.toggleMonitored(album, newMonitored)

        suspend fun searchAlbumOperation(album: Lidarr2Album, model: Lidarr2AlbumDetailViewModel) =
            model.searchAlbumWork(album)

        suspend fun openReleaseSheetOperation(album: Lidarr2Album, model: Lidarr2AlbumDetailViewModel) =
            model.openReleaseSheetWork(album)

        suspend fun grabReleaseOperation(release: Lidarr2Release, model: Lidarr2AlbumDetailViewModel) =
            model.grabReleaseOnMain(release)

        suspend fun selectEditionOperation(album: Lidarr2Album, releaseId: Int, anyReleaseOk: Boolean, model: Lidarr2AlbumDetailViewModel) =
            model.selectEdition(album, releaseId, anyReleaseOk)

        suspend fun deleteTrackFileOperation(trackFile: Lidarr2TrackFile, model: Lidarr2AlbumDetailViewModel) =
            model.deleteTrackFileOnMain(trackFile)

        suspend fun deleteAllFilesOperation(ids: List<Int>, model: Lidarr2AlbumDetailViewModel) =
            model.deleteAllFilesOnMain(ids)

        suspend fun deleteAlbumOperation(album: Lidarr2Album, deleteFiles: Boolean, addImportListExclusion: Boolean, model: Lidarr2AlbumDetailViewModel) =
            model.deleteAlbumOnMain(album, deleteFiles, addImportListExclusion)

        suspend fun markHistoryFailedOperation(entry: ArrHistoryEntry, model: Lidarr2AlbumDetailViewModel) =
            model.markHistoryFailedWork(entry)

        suspend fun removeQueueItemOperation(item: Lidarr2QueueItem, model: Lidarr2AlbumDetailViewModel) =
            model.removeQueueItemWork(item)
    }
}
