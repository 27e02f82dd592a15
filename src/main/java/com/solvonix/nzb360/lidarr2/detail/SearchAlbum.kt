/*
 * Runs an AlbumSearch command for one album and waits for it to finish. It then checks the
 * artist's history for a recent grab. A failed command removes the album from albumSearchStates
 * and shows an error; otherwise the entry becomes GRABBED or NO_RESULTS.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import java.time.Instant

internal suspend fun searchAlbum(
    model: Lidarr2ArtistDetailViewModel,
    albumId: Int,
    artist: Lidarr2Artist,
) {
    // The cutoff is 120 seconds before the call, so a grab stamped 90 s earlier counts and one
    // stamped 150 s earlier does not.
    val startedAt = Instant.now().minusSeconds(120)
    val commandResult = Lidarr2API.executeCommandAndAwaitCompletion(
        commandName = "AlbumSearch",
        albumIds = listOf(albumId),
        maxAttempts = 120,
        delayMs = 1000L,
    )
    if (commandResult is Result.Error) {
        model.setStateOnMain {
            copy(
                albumSearchStates = albumSearchStates - albumId,
                notification =
                    Nzb360NotificationItem.showErrorMessage("Couldn't start search. Try again."),
            )
        }
        return
    }
    val historyResult = Lidarr2API.getArtistHistory(artist.id, albumId)
    // A failed history request counts as an empty list, which gives NO_RESULTS rather than an
    // error.
    val grabbed = (historyResult as? Result.Success)?.data.orEmpty().any { event ->
        if (event.eventType.equals("grabbed", ignoreCase = true)) {
            // A date that Instant.parse rejects is skipped rather than failing the whole check.
            val eventTime = runCatching { Instant.parse(event.date) }.getOrNull()
            eventTime != null && eventTime.isAfter(startedAt)
        } else {
            false
        }
    }
    model.setStateOnMain {
        copy(
            albumSearchStates = albumSearchStates + (albumId to if (grabbed) AlbumSearchState.GRABBED else AlbumSearchState.NO_RESULTS),
        )
    }
}
