/*
 * Removes the given collection movies from Radarr, with options to delete their files and add
 * import exclusions. isProcessing stays true while this runs. onDismiss runs on success, and a
 * toast is shown on failure.
 */
package com.solvonix.nzb360.radarr2.collections

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun removeMoviesFromCollection(
    movieIds: List<Int>,
    onDismiss: () -> Unit,
    context: Context,
    isProcessing: MutableState<Boolean>,
    deleteFiles: Boolean,
    exclude: Boolean
    ) {

    isProcessing.value = true
    // Nothing to remove counts as success
    val moviesResult = if (movieIds.isEmpty()) {
        Result.Success(Unit)
    } else {
        // Only the network call moves to IO. The flag updates, onDismiss and the toast stay on the
        // caller's context.
        withContext(Dispatchers.IO) {
            Radarr2API.removeCollectionMovies(
                collectionMovieIds = movieIds,
                deleteFiles = deleteFiles,
                addImportExclusion = exclude
            )
        }
    }
    // The flag is reset before the result is handled, so it clears on both outcomes.
    isProcessing.value = false

    when (moviesResult) {
        is Result.Success -> onDismiss()
        is Result.Error -> {
            Toast.makeText(context, "Couldn't remove collection. Try again.", Toast.LENGTH_SHORT).show()
        }
    }



}
