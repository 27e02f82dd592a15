/*
 * A collection for display with its movies; the counts are recomputed from the movies on every
 * read, not stored.
 */
package com.solvonix.nzb360.radarr2.collections

data class Radarr2CollectionUi(
    val id: Int,
    val tmdbId: Int,
    val title: String,
    val sortTitle: String,
    val overview: String?,
    val monitored: Boolean,
    val posterUrl: String?,
    val fanartUrl: String?,
    val movies: List<Radarr2CollectionMovieUi>,
    val qualityProfileId: Int,
) {
    val existingCount get() = movies.count { it.isExisting }
    /**
     * Missing is the rest after existing: 5 movies with 3 existing gives 2.
     */
    val missingCount get() = movies.size - existingCount
    val totalCount get() = movies.size
}
