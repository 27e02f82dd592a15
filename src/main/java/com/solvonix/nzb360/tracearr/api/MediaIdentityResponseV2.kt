/*
 * Identifies a media item by a required id, with nullable title, year and IMDb, TMDB and TVDB ids.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class MediaIdentityResponseV2(
    val id: String,
    @SerializedName("media_type") val mediaType: String?,
    val title: String?,
    val year: Int?,
    @SerializedName("imdb_id") val imdbId: String?,
    @SerializedName("tmdb_id") val tmdbId: Int?,
    @SerializedName("tvdb_id") val tvdbId: Int?,
)
