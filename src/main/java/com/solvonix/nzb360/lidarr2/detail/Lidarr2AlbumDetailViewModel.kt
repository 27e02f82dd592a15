package com.solvonix.nzb360.lidarr2.detail

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Album detail screen: the album with its parent artist, the album's tracks, its track
 * files, the queue entries for this album and its history.
 */
class Lidarr2AlbumDetailViewModel :
    BaseViewModel<Lidarr2AlbumDetailContract.Event, Lidarr2AlbumDetailContract.UIState, Lidarr2AlbumDetailContract.Effect>() {

    override fun initialState(): Lidarr2AlbumDetailContract.UIState =
        Lidarr2AlbumDetailContract.UIState()

    override suspend fun onStartLoad(event: Lidarr2AlbumDetailContract.Event.OnStartLoad) {
        load(event.isRefresh, event.albumId)
    }

    private suspend fun load(isRefresh: Boolean, albumId: Int) {
        coroutineScope {
            // Only an album already in state supplies the artist id, so a first load never sends
            // the refresh command.
            if (isRefresh) {
                // Refreshes the artist on the server before the data below is fetched.
                viewState.value.album?.let { Lidarr2API.executeCommandAndAwaitCompletion("RefreshArtist", it.artistId) }
            }
            // The four requests run concurrently. On an album error, coroutineScope still waits
            // for the other three before returning.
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
                    return@coroutineScope // The other results are not used without the album
                }
                is Result.Success -> Unit
            }
            // The second await returns the already completed result. The cast holds because the
            // error branch returned.
            val album = (albumD.await() as Result.Success).data
            // The artist embedded in the album is preferred, so the extra request runs only when
            // it is missing.
            val artist = album.artist ?: when (val artistResult = Lidarr2API.getArtist(album.artistId)) {
                is Result.Success -> artistResult.data
                is Result.Error -> null // The album is shown without its artist
            }
            val tracks = (tracksD.await() as? Result.Success)?.data
            val files = (filesD.await() as? Result.Success)?.data
            // The queue endpoint returns every queue entry, so only this album's entries are kept.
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
            // Launched in viewModelScope rather than as a child of this scope, so load does not
            // wait for the history.
            loadHistory(album.artistId, albumId)
        }
    }

    /** Separate fetch: a failure only leaves the history unchanged rather than failing the whole screen. */
    fun loadHistory(artistId: Int, albumId: Int) {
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
}
