package com.solvonix.nzb360.radarr2.api

import unnamed.JsonName

/**
 * Missing keys fall back to 0, "" or empty lists rather than null, so an absent id or tmdbId reads
 * as 0.
 */
data class Radarr2MovieCollection(
    @JsonName("id") val id: Int = 0,
    @JsonName("title") val title: String = "",
    @JsonName("sortTitle") val sortTitle: String? = null,
    @JsonName("tmdbId") val tmdbId: Int = 0,
    @JsonName("overview") val overview: String? = null,
    @JsonName("monitored") val monitored: Boolean = false,
    @JsonName("qualityProfileId") val qualityProfileId: Int = 0,
    @JsonName("rootFolderPath") val rootFolderPath: String? = null,
    @JsonName("searchOnAdd") val searchOnAdd: Boolean = false,
    @JsonName("minimumAvailability") val minimumAvailability: String? = null,
    @JsonName("images") val images: List<Radarr2Image> = emptyList(),
    @JsonName("movies") val movies: List<Radarr2CollectionMovie> = emptyList(),
    @JsonName("tags") val tags: List<Int> = emptyList()
) {
    // Image URLs are switched from the original size to the w500 size
    val posterUrl: String?
        get() = images.find { it.coverType == "poster" }?.remoteUrl?.replace("/original/", "/w500/")

    /**
     * Takes the first "fanart" image, or null if there is none or it has no remoteUrl;
     * "/x/original/a.jpg" becomes "/x/w500/a.jpg".
     */
    val fanartUrl: String?
        get() = images.find { it.coverType == "fanart" }?.remoteUrl?.replace("/original/", "/w500/")
}
