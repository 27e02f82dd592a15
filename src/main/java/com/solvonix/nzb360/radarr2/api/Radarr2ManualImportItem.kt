/*
 * Holds one candidate file for manual import as Gson reads it from JSON. Each property is bound to
 * its key by @SerializedName, and the nested quality, language, rejection and movie types carry
 * the rest of the match.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; nullable
 * fields stay null when their key is absent.
 */
data class Radarr2ManualImportItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("path") val path: String = "",
    @SerializedName("relativePath") val relativePath: String = "",
    @SerializedName("name") val name: String? = null,
    @SerializedName("size") val size: Double = 0.0,
    @SerializedName("quality") val quality: Radarr2ManualImportQuality? = null,
    @SerializedName("languages") val languages: List<Radarr2Language> = emptyList(),
    @SerializedName("rejections") val rejections: List<Radarr2ManualImportRejection> = emptyList(),
    @SerializedName("movie") val movie: Radarr2Movie? = null,
    @SerializedName("folderName") val folderName: String? = null,
    @SerializedName("releaseGroup") val releaseGroup: String? = null,
    @SerializedName("downloadId") val downloadId: String? = null,
)
