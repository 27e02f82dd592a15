/*
 * Carries a fuller movie file record decoded by Gson, adding the path, scene name, media info and
 * custom format data to the basic file fields.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these defaults for missing keys; customFormats then stays an empty list instead of null.
 */
data class Radarr2MovieFileDetail(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("movieId") val movieId: Int = 0,
    @SerializedName("relativePath") val relativePath: String? = null,
    @SerializedName("size") val size: Long = 0,
    @SerializedName("dateAdded") val dateAdded: String? = null,
    @SerializedName("sceneName") val sceneName: String? = null,
    @SerializedName("quality") val quality: Radarr2QualityWrapper? = null,
    @SerializedName("mediaInfo") val mediaInfo: Radarr2MediaInfo? = null,
    @SerializedName("customFormats") val customFormats: List<Radarr2CustomFormat> = emptyList(),
    @SerializedName("customFormatScore") val customFormatScore: Int = 0
)
