package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2MetadataProfile
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityProfile
import com.solvonix.nzb360.lidarr2.api.Lidarr2Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Fan the artist fetch + the four sidebar reads out in parallel. Only
 * `getArtist` failure trips the error overlay; everything else leaves
 * the current list in place and moves on.
 *
 * For refresh, run the `RefreshArtist` command first and ignore its
 * result so the follow-up read returns fresh data. The shared read pass
 * below is identical to the first-load path.
 */
internal class Lidarr2ArtistDetailViewModelLoad3(
    private val isRefresh: Boolean,
    private val artistId: Int,
    private val viewModel: Lidarr2ArtistDetailViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (isRefresh) {
            // Fire the refresh, then wait for it to reach a terminal
            // state so the read pass below sees the refetched data.
            Lidarr2API.executeCommandAndAwaitCompletion(
                "RefreshArtist",
                artistId,
            )
        }
        // All five reads are started before any await, so they run concurrently and none waits on
        // another's result.
        val artistD = scope.async { Lidarr2API.getArtist(artistId) }
        val albumsD = scope.async {
            Lidarr2API.getAlbumsForArtist(artistId, includeAllArtistAlbums = true)
        }
        val qpD = scope.async { Lidarr2API.getQualityProfiles() }
        val mdD = scope.async { Lidarr2API.getMetadataProfiles() }
        val tagsD = scope.async { Lidarr2API.getTags() }

        // The artist result decides the branch; the four sidebar results are only read when it
        // succeeded, and dropped otherwise.
        val artistResult = artistD.await()
        when (artistResult) {
            is Result.Success -> {
                // A failed sidebar read becomes null here, and applyArtistLoadResult then keeps
                // the value already in state for that field.
                val albums = (albumsD.await() as? Result.Success)?.data
                val qp = (qpD.await() as? Result.Success)?.data
                val md = (mdD.await() as? Result.Success)?.data
                val tags = (tagsD.await() as? Result.Success)?.data
                setStateOnMain {
                    // applyArtistLoadResult casts its argument to Result.Success, so it must only
                    // be called from this branch.
                    applyArtistLoadResult(artistResult, albums, qp, md, tags, it)
                }
                // History loads only after the artist state has been applied, and never when the
                // artist read failed.
                viewModel.loadHistory(artistId)
            }
            is Result.Error -> {
                // Only UNAUTHORIZED gets its own message; every other error falls back to the
                // generic text.
                val msg = when (artistResult.error) {
                    APIError.UNAUTHORIZED -> "Unauthorized — check your API key"
                    else -> "Couldn't load artist"
                }
                setStateOnMain { applyLoadErrorMessage(msg, it) }
            }
        }
    }

    private suspend fun setStateOnMain(
        update: (Lidarr2ArtistDetailContract.UIState) -> Lidarr2ArtistDetailContract.UIState,
    ) {
        viewModel.setStateOnMain(update)
    }

    private companion object {
        /**
         * Apply the artist + four sidebar payloads, keeping whatever's
         * currently in state for any payload that failed to load, and
         * clear the loading flags and error message.
         */
        fun applyArtistLoadResult(
            artistResult: Result<Lidarr2Artist, APIError>,
            albums: List<Lidarr2Album>?,
            qualityProfiles: List<Lidarr2QualityProfile>?,
            metadataProfiles: List<Lidarr2MetadataProfile>?,
            tags: List<Lidarr2Tag>?,
            state: Lidarr2ArtistDetailContract.UIState,
        ): Lidarr2ArtistDetailContract.UIState = state.copy(
            artist = (artistResult as Result.Success).data,
            albums = albums ?: state.albums,
            qualityProfiles = qualityProfiles ?: state.qualityProfiles,
            metadataProfiles = metadataProfiles ?: state.metadataProfiles,
            tags = tags ?: state.tags,
            isLoading = false,
            isRefreshing = false,
            errorMessage = null,
        )

        /**
         * Error path: artist, albums, profiles and tags stay as they are; only the loading flags
         * are cleared and the message is set.
         */
        fun applyLoadErrorMessage(
            msg: String,
            state: Lidarr2ArtistDetailContract.UIState,
        ): Lidarr2ArtistDetailContract.UIState = state.copy(
            isLoading = false,
            isRefreshing = false,
            errorMessage = msg,
        )
    }

}
