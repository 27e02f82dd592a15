package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import java.time.Instant

/**
 * Fires a "search now" command for the album and waits for completion. If a
 * "grabbed" history entry newer than 120 seconds before the search appears we
 * treat the search as a success and reload the album history; otherwise the
 * search state becomes NO_RESULTS.
 */
internal suspend fun Lidarr2AlbumDetailViewModel.searchAlbumWork(album: Lidarr2Album) {
    // The cutoff is taken before the command starts and reaches back 120 seconds, so a grab
    // recorded shortly before this search also counts.
    val before = Instant.now().minusSeconds(120)
    val cmdResult = Lidarr2API.executeCommandAndAwaitCompletion(
        commandName = "AlbumSearch",
        albumIds = listOf(album.id),
        maxAttempts = 120,
        delayMs = 1000L,
    )

    if (cmdResult is Result.Error) {
        setStateOnMain { showSearchStartError(it) }
        return
    }

    val histResult = Lidarr2API.getArtistHistory(artistId = album.artistId, albumId = album.id)
    // A failed history request counts as an empty list, so the outcome becomes NO_RESULTS rather
    // than an error.
    val items = (histResult as? Result.Success)?.data.orEmpty()
    // Entries whose date fails to parse are skipped instead of failing the whole check.
    val grabbed = items.any { item ->
        item.eventType.equals("grabbed", ignoreCase = true) &&
            runCatching { Instant.parse(item.date) }.getOrNull()?.isAfter(before) == true
    }

    setStateOnMain { s ->
        s.copy(
            searchState = if (grabbed) AlbumSearchState.GRABBED else AlbumSearchState.NO_RESULTS,
            notification = if (grabbed) {
                Nzb360NotificationItem.showSuccessMessage("Release grabbed")
            } else {
                Nzb360NotificationItem.showErrorMessage("No acceptable release found")
            },
        )
    }
    // History is reloaded only after a grab; the no-results path leaves it as it was.
    if (grabbed) loadHistory(album.artistId, album.id)
}

/**
 * Sets albumSearchState to null, not NO_RESULTS, so a failed start is not reported as an empty
 * search.
 */
private fun showSearchStartError(s: Lidarr2AlbumDetailContract.UIState) =
    s.copy(
        searchState = null,
        notification = Nzb360NotificationItem.showErrorMessage("Couldn't start search. Try again."),
    )
