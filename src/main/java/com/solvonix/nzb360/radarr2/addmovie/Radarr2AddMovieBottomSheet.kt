package com.solvonix.nzb360.radarr2.addmovie

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder
import com.solvonix.nzb360.radarr2.api.Radarr2Tag

// The add-movie sheet's state holders and handlers; the sheet itself is in Radarr2AddMovieSheet.kt, so
// this facade (which the Java lambda holders call) gets no Compose lambda singletons of its own.

// ── State holders the loading and saving steps write through ───────────────────────────────────

internal fun setMovie(state: MutableState<Radarr2Movie?>, movie: Radarr2Movie?) { state.value = movie }

internal fun MutableState<Radarr2Movie?>.getMovie(): Radarr2Movie? = value

internal fun setMovieCollection(state: MutableState<Radarr2MovieCollection?>, collection: Radarr2MovieCollection) {
    state.value = collection
}

internal fun setQualityProfiles(state: MutableState<List<Radarr2QualityProfile>>, profiles: List<Radarr2QualityProfile>) {
    state.value = profiles
}

internal fun getQualityProfiles(state: MutableState<List<Radarr2QualityProfile>>): List<Radarr2QualityProfile> = state.value

internal fun setDefaultQualityIndex(state: MutableState<Int>, index: Int) { state.value = index }

internal fun setDefaultMonitored(state: MutableState<Boolean>, monitored: Boolean) { state.value = monitored }

internal fun setDefaultSearchOnAdd(state: MutableState<Boolean>, searchOnAdd: Boolean) { state.value = searchOnAdd }

internal fun setRootFolders(state: MutableState<List<Radarr2RootFolder>?>, folders: List<Radarr2RootFolder>) {
    state.value = folders
}

internal fun setDefaultRootFolderIndex(state: MutableState<Int>, index: Int) { state.value = index }

internal fun setDefaultMinAvailabilityIndex(state: MutableState<Int>, index: Int) { state.value = index }

internal fun setTags(state: MutableState<List<Radarr2Tag>?>, tags: List<Radarr2Tag>) { state.value = tags }

/** Radarr's minimum availability values with their labels, in the order the saved index counts. */
internal fun getMinAvailabilityOptions(): List<Pair<String, String>> = listOf(
    "announced" to "Announced",
    "inCinemas" to "In Cinemas",
    "released" to "Released",
)

/** Saves the chosen options as the next sheet's defaults. */
internal suspend fun saveAddMovieDefaults(
    context: Context,
    monitored: Boolean,
    searchOnAdd: Boolean,
    qualityProfiles: List<Radarr2QualityProfile>,
    qualityProfileId: Int,
    minAvailability: String,
) = saveMovieDefaults(context, monitored, searchOnAdd, mutableStateOf(qualityProfiles), qualityProfileId, minAvailability)

/**
 * Adds the collection's movies that aren't in the library yet (by TMDB id), with the quality
 * profile and root folder chosen for this movie.
 */
internal fun addCollectionMovies(collectionId: Int, qualityProfileId: Int, rootFolder: String, searchOnAdd: Boolean) {
    val collection = (Radarr2API.getCollections() as? Result.Success)?.data?.firstOrNull { it.id == collectionId } ?: return
    val inLibrary = (Radarr2API.getMovies() as? Result.Success)?.data?.map { it.tmdbId }?.toSet().orEmpty()
    Radarr2API.addMissingCollectionMovies(collection, inLibrary, qualityProfileId, rootFolder, searchOnAdd)
}

// ── Handlers of the sheet's controls (the lambda classes in package unnamed call these too; they
//    answer Unit as an object, as lambda bodies do) ──────────────────────────────────────────────

fun updateBooleanState(state: MutableState<Boolean>, value: Boolean): Unit? {
    state.value = value
    return Unit
}

fun setBooleanState(state: MutableState<Boolean>, value: Boolean): Unit? {
    state.value = value
    return Unit
}

fun setBooleanState2(state: MutableState<Boolean>, value: Boolean): Unit? {
    state.value = value
    return Unit
}

fun onIndexChanged(index: Int, state: MutableState<Int>): Unit? {
    state.value = index
    return Unit
}

/** A tap on the row flips the switch: the handler gets the new value. */
fun sheetToggleButton(onChange: (Boolean) -> Unit, checked: Boolean): Unit? {
    onChange(!checked)
    return Unit
}

/** Opens the movie's IMDb page in the IMDb app or the browser. */
fun openImdbFromCompose(context: Context, imdbId: String): Unit? {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.imdb.com/title/$imdbId/"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
    return Unit
}
