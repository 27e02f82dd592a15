/*
 * Holds one track file record parsed from Lidarr JSON by Gson, with each field bound to its JSON
 * key by @SerializedName.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and Gson keeps the defaults
 * for absent keys: a missing size reads as 0 and a missing customFormats as an empty list.
 */
data class Lidarr2TrackFile(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("artistId") val artistId: Int = 0,
    @SerializedName("albumId") val albumId: Int = 0,
    @SerializedName("path") val path: String? = null,
    @SerializedName("size") val size: Long = 0,
    @SerializedName("dateAdded") val dateAdded: String? = null,
    @SerializedName("sceneName") val sceneName: String? = null,
    @SerializedName("releaseGroup") val releaseGroup: String? = null,
    @SerializedName("quality") val quality: Lidarr2QualityWrapper? = null,
    @SerializedName("qualityCutoffNotMet") val qualityCutoffNotMet: Boolean = false,
    @SerializedName("mediaInfo") val mediaInfo: Lidarr2MediaInfo? = null,
    @SerializedName("customFormats") val customFormats: List<Lidarr2CustomFormat> = emptyList(),
    @SerializedName("customFormatScore") val customFormatScore: Int = 0
)
