/*
 * Makes one Radarr collection monitored, adds its missing movies to the library, then reloads the
 * screen state. The root folder and quality profile are resolved first. If either is unknown, or
 * the bulk edit fails, it stops early with a toast, so movies are added only after the collection
 * settings are saved. Each toast switches to the main thread because performCollectionAction runs
 * this on the IO dispatcher.
 */
package com.solvonix.nzb360.radarr2.collections

import android.content.Context
import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarrapi.MovieCollection
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyCollectionChanges(
    current: Radarr2MovieCollection,
    searchOnAdd: Boolean,
    qualityProfiles: MutableState<List<Radarr2QualityProfile>>,
    context: Context,
    libraryMovies: MutableState<List<Radarr2Movie>>,
    collectionTmdbId: Int,
    rawCollection: MutableState<Radarr2MovieCollection?>,
    tmdbCollection: MutableState<MovieCollection?>
) {
    // Fall back to the first root folder / quality profile when the collection has none set
    val rootFolderPath = current.rootFolderPath?.takeIf { it.isNotBlank() }
        ?: (Radarr2API.getRootFolders() as? Result.Success)?.data?.firstOrNull()?.path
    // A profile id of 0 counts as unset. For example, 0 with loaded profiles [4, 7] gives 4, and
    // with no loaded profiles it stays null.
    val qualityProfileId = current.qualityProfileId.takeIf { it != 0 }
        ?: qualityProfiles.value.firstOrNull()?.id

    // Either value being missing stops the work before any change is sent to Radarr.
    if (rootFolderPath == null || qualityProfileId == null) {
        withContext(Dispatchers.Main) { showMissingSettingsError(context) }
        return
    }

    // Saves monitoring for this collection, with new items also monitored, using the resolved
    // folder and profile.
    val bulkUpdateResult = Radarr2API.bulkEditCollections(
        collectionIds = listOf(current.id),
        monitored = true,
        monitorNewItems = true,
        qualityProfileId = qualityProfileId,
        rootFolderPath = rootFolderPath,
        searchOnAdd = searchOnAdd
    )
    if (bulkUpdateResult is Result.Error) {
        withContext(Dispatchers.Main) { showBulkEditError(context) }
        return
    }

    // The tmdb ids of the library movies go in as a set, and the returned count decides whether
    // the toast below is shown.
    val addedCount = Radarr2API.addMissingCollectionMovies(
        collection = current,
        downloadedMovieIds = libraryMovies.value.map { it.tmdbId }.toSet(),
        qualityProfileId = qualityProfileId,
        rootFolderPath = rootFolderPath,
        startSearch = searchOnAdd
    )
    // The refresh runs even when nothing was added, because the bulk edit has already changed the
    // collection.
    refresh(libraryMovies, qualityProfiles, collectionTmdbId, rawCollection, tmdbCollection)
    if (addedCount > 0) {
        withContext(Dispatchers.Main) { showMissingAddedToast(context, addedCount) }
    }
}

// Shown when neither the collection nor the library gives a root folder and a quality profile.
private fun showMissingSettingsError(context: Context) {
    Toast.makeText(context, "Set a root folder and quality profile in Radarr first.", Toast.LENGTH_SHORT).show()
}

private fun showBulkEditError(context: Context) {
    Toast.makeText(context, "Couldn't update collection. Try again.", Toast.LENGTH_SHORT).show()
}

private fun showMissingAddedToast(context: Context, addedCount: Int) {
    // The singular is used only for exactly one: 1 gives "movie" and 3 gives "movies".
    val noun = if (addedCount == 1) "movie" else "movies"
    Toast.makeText(context, "Added $addedCount missing $noun", Toast.LENGTH_SHORT).show()
}
