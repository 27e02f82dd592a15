/*
 * Wraps applyCollectionChanges in a busy flag. isProcessing is set true, the work runs on the IO
 * dispatcher, and the flag is cleared once it returns.
 */
package com.solvonix.nzb360.radarr2.collections

import android.content.Context
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.radarrapi.MovieCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun performCollectionAction(
    isProcessing: MutableState<Boolean>,
    current: Radarr2MovieCollection,
    searchOnAdd: Boolean,
    qualityProfiles: MutableState<List<Radarr2QualityProfile>>,
    context: Context,
    libraryMovies: MutableState<List<Radarr2Movie>>,
    collectionTmdbId: Int,
    rawCollection: MutableState<Radarr2MovieCollection?>,
    tmdbCollection: MutableState<MovieCollection?>
) {
    isProcessing.value = true
    withContext(Dispatchers.IO) {
        applyCollectionChanges(current, searchOnAdd, qualityProfiles, context, libraryMovies, collectionTmdbId, rawCollection, tmdbCollection)
    }
    // The flag is cleared on the caller's context and is also reached after the early returns
    // inside applyCollectionChanges.
    isProcessing.value = false
}
