package com.solvonix.nzb360.radarr2.addmovie

import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2AddMovieBody
import com.solvonix.nzb360.radarr2.api.Radarr2AddOptions
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection

/*
 * The add-movie screen's calls under the names its view model uses, each built on Radarr2API's
 * own members.
 */

/** Upgrade prompt for a locked Radarr. */
internal fun goProEffect() =
    BaseViewModel.ParentEvent.StartActivity(GoProView::class.java, mapOf("service" to "Radarr"))

/** Radarr's movie lookup for a search term. */
internal fun Radarr2API.searchMovies(term: String): Result<List<Radarr2Movie>, APIError> = lookupMovies(term)

/** Adds a looked-up movie with the options chosen in the sheet. */
internal fun Radarr2API.addMovie(
    movie: Radarr2Movie,
    qualityProfileId: Int,
    rootFolderPath: String,
    monitored: Boolean,
    searchForMovie: Boolean,
    minimumAvailability: String,
    tagIds: List<Int>,
): Result<Radarr2Movie, APIError> = addMovie(
    Radarr2AddMovieBody(
        title = movie.title,
        tmdbId = movie.tmdbId,
        qualityProfileId = qualityProfileId,
        rootFolderPath = rootFolderPath,
        monitored = monitored,
        minimumAvailability = minimumAvailability,
        addOptions = Radarr2AddOptions(searchForMovie = searchForMovie),
        tags = tagIds,
    )
)

/** Radarr's collection with this TMDB id; an error when Radarr knows none. */
internal fun Radarr2API.getMovieCollection(tmdbId: Int): Result<Radarr2MovieCollection, APIError> =
    when (val result = getCollections(tmdbId)) {
        is Result.Success -> result.data.firstOrNull { it.tmdbId == tmdbId }?.let { Result.Success(it) }
            ?: Result.Error(APIError.UNKNOWN)
        is Result.Error -> Result.Error(result.error)
    }

/**
 * Adds the other movies of collection [collectionId] with the options chosen for [movie] (without
 * a search). Movies Radarr already has are skipped; returns how many adds failed.
 */
internal fun Radarr2API.addRestOfCollection(
    collectionId: Int,
    qualityProfileId: Int,
    rootFolderPath: String,
    monitored: Boolean,
    movie: Radarr2Movie,
    minimumAvailability: String,
): Int {
    val collection = (getCollections() as? Result.Success)?.data?.firstOrNull { it.id == collectionId } ?: return 0
    var failures = 0
    collection.movies.filter { it.tmdbId != movie.tmdbId && it.tmdbId != 0 }.forEach { part ->
        val result = addMovie(
            Radarr2AddMovieBody(
                title = part.title,
                tmdbId = part.tmdbId,
                qualityProfileId = qualityProfileId,
                rootFolderPath = rootFolderPath,
                monitored = monitored,
                minimumAvailability = minimumAvailability,
                addOptions = Radarr2AddOptions(searchForMovie = false),
                tags = collection.tags,
            )
        )
        if (result is Result.Error && result.error != APIError.ALREADY_EXISTS) failures++
    }
    return failures
}
