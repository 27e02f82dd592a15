package com.solvonix.nzb360.radarr2.collections

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun refreshCollectionAfterProfileUpdate(
    libraryMovies: MutableState<List<Radarr2Movie>>,
    qualityProfiles: MutableState<List<Radarr2QualityProfile>>,
    collectionTmdbId: Int,
    rawCollection: MutableState<Radarr2MovieCollection?>,
    tmdbCollection: MutableState<MovieCollection?>,
) {
    // Load status of this refresh is not shown, so it goes to a throwaway state
    val fakeStatus = mutableStateOf(LoadStatus.Idle)
    // coroutineScope returns only when both fetches finish; if either throws, the other is
    // cancelled and the error propagates.
    coroutineScope {
        val moviesJob = async { fetchLibraryMovies(libraryMovies, fakeStatus) }
        val profilesJob = async { fetchQualityProfiles(qualityProfiles, fakeStatus) }
        awaitAll(moviesJob, profilesJob)
    }
    // Runs only after both lists are reloaded, so the collection is built from the fresh movies
    // and profiles.
    fetchCollectionDataInternal(
        libraryMovies = libraryMovies,
        qualityProfiles = qualityProfiles,
        collectionTmdbId = collectionTmdbId,
        collectionLoadStatus = fakeStatus,
        rawCollection = rawCollection,
        tmdbCollection = tmdbCollection,
    )
}

/** Where one of the collection sheet's loads stands. */
private enum class LoadStatus { Idle, Loading, Loaded, Failed }

// A failed fetch keeps the previous list and marks the status Failed.
private fun fetchLibraryMovies(libraryMovies: MutableState<List<Radarr2Movie>>, status: MutableState<LoadStatus>) {
    status.value = LoadStatus.Loading
    val result = Radarr2API.getMovies()
    if (result is Result.Success) libraryMovies.value = result.data
    status.value = if (result is Result.Success) LoadStatus.Loaded else LoadStatus.Failed
}

private fun fetchQualityProfiles(qualityProfiles: MutableState<List<Radarr2QualityProfile>>, status: MutableState<LoadStatus>) {
    status.value = LoadStatus.Loading
    val result = Radarr2API.getQualityProfiles()
    if (result is Result.Success) qualityProfiles.value = result.data
    status.value = if (result is Result.Success) LoadStatus.Loaded else LoadStatus.Failed
}

/**
 * Reloads the Radarr collection with the given TMDB id; when Radarr doesn't know it, TMDB's
 * collection is loaded instead. The movie and profile lists are already fresh here, so only the
 * collection itself is fetched.
 */
private fun fetchCollectionDataInternal(
    libraryMovies: MutableState<List<Radarr2Movie>>,
    qualityProfiles: MutableState<List<Radarr2QualityProfile>>,
    collectionTmdbId: Int,
    collectionLoadStatus: MutableState<LoadStatus>,
    rawCollection: MutableState<Radarr2MovieCollection?>,
    tmdbCollection: MutableState<MovieCollection?>,
) {
    collectionLoadStatus.value = LoadStatus.Loading
    val result = Radarr2API.getCollections()
    val collection = (result as? Result.Success)?.data?.find { it.tmdbId == collectionTmdbId }
    rawCollection.value = collection
    if (collection == null) {
        tmdbCollection.value = runCatching { KevTmdbAPI().getFullCollection(collectionTmdbId) }.getOrNull()
    }
    collectionLoadStatus.value =
        if (collection != null || tmdbCollection.value != null) LoadStatus.Loaded else LoadStatus.Failed
}
