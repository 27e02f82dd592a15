package com.solvonix.nzb360.radarr2.collections

import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection

/*
 * The collections screens' calls under the names they use, built on Radarr2API's members, and the
 * sheet model of a Radarr collection.
 */

/** Upgrade prompt for a locked Radarr. */
internal fun goProEffect() =
    BaseViewModel.ParentEvent.StartActivity(GoProView::class.java, mapOf("service" to "Radarr"))

/** Monitors or unmonitors the collection (Radarr then adds its movies as they appear). */
internal fun Radarr2API.setCollectionMoviesMonitored(collectionId: Int, monitored: Boolean): Result<Unit, APIError> =
    bulkEditCollections(listOf(collectionId), monitored = monitored)

internal fun Radarr2API.setCollectionQualityProfile(collectionId: Int, qualityProfileId: Int): Result<Unit, APIError> =
    bulkEditCollections(listOf(collectionId), qualityProfileId = qualityProfileId)

/**
 * Adds the collection's movies the library lacks, with the collection's own quality profile and
 * root folder. Any failed add makes the whole call an error.
 */
internal fun Radarr2API.addMissingCollectionMovies(collection: Radarr2MovieCollection, startSearch: Boolean): Result<Unit, APIError> {
    val library = when (val movies = getMovies()) {
        is Result.Success -> movies.data.map { it.tmdbId }.toSet()
        is Result.Error -> return Result.Error(movies.error)
    }
    val rootFolderPath = collection.rootFolderPath ?: return Result.Error(APIError.UNKNOWN)
    val failed = addMissingCollectionMovies(collection, library, collection.qualityProfileId, rootFolderPath, startSearch)
    return if (failed == 0) Result.Success(Unit) else Result.Error(APIError.UNKNOWN)
}

/** The view model's names for the same add: movies already in [existingTmdbIds] are skipped. */
internal fun Radarr2API.addMissingCollectionMovies(
    collection: Radarr2MovieCollection,
    existingTmdbIds: Set<Int>,
    qualityProfileId: Int,
    rootFolderPath: String,
    searchOnAdd: Boolean,
): Int = addMissingCollectionMovies(collection, existingTmdbIds, qualityProfileId, rootFolderPath, searchOnAdd)

internal fun Radarr2API.removeCollectionMovies(movieIds: List<Int>, deleteFiles: Boolean, addExclusions: Boolean): Result<Unit, APIError> =
    removeCollectionMovies(movieIds, deleteFiles, addExclusions)

internal fun Radarr2API.deleteMovies(movieIds: List<Int>, deleteFiles: Boolean, addImportExclusion: Boolean): Result<Unit, APIError> =
    bulkDeleteMovies(movieIds, deleteFiles, addImportExclusion)

/**
 * The sheet model of a Radarr collection: each of its movies matched against the library by TMDB
 * id (library values win), sorted by year with unknown years last.
 */
fun Radarr2MovieCollection.toUi(radarrMovies: List<Radarr2Movie>): Radarr2CollectionUi {
    val movieUis = movies.map { part ->
        val radarrMovie = radarrMovies.find { it.tmdbId == part.tmdbId }
        Radarr2CollectionMovieUi(
            tmdbId = part.tmdbId,
            title = radarrMovie?.title ?: part.title,
            year = radarrMovie?.year ?: part.year,
            overview = radarrMovie?.overview ?: part.overview,
            posterUrl = radarrMovie?.posterUrl ?: part.posterUrl,
            isExisting = radarrMovie != null,
            radarrMovieId = radarrMovie?.id,
            hasFile = radarrMovie?.hasFile ?: false,
            sizeOnDisk = radarrMovie?.sizeOnDisk,
            monitored = radarrMovie?.monitored ?: false,
        )
    }.sortedBy { it.year.takeIf { y -> y != 0 } ?: Int.MAX_VALUE }
    return Radarr2CollectionUi(
        id,
        tmdbId,
        title,
        sortTitle ?: title,
        overview,
        monitored,
        posterUrl,
        fanartUrl,
        movieUis,
        qualityProfileId,
    )
}
