package com.solvonix.nzb360.radarr2.api

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result

/*
 * The library screen's calls, under the names its view model uses, each forwarding to the
 * Radarr2API member that does the work.
 */

/** Applies one bulk edit body to the movies it names. */
fun Radarr2API.bulkEdit(body: RadarrBulkEditBody): Result<Unit, APIError> = bulkEditMovies(body)

/** Queues an automatic search for one movie. */
fun Radarr2API.searchMovie(movieId: Int): Result<Unit, APIError> = searchForMovie(movieId)

/** The releases the indexers offer for one movie (interactive search). */
fun Radarr2API.searchMovieReleases(movieId: Int): Result<List<Radarr2Release>, APIError> = getReleases(movieId)

/** Grabs a release found by the interactive search for [movieId]. */
fun Radarr2API.grabRelease(release: Radarr2Release, movieId: Int): Result<Unit, APIError> =
    grabRelease(release.guid, release.indexerId, movieId)

/** Queues an automatic search for each of the given movies. */
fun Radarr2API.bulkSearch(movieIds: List<Int>): Result<Unit, APIError> = executeCommand("MoviesSearch", movieIds)

fun Radarr2API.createMovieTag(label: String): Result<Radarr2Tag, APIError> = createTag(label)

/**
 * Adds [add] and removes [remove] on every movie of [movieIds]: one editor call per direction, an
 * empty set makes none. The first failure is returned.
 */
fun Radarr2API.bulkEditTags(movieIds: List<Int>, add: Set<Int>, remove: Set<Int>): Result<Unit, APIError> {
    if (add.isNotEmpty()) {
        val added = bulkEditMovies(RadarrBulkEditBody(movieIds = movieIds, tags = add.toList(), applyTags = "add"))
        if (added is Result.Error) return added
    }
    if (remove.isNotEmpty()) {
        val removed = bulkEditMovies(RadarrBulkEditBody(movieIds = movieIds, tags = remove.toList(), applyTags = "remove"))
        if (removed is Result.Error) return removed
    }
    return Result.Success(Unit)
}

/** Saves a changed custom filter under its own id. */
fun Radarr2API.updateCustomFilter(filter: RadarrCustomFilter): Result<RadarrCustomFilter, APIError> =
    updateCustomFilter(filter.id, filter)

/** Searches every monitored movie that has no file yet. */
fun Radarr2API.searchAllMissing(): Result<Unit, APIError> = executeCommand("MissingMoviesSearch")

/** Refreshes and rescans every movie of the library. */
fun Radarr2API.updateLibrary(): Result<Unit, APIError> = executeCommand("RefreshMovie")

/** Stops monitoring every movie that already has a file; nothing to do is a success. */
fun Radarr2API.unmonitorAllDownloaded(): Result<Unit, APIError> {
    val movies = when (val result = getMovies()) {
        is Result.Success -> result.data
        is Result.Error -> return Result.Error(result.error)
    }
    val ids = movies.filter { it.hasFile && it.monitored }.map { it.id }
    if (ids.isEmpty()) return Result.Success(Unit)
    return bulkEditMovies(ids, monitored = false)
}
