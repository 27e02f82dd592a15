package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Unlike Sonarr2Directory.size, size here defaults to 0L, so a missing size reads as empty.
 * customFormats defaults to an empty list.
 */
data class Sonarr2EpisodeFile(
    @sy5("id") val id: Int = 0,
    @sy5("seriesId") val seriesId: Int = 0,
    @sy5("seasonNumber") val seasonNumber: Int = 0,
    @sy5("relativePath") val relativePath: String? = null,
    @sy5("size") val size: Long = 0L,
    @sy5("dateAdded") val dateAdded: String? = null,
    @sy5("sceneName") val sceneName: String? = null,
    @sy5("quality") val quality: Sonarr2QualityWrapper? = null,
    @sy5("mediaInfo") val mediaInfo: Sonarr2MediaInfo? = null,
    @sy5("customFormats") val customFormats: List<Sonarr2CustomFormat> = emptyList(),
    @sy5("customFormatScore") val customFormatScore: Int = 0,
)
