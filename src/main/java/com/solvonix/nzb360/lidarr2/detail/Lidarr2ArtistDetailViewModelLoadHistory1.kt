/*
 * Fetches the artist's history and, only when the call succeeds, replaces the history entries in
 * UI state with the list sorted newest first and mapped to shared history entries. Every
 * non-success result returns early, leaving state untouched. The change is applied through the
 * view model's setStateOnMain as a pure copy function.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2HistoryItem

/**
 * One-shot fetch of artist-scoped activity. Failures are silent —
 * the History panel keeps its current contents rather than surfacing
 * a blocking error.
 */
internal class Lidarr2ArtistDetailViewModelLoadHistory1(
    private val artistId: Int,
    private val viewModel: Lidarr2ArtistDetailViewModel,
) {
    suspend operator fun invoke() {
        // A non-Success result casts to null, so the elvis return skips the state update.
        val list = (Lidarr2API.getArtistHistory(artistId) as? Result.Success)?.data
            ?: return
        setStateOnMain { applyHistoryItems(list, it) }
    }

    private suspend fun setStateOnMain(
        update: (Lidarr2ArtistDetailContract.UIState) -> Lidarr2ArtistDetailContract.UIState,
    ) {
        viewModel.setStateOnMain(update)
    }

    private companion object {
        /**
         * Replaces historyEntries wholesale rather than merging with what is already shown.
         */
        fun applyHistoryItems(
            list: List<Lidarr2HistoryItem>,
            s: Lidarr2ArtistDetailContract.UIState,
        ): Lidarr2ArtistDetailContract.UIState = s.copy(
            historyEntries = newestFirst(list).map { it.toArrHistoryEntry() },
        )
    }

}
