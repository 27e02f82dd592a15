/*
 * Describes one file offered for manual import, as read from JSON by Gson under the serialized
 * names: its location and size, the series, season and episodes it matched, its quality, languages
 * and release details, and any reasons it was rejected.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which lets Gson
 * leave fields missing from the JSON at these defaults rather than null.
 */
data class Sonarr2ManualImportItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("path") val path: String = "",
    @SerializedName("relativePath") val relativePath: String = "",
    @SerializedName("name") val name: String? = null,
    @SerializedName("size") val size: Double = 0.0,
    @SerializedName("seriesId") val seriesId: Int? = null,
    @SerializedName("series") val series: Sonarr2Series? = null,
    @SerializedName("seasonNumber") val seasonNumber: Int? = null,
    @SerializedName("episodes") val episodes: List<Sonarr2Episode> = emptyList(),
    @SerializedName("quality") val quality: Sonarr2QualityWrapper? = null,
    @SerializedName("languages") val languages: List<Sonarr2Language> = emptyList(),
    @SerializedName("rejections") val rejections: List<Sonarr2ManualImportRejection> = emptyList(),
    @SerializedName("folderName") val folderName: String? = null,
    @SerializedName("releaseGroup") val releaseGroup: String? = null,
    @SerializedName("downloadId") val downloadId: String? = null,
    /** Sent on submit: the ids of [episodes]. */
    @SerializedName("episodeIds") val episodeIds: List<Int>? = null,
    @SerializedName("indexerFlags") val indexerFlags: Int? = null,
)
