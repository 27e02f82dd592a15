/*
 * Turns monitoring on or off for one collection with a single-id bulk edit run on Dispatchers.IO.
 * On success it reloads the movie list, profiles and collection states through
 * refreshCollectionState. On error it shows a short toast. isProcessing is set before the request
 * and cleared after either branch.
 */
package com.solvonix.nzb360.radarr2.collections

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarrapi.MovieCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MutableState<List<Radarr2Movie>?>.setCollectionMonitoring(
    id: Int,
    monitor: Boolean,
    context: Context,
    isProcessing: MutableState<Boolean>,
    qualityProfiles: MutableState<List<Radarr2QualityProfile>?>,
    collectionTmdbId: Int,
    rawCollection: MutableState<Radarr2MovieCollection?>,
    tmdbCollection: MutableState<MovieCollection?>,
) {
    isProcessing.value = true
    // Only the Result's type picks the branch; its payload is never read.
    when (withContext(Dispatchers.IO) { Radarr2API.bulkEditCollections(listOf(id), monitored = monitor) }) {
        is Result.Success -> withContext(Dispatchers.IO) {
            // The receiver movie-list state is the target of the reload, which runs on
            // Dispatchers.IO like the edit.
            refreshCollectionState(qualityProfiles, collectionTmdbId, rawCollection, tmdbCollection)
        }
        is Result.Error -> Toast.makeText(context, "Couldn't set monitoring status. Try again.", Toast.LENGTH_SHORT).show()
    }
    // This is reached after both the success and the error branch.
    isProcessing.value = false
}
