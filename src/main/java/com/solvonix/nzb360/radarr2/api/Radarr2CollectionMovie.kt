package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * A movie in a Radarr collection. Absent numbers default to 0, text to an empty string and lists
 * to empty, so parsing never needs these keys.
 */
data class Radarr2CollectionMovie(
    @field:SerializedName("tmdbId") val tmdbId: Int = 0,
    @field:SerializedName("title") val title: String = "",
    @field:SerializedName("year") val year: Int = 0,
    @field:SerializedName("overview") val overview: String? = null,
    @field:SerializedName("images") val images: List<Radarr2Image> = emptyList(),
    @field:SerializedName("ratings") val ratings: Radarr2Ratings? = null,
    @field:SerializedName("genres") val genres: List<String> = emptyList(),
) {
    /** Remote URL of the poster image at w500 size, or null when there is no poster. */
    val posterUrl: String?
        get() = images.firstOrNull { it.coverType == "poster" }?.remoteUrl
            ?.replace("/original/", "/w500/")
}
