/*
 * Saves a movie's tag ids through Radarr2API.editMovie with applyTags set to "replace", then
 * mirrors the change locally. On success it closes the tags editor and shows a notification. On
 * failure it clears only isSavingTags, so the editor stays open.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

internal suspend fun Radarr2MovieDetailViewModel.saveTagsEffect(movie: Radarr2Movie, newIds: List<Int>) {
    when (val result = Radarr2API.editMovie(
        movieId = movie.id,
        tags = newIds,
        applyTags = "replace",
    )) {
        is Result.Success -> {
            // The stored movie is rebuilt from the movie argument, not from the current state, so
            // other changes made to state.movie during the call are overwritten.
            setStateOnMain { withUpdatedTags(movie, newIds, it) }
        }
        is Result.Error -> {
            setStateOnMain { stopSavingTags(it) }
            handleError(result.error)
        }
    }
}

// ─── Mappers ───────────────────────────────────────────────────────────

private fun withUpdatedTags(
    movie: Radarr2Movie,
    newIds: List<Int>,
    s: Radarr2MovieDetailContract.UiState,
) = s.copy(
    movie = movie.copy(tags = newIds),
    showTagsEditor = false,
    isSavingTags = false,
    notification = Nzb360NotificationItem.showSuccessMessage("Tags Updated"),
)

private fun stopSavingTags(s: Radarr2MovieDetailContract.UiState) = s.copy(
    isSavingTags = false,
)
