/*
 * Describes a movie collection as Gson reads it, with its member movies, images and tags, and
 * derives poster and fanart links from the images list.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps 0, an empty title or an
 * empty list rather than null.
 */
data class Radarr2MovieCollection(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("sortTitle") val sortTitle: String? = null,
    @SerializedName("tmdbId") val tmdbId: Int = 0,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("monitored") val monitored: Boolean = false,
    @SerializedName("qualityProfileId") val qualityProfileId: Int = 0,
    @SerializedName("rootFolderPath") val rootFolderPath: String? = null,
    @SerializedName("searchOnAdd") val searchOnAdd: Boolean = false,
    @SerializedName("minimumAvailability") val minimumAvailability: String? = null,
    @SerializedName("images") val images: List<Radarr2Image> = emptyList(),
    @SerializedName("movies") val movies: List<Radarr2CollectionMovie> = emptyList(),
    @SerializedName("tags") val tags: List<Int> = emptyList()
) {
    // Image URLs are switched from the original size to the w500 size
    val posterUrl: String?
        get() = images.find { it.coverType == "poster" }?.remoteUrl?.replace("/original/", "/w500/")

    /**
     * Takes the first image whose coverType is fanart. It returns null if no such image exists or
     * its remoteUrl is null. A URL without an /original/ segment passes through unchanged, while
     * .../p/original/a.jpg becomes .../p/w500/a.jpg.
     */
    val fanartUrl: String?
        get() = images.find { it.coverType == "fanart" }?.remoteUrl?.replace("/original/", "/w500/")
}
