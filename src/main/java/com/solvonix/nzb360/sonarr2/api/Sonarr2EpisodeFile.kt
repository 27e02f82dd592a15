/*
 * Describes one stored episode file parsed by Gson, holding its quality, media info and custom
 * formats as nested objects.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Unlike Sonarr2Directory, size defaults to 0L rather than null, and customFormats defaults to an
 * empty list, so an absent key yields zero or no formats.
 */
data class Sonarr2EpisodeFile(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("seriesId") val seriesId: Int = 0,
    @SerializedName("seasonNumber") val seasonNumber: Int = 0,
    @SerializedName("relativePath") val relativePath: String? = null,
    @SerializedName("size") val size: Long = 0L,
    @SerializedName("dateAdded") val dateAdded: String? = null,
    @SerializedName("sceneName") val sceneName: String? = null,
    @SerializedName("quality") val quality: Sonarr2QualityWrapper? = null,
    @SerializedName("mediaInfo") val mediaInfo: Sonarr2MediaInfo? = null,
    @SerializedName("customFormats") val customFormats: List<Sonarr2CustomFormat> = emptyList(),
    @SerializedName("customFormatScore") val customFormatScore: Int = 0,
)
