package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

internal suspend fun searchArtist(model: Lidarr2ArtistDetailViewModel, artist: Lidarr2Artist) {
    val result = Lidarr2API.searchArtist(artist.id)
    // isSearchingArtist is cleared on both outcomes as soon as the request returns. Success is
    // reported as a search under way.
    model.setStateOnMain {
        val item = when (result) {
            is Result.Success ->
                Nzb360NotificationItem.showSuccessMessage("Searching all monitored albums")
            is Result.Error ->
                Nzb360NotificationItem.showErrorMessage("Couldn't start search. Try again.")
        }
        copy(
            isSearching = false,
            notificationItem = item,
        )
    }
}
