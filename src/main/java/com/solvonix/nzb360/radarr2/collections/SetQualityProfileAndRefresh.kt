/*
 * Sets a quality profile through Radarr and then reloads the collection sheet's data. The update
 * runs on the IO dispatcher. Only a Success result calls refreshCollectionAfterProfileUpdate, also
 * on IO, which refills the movie, profile and collection states passed in. An Error result shows a
 * short toast and leaves those states as they were.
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

private suspend fun setQualityProfileAndRefresh(
    context: Context,
    isProcessing: MutableState<Boolean>,
    id: Int,
    profileId: Int,
    libraryMovies: MutableState<List<Radarr2Movie>>,
    qualityProfiles: MutableState<List<Radarr2QualityProfile>>,
    collectionTmdbId: Int,
    rawCollection: MutableState<Radarr2MovieCollection?>,
    tmdbCollection: MutableState<MovieCollection?>,
) {
    // isProcessing is raised before the network call and lowered after either branch.
    isProcessing.value = true
    // id is passed on to Radarr2API.setCollectionQualityProfile, so it is a collection id.
    val res = withContext(Dispatchers.IO) { updateMovieQualityProfile(id, profileId) }
    // The Error toast is shown on the caller's dispatcher, outside the IO block.
    when (res) {
        is Result.Success -> withContext(Dispatchers.IO) {
            refreshCollectionAfterProfileUpdate(
                libraryMovies = libraryMovies,
                qualityProfiles = qualityProfiles,
                collectionTmdbId = collectionTmdbId,
                rawCollection = rawCollection,
                tmdbCollection = tmdbCollection,
            )
        }
        is Result.Error -> Toast.makeText(
            context,
            "Couldn't set quality profile. Try again.",
            Toast.LENGTH_SHORT,
        ).show()
    }
    isProcessing.value = false
}

// Sets the quality profile of the collection with the given id.
private fun updateMovieQualityProfile(id: Int, profileId: Int) = Radarr2API.setCollectionQualityProfile(id, profileId)
