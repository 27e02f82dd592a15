package com.solvonix.nzb360.radarr2.collections

import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.tmdb.KevTmdbAPI

/**
 * Reloads library movies, quality profiles and the Radarr collection into the given states, as the
 * collection sheet's own refresh does. The states are only written (hence the `in` projections), so
 * callers holding nullable lists can pass theirs too.
 */
internal suspend fun refresh(
    libraryMovies: MutableState<in List<Radarr2Movie>>,
    qualityProfiles: MutableState<in List<Radarr2QualityProfile>>,
    collectionTmdbId: Int,
    rawCollection: MutableState<in Radarr2MovieCollection?>,
    tmdbCollection: MutableState<in MovieCollection?>,
) {
    val collectionsResult = Radarr2API.getCollections()
    val moviesResult = Radarr2API.getMovies()
    val qualityProfilesResult = Radarr2API.getQualityProfiles()

    // A failed movies or profiles request keeps the previous list.
    if (moviesResult is Result.Success) libraryMovies.value = moviesResult.data
    if (qualityProfilesResult is Result.Success) qualityProfiles.value = qualityProfilesResult.data

    // A failed collections request is handled like an unknown collection.
    val collection = if (collectionsResult is Result.Success) {
        collectionsResult.data.find { it.tmdbId == collectionTmdbId }
    } else {
        null
    }
    rawCollection.value = collection
    if (collection == null) {
        // Radarr has no matching collection, so TMDB's is shown instead.
        tmdbCollection.value = runCatching { KevTmdbAPI().getFullCollection(collectionTmdbId) }.getOrNull()
    }
}
