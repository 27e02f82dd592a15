/*
 * Wraps refresh as an extension on the movie-list state, passing that state as the first argument
 * with the quality profiles, collection TMDB id and both collection states.
 */
package com.solvonix.nzb360.radarr2.collections

import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarrapi.MovieCollection

internal suspend fun MutableState<List<Radarr2Movie>?>.refreshCollectionState(
    qualityProfiles: MutableState<List<Radarr2QualityProfile>?>,
    collectionTmdbId: Int,
    rawCollection: MutableState<Radarr2MovieCollection?>,
    tmdbCollection: MutableState<MovieCollection?>,
) = refresh(this, qualityProfiles, collectionTmdbId, rawCollection, tmdbCollection)
