/*
 * Starts a search for one album on the server, waits for the command to finish, then checks the
 * artist's history for a recent grab of that album. The outcome is stored in missingSearchStates
 * under the album id. When the command fails, the entry is removed and a message is shown.
 * Otherwise it is set to GRABBED or NO_RESULTS, and only a grab refreshes the queue. The companion
 * holds the state transforms and the failure message used here.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import java.time.Instant

internal class SearchAlbumJob(
    private val albumId: Int,
    private val model: Lidarr2ViewModel,
    private val artistId: Int?,
) {
    suspend operator fun invoke() {
        // Grabs from before this point are not counted as a result of this search.
        val searchStartedAt = Instant.now().minusSeconds(2 * 60)
        // These arguments bound the wait: 120 attempts 1000 ms apart come to about two minutes.
        val result = Lidarr2API.executeCommandAndAwaitCompletion(
            "AlbumSearch",
            albumIds = listOf(albumId),
            maxAttempts = 120,
            delayMs = 1000L,
        )

        if (result is Result.Error) {
            model.setStateOnMain { clearSearchState(albumId, it) }
            model.setEffect { searchFailedEffect() }
            return
        }

        // Grabbed when the artist's history shows a grab of this album since the search began.
        val grabbed = artistId != null &&
            ((Lidarr2API.getArtistHistory(artistId, albumId) as? Result.Success)?.data ?: emptyList())
                .any { item ->
                    item.albumId == albumId &&
                        item.eventType.equals("grabbed", ignoreCase = true) &&
                        (runCatching { Instant.parse(item.date) }.getOrNull()?.isAfter(searchStartedAt) == true)
                }

        // A null artistId skips the history fetch, so the state becomes NO_RESULTS.
        model.setStateOnMain(withSearchState(
            albumId,
            if (grabbed) AlbumSearchState.GRABBED else AlbumSearchState.NO_RESULTS,
        ))
        if (grabbed) model.fetchQueueAndUpdateState()
    }

    companion object {
        fun clearSearchState(albumId: Int, state: Contract.UIState): Contract.UIState {
            return state.copy(missingSearchStates = state.missingSearchStates - albumId)
        }

        /**
         * Adding the pair replaces any earlier state stored for the same album id.
         */
        fun withSearchState(albumId: Int, searchState: AlbumSearchState): (Contract.UIState) -> Contract.UIState = { state ->
            state.copy(missingSearchStates = state.missingSearchStates + (albumId to searchState))
        }

        fun searchFailedEffect(): Contract.Effect = Contract.Effect.ShowMessage("Couldn't start search. Try again.")
    }
}
