package com.solvonix.nzb360.radarr2.collections

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun refreshCollectionAfterProfileUpdate(
    libraryMovies: MutableState<List<RadarrMovie>>,
    qualityProfiles: MutableState<List<RadarrQualityProfile>>,
    collectionTmdbId: Int,
    rawCollection: MutableState<List<RadarrCollectionMovie>?>,
    tmdbCollection: MutableState<TmdbCollection?>,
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
