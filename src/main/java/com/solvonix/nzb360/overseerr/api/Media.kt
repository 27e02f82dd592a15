/*
 * Holds a media record with separate standard and 4k status fields, and derives display values
 * from whichever of its movie or series details matches mediaType.
 */
package com.solvonix.nzb360.overseerr.api

data class Media(
    val downloadStatus: List<DownloadStatus>,
    val downloadStatus4k: List<DownloadStatus>,
    val id: Int,
    val mediaType: String,
    val tmdbId: Int,
    val tvdbId: Int?,
    val imdbId: String?,
    val status: Int,
    val status4k: Int,
    val createdAt: String,
    val updatedAt: String,
    val lastSeasonChange: String,
    val mediaAddedAt: String?,
    val serviceId: Int?,
    val serviceId4k: Int?,
    val externalServiceId: Int?,
    val externalServiceId4k: Int?,
    val externalServiceSlug: String?,
    val externalServiceSlug4k: String?,
    val ratingKey: String?,
    val ratingKey4k: String?,
    val jellyfinMediaId: String?,
    val jellyfinMediaId4k: String?,
    val serviceUrl: String?,
    var movie: Movie?,
    var series: Series?
){
    val backdropPath: String get() {
        // Uses movie for "movie" and series for "tv"; any other mediaType, or a null detail
        // object, gives an empty string.
        return if(mediaType =="movie") movie?.backdropPath ?: "" else if (mediaType == "tv") series?.backdropPath ?: "" else ""
    }

    val posterPath: String get() {
        return if(mediaType =="movie") movie?.posterPath ?: "" else if (mediaType == "tv") series?.posterPath ?: "" else ""
    }

    val title: String get() {
        // Unlike the other getters, a null movie or series gives "Loading..." while an unknown
        // mediaType still gives "", so mediaType "tv" with series null shows "Loading...".
        return if(mediaType =="movie") movie?.title ?: "Loading..." else if (mediaType == "tv") series?.name ?: "Loading..." else ""
    }

    /**
     * These getters have no backing field and recompute on each read, so a movie or series
     * assigned later through the var properties shows up immediately.
     */
    val year: String get() {
        return if(mediaType =="movie") movie?.year ?: "" else if (mediaType == "tv") series?.year ?: "" else ""
    }
}
