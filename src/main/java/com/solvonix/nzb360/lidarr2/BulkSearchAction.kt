package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

// Fires the per-artist search once per selected artist. A failure on one artist
// doesn't abort the rest; failures are just counted.
internal class BulkSearchAction(
    private val ids: List<Int>,
    private val model: Lidarr2ViewModel,
) {
    suspend fun run() {
        var failures = 0
        // Searches run one after another, and each waits for the previous call to finish.
        ids.forEach { id ->
            if (Lidarr2API.searchArtist(id) !is Result.Success) failures++
        }
        model.setEffect {
            Contract.Effect.ShowMessage(
                when {
                    failures == ids.size -> "Couldn't start the search. Try again."
                    // Example: 5 artists with 2 failures gives "Searching 3 of " plus the label
                    // for 5.
                    failures > 0 -> "Searching ${ids.size - failures} of ${ids.size.artistCountLabel()}"
                    else -> "Searching for ${ids.size.artistCountLabel()}"
                },
            )
        }
    }
}
