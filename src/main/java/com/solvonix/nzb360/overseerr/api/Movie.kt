/*
 * Holds one movie's details as a data class, with nested lists and objects for genres, credits,
 * releases and media state, and derives a display year from the release date text.
 */
package com.solvonix.nzb360.overseerr.api

/**
 * Only backdropPath and posterPath are nullable; every other field, including the nested objects
 * and lists, must be present.
 */
data class Movie(
    val id: Int,
    val adult: Boolean,
    val budget: Int,
    val genres: List<Genre>,
    val relatedVideos: List<RelatedVideo>,
    val originalLanguage: String,
    val originalTitle: String,
    val popularity: Double,
    val productionCompanies: List<ProductionCompany>,
    val productionCountries: List<ProductionCountry>,
    val releaseDate: String,
    val releases: Releases,
    val revenue: Long,
    val spokenLanguages: List<SpokenLanguage>,
    val status: String,
    val title: String,
    val video: Boolean,
    val voteAverage: Double,
    val voteCount: Int,
    val backdropPath: String?,
    val homepage: String,
    val imdbId: String,
    val overview: String,
    val posterPath: String?,
    val runtime: Int,
    val tagline: String,
    val credits: Credits,
    val externalIds: ExternalIds,
    val mediaInfo: MediaInfo,
    val watchProviders: List<WatchProvider>,
    val keywords: List<Keyword>
) {
    /**
     * Takes the first four characters of releaseDate, so "2019-05-24" gives "2019"; any shorter
     * string gives "--" instead of failing in substring.
     */
    val year : String
        get() = if(releaseDate.length >= 4) releaseDate.substring(0, 4) else "--"
}
