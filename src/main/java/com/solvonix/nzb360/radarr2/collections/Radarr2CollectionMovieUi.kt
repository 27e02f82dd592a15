/*
 * One collection movie for display; hasFile, sizeOnDisk and monitored default to false, null and
 * false.
 */
package com.solvonix.nzb360.radarr2.collections

data class Radarr2CollectionMovieUi(
    val tmdbId: Int,
    val title: String,
    val year: Int,
    val overview: String?,
    val posterUrl: String?,
    val isExisting: Boolean,
    val radarrMovieId: Int?,
    val hasFile: Boolean = false,
    val sizeOnDisk: Long? = null,
    val monitored: Boolean = false,
)
