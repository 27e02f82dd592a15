/*
 * Holds the fields sent back when a manual import is submitted; unlike the item read from the
 * server, path, series id and episode ids have no defaults, so every caller must supply them.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2ManualImportSubmitItem(
    @SerializedName("path") val path: String,
    @SerializedName("folderName") val folderName: String? = null,
    @SerializedName("seriesId") val seriesId: Int,
    @SerializedName("episodeIds") val episodeIds: List<Int>,
    @SerializedName("quality") val quality: Sonarr2QualityWrapper? = null,
    @SerializedName("languages") val languages: List<Sonarr2Language> = emptyList(),
    @SerializedName("releaseGroup") val releaseGroup: String? = null,
    @SerializedName("downloadId") val downloadId: String? = null
)
