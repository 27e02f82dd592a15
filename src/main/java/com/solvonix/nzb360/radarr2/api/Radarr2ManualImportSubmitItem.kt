/*
 * Describes one file to submit for manual import, linking its path to a movie id with optional
 * quality, languages and release details.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * path and movieId have no defaults, so every submit item must name both.
 */
data class Radarr2ManualImportSubmitItem(
    @SerializedName("path") val path: String,
    @SerializedName("folderName") val folderName: String? = null,
    @SerializedName("movieId") val movieId: Int,
    @SerializedName("quality") val quality: Radarr2ManualImportQuality? = null,
    @SerializedName("languages") val languages: List<Radarr2Language> = emptyList(),
    @SerializedName("releaseGroup") val releaseGroup: String? = null,
    @SerializedName("downloadId") val downloadId: String? = null,
)
