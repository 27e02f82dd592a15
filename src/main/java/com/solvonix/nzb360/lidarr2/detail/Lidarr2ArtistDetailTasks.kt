package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release
import kotlinx.coroutines.coroutineScope

/*
 * The artist screen's background work, under the names and argument orders its view model calls.
 * Each runs on the caller's IO coroutine and hands over to the action or piece that does the work.
 */

/** Upgrade prompt for a locked Lidarr. */
internal fun goProEffect() =
    BaseViewModel.ParentEvent.StartActivity(GoProView::class.java, mapOf("service" to "Lidarr"))

internal suspend fun loadTask(isRefresh: Boolean, artistId: Int, model: Lidarr2ArtistDetailViewModel) =
    coroutineScope { Lidarr2ArtistDetailViewModelLoad3(isRefresh, artistId, model)(this) }

internal suspend fun Lidarr2ArtistDetailViewModel.setQualityProfileTask(
    event: Lidarr2ArtistDetailContract.Event,
    artist: Lidarr2Artist,
) = EditArtistAction({ id -> setQualityProfileEdit(id, event) }, artist, this)()

internal suspend fun setMetadataProfileTask(
    event: Lidarr2ArtistDetailContract.Event,
    model: Lidarr2ArtistDetailViewModel,
    artist: Lidarr2Artist,
) = EditArtistAction({ id -> setMetadataProfileEdit(id, event, model) }, artist, model)()

internal suspend fun Lidarr2ArtistDetailViewModel.setMonitorNewItemsTask(
    event: Lidarr2ArtistDetailContract.Event,
    artist: Lidarr2Artist,
) = EditArtistAction({ id -> setMonitorNewItemsEdit(id, event) }, artist, this)()

/** Saves the artist's monitored flag; a failure puts [artist] back. The busy flag clears either way. */
internal suspend fun toggleMonitoredTask(newMonitored: Boolean, model: Lidarr2ArtistDetailViewModel, artist: Lidarr2Artist) {
    EditArtistAction({ id -> Lidarr2API.editArtist(id, monitored = newMonitored) }, artist, model)()
    model.setStateOnMain { copy(isTogglingMonitored = false) }
}

/** Saves one album's monitored flag; a failure restores the album's previous flag and says so. */
internal suspend fun toggleAlbumMonitoredTask(
    albumId: Int,
    newMonitored: Boolean,
    model: Lidarr2ArtistDetailViewModel,
    album: Lidarr2Album,
) {
    if (Lidarr2API.setAlbumsMonitored(listOf(albumId), newMonitored) is Result.Error) {
        model.setStateOnMain {
            copy(
                albums = albums.map { if (it.id == albumId) it.copy(monitored = album.monitored) else it },
                notification = Nzb360NotificationItem.showErrorMessage("Couldn't update album. Try again."),
            )
        }
    }
}

internal suspend fun searchArtistTask(artist: Lidarr2Artist, model: Lidarr2ArtistDetailViewModel) =
    searchArtist(model, artist)

internal suspend fun searchAlbumTask(albumId: Int, model: Lidarr2ArtistDetailViewModel, artist: Lidarr2Artist) =
    searchAlbum(model, albumId, artist)

internal suspend fun openReleaseSheetTask(albumId: Int?, artist: Lidarr2Artist, model: Lidarr2ArtistDetailViewModel) =
    openReleaseSheet(model, albumId, artist)

internal suspend fun grabReleaseTask(release: Lidarr2Release, model: Lidarr2ArtistDetailViewModel) =
    GrabReleaseAction(release, model)()

internal suspend fun applyAlbumMonitoringTask(
    toMonitor: Set<Int>,
    toUnmonitor: Set<Int>,
    model: Lidarr2ArtistDetailViewModel,
    albums: List<Lidarr2Album>,
) = ApplyAlbumMonitoringAction(toMonitor, toUnmonitor, model, albums)()

internal suspend fun saveTagsTask(artist: Lidarr2Artist, tagIds: List<Int>, model: Lidarr2ArtistDetailViewModel) =
    saveTags(model, artist, tagIds)

internal suspend fun createTagTask(label: String, model: Lidarr2ArtistDetailViewModel) =
    CreateTagAction(label, model)()

internal suspend fun deleteArtistTask(
    artist: Lidarr2Artist,
    deleteFiles: Boolean,
    addImportListExclusion: Boolean,
    model: Lidarr2ArtistDetailViewModel,
) = DeleteArtistAction(artist, deleteFiles, addImportListExclusion, model)()

internal suspend fun loadHistoryTask(artistId: Int, model: Lidarr2ArtistDetailViewModel) =
    Lidarr2ArtistDetailViewModelLoadHistory1(artistId, model)()

internal suspend fun markHistoryFailedTask(entry: ArrHistoryEntry, model: Lidarr2ArtistDetailViewModel) =
    Lidarr2ArtistDetailViewModelMarkHistoryFailed3(entry, model)()

/** Sets the artist's tags the way [applyTags] says ("add", "remove" or "replace"). */
internal fun Lidarr2API.editArtist(artistId: Int, tags: List<Int>, applyTags: String) =
    bulkEditArtists(
        com.solvonix.nzb360.lidarr2.api.LidarrBulkEditBody(artistIds = listOf(artistId), tags = tags, applyTags = applyTags)
    )
