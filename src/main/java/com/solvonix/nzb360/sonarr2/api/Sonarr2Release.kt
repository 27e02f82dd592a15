package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Seeders,
 * leechers, indexer and protocol stay nullable, so an unset value differs from zero or empty.
 * Size, age and scores instead read 0 when unset.
 */
data class Sonarr2Release(
    @field:sy5("guid") val guid: String = "",
    @field:sy5("quality") val quality: Sonarr2QualityWrapper? = null,
    @field:sy5("customFormatScore") val customFormatScore: Int = 0,
    @field:sy5("age") val age: Int = 0,
    @field:sy5("ageHours") val ageHours: Double = 0.0,
    @field:sy5("size") val size: Long = 0,
    @field:sy5("indexerId") val indexerId: Int = 0,
    @field:sy5("indexer") val indexer: String? = null,
    @field:sy5("releaseGroup") val releaseGroup: String? = null,
    @field:sy5("title") val title: String = "",
    @field:sy5("rejected") val rejected: Boolean = false,
    @field:sy5("rejections") val rejections: List<String> = emptyList(),
    @field:sy5("seeders") val seeders: Int? = null,
    @field:sy5("leechers") val leechers: Int? = null,
    @field:sy5("protocol") val protocol: String? = null,
    @field:sy5("infoUrl") val infoUrl: String? = null,
    @field:sy5("releaseWeight") val releaseWeight: Int = 0,
    @field:sy5("seriesId") val seriesId: Int = 0,
    @field:sy5("episodeId") val episodeId: Int = 0,
    @field:sy5("fullSeason") val fullSeason: Boolean = false,
    @field:sy5("customFormats") val customFormats: List<Sonarr2CustomFormat> = emptyList()
)
